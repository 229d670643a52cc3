package com.valbelix.qinspect.ui.inspection.general;

import kotlin.jvm.internal.Intrinsics;

import com.valbelix.qinspect.model.Factory;
import com.valbelix.qinspect.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.defect.usecase.AuditUseCase;
import app.defect.usecase.FactoryUseCase;
import app.defect.usecase.SizecodeUseCase;

import general.GeneralView;

import app.mvp.PresenterContract;

public final class GeneralPresenter extends BasePresenter<GeneralView> implements PresenterContract {
	public final AuditUseCase auditsListUseCase;

	public final SizecodeUseCase sizecodeResponseUseCase;

	public final FactoryUseCase factoryUseCase;

	/**
	 * This is an empty list after construction, but the field is public and not final, so code
	 * outside may replace it.
	 */
	public List<Factory> factories;

	/**
	 * Refreshes the view when stopping. Nothing happens if no view is attached.
	 */
	@Override
	public void onStop() {
		GeneralView view = getView();
		if (view != null) {
			view.refresh();
		}
	}

	@Inject
	public GeneralPresenter(AuditUseCase auditsListUseCase, SizecodeUseCase sizecodeResponseUseCase, FactoryUseCase factoryUseCase) {
		Intrinsics.checkNotNullParameter(auditsListUseCase, "auditsListUseCase");
		Intrinsics.checkNotNullParameter(sizecodeResponseUseCase, "sizecodeResponseUseCase");
		Intrinsics.checkNotNullParameter(factoryUseCase, "factoryUseCase");
		this.auditsListUseCase = auditsListUseCase;
		this.sizecodeResponseUseCase = sizecodeResponseUseCase;
		this.factoryUseCase = factoryUseCase;
		factories = new ArrayList<>();
	}
}
