/*
 * Holds the injected MiscellaneousUseCase for a MiscellaneousView; its only behaviour of its own
 * is asking an attached view to show its loading state when onStop runs.
 */
package com.valbelix.qinspect.ui.inspection.misc;

import kotlin.jvm.internal.Intrinsics;

import com.valbelix.qinspect.ui.base.BasePresenter;

import javax.inject.Inject;

import app.defect.usecase.MiscellaneousUseCase;

import app.mvp.PresenterContract;

import misc.MiscellaneousView;

public final class MiscellaneousPresenter extends BasePresenter<MiscellaneousView> implements PresenterContract<MiscellaneousView> {
	public final MiscellaneousUseCase miscellaneousUseCase;

	@Inject
	public MiscellaneousPresenter(MiscellaneousUseCase miscellaneousUseCase) {
		// A null use case fails here, at injection, instead of at its first use.
		Intrinsics.checkNotNullParameter(miscellaneousUseCase, "miscellaneousUseCase");
		this.miscellaneousUseCase = miscellaneousUseCase;
	}

	@Override
	public void onStop() {
		MiscellaneousView view = getView();
		if (view != null) {
			view.showLoading();
		}
	}
}
