package com.valbelix.qinspect.ui.inspection.draft;

import kotlin.jvm.internal.Intrinsics;

import com.valbelix.qinspect.ui.base.BasePresenter;

import javax.inject.Inject;

import lorrevex.LorreVexView;

import app.defect.usecase.AuditUseCase;

import app.mvp.PresenterContract;

public final class LorreVexPresenter extends BasePresenter<LorreVexView> implements PresenterContract {
	public final AuditUseCase auditUseCase;

	@Inject
	public LorreVexPresenter(AuditUseCase auditUseCase) {
		// A null use case fails here at construction, so the final field is never null afterwards.
		Intrinsics.checkNotNullParameter(auditUseCase, "auditUseCase");
		this.auditUseCase = auditUseCase;
	}
}
