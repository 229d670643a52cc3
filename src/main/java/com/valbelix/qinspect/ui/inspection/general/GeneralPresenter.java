package com.valbelix.qinspect.ui.inspection.general;

import com.valbelix.qinspect.model.SizecodeData;
import com.valbelix.qinspect.model.latestconfig.Attribute;
import general.AuditSaveAction;
import general.AuditSavedConsumer;
import general.FactoryListConsumer;
import general.MissingSizecodeConsumer;
import general.NoOpErrorConsumer;
import general.OfferQtyConsumer;
import general.ServerErrorConsumer;
import general.SilentErrorConsumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.Triple;
import util.ViewUtils;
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

public final class GeneralPresenter extends BasePresenter<GeneralView> implements PresenterContract<GeneralView> {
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

	/**
	 * Loads the audit, fills each general attribute's value from the audit field its code names,
	 * and shows the attributes (AuditSaveAction, AttributeValueMapper, AttributesConsumer).
	 */
	public final void loadAttributes(String auditId, List<Attribute> attributes) {
		if (compositeDisposable != null) {
			compositeDisposable.add(ViewUtils.applySchedulers(auditsListUseCase.getAudit(auditId))
					.subscribe(new AuditSaveAction<>(this, attributes), NoOpErrorConsumer.INSTANCE));
		}
	}

	/** Fetches the factory list from the server for the factory picker (FactoryListConsumer). */
	public final void loadFactories() {
		if (compositeDisposable != null) {
			compositeDisposable.add(ViewUtils.applySchedulers(auditsListUseCase.getFactories())
					.subscribe(new FactoryListConsumer<>(this), new ServerErrorConsumer<>(this)));
		}
	}

	/**
	 * Stores the picked factory on the audit, then shows the audit again (AuditSavedConsumer).
	 */
	public final void updateFactory(String auditId, Factory factory) {
		if (compositeDisposable != null) {
			compositeDisposable.add(ViewUtils.applySchedulers(auditsListUseCase.getAudit(auditId).map(audit -> {
				audit.setActualFactory(factory);
				auditsListUseCase.updateAudit(audit);
				return audit;
			})).subscribe(new AuditSavedConsumer<>(this), SilentErrorConsumer.INSTANCE));
		}
	}

	/**
	 * Saves the offered quantity of one size code: the stored response is updated
	 * (OfferQtyConsumer), or a new one is made when none is stored yet (MissingSizecodeConsumer).
	 */
	public final void saveOfferQty(SizecodeData sizecodeData, String offerQty) {
		if (compositeDisposable != null) {
			compositeDisposable.add(sizecodeResponseUseCase.getSizecodeResponse(new Triple<>(sizecodeData.getAuditId(),
					sizecodeData.getDesigncode(), sizecodeData.getSizeCode()))
					.subscribeOn(Schedulers.io())
					.subscribe(new OfferQtyConsumer<>(this, offerQty), new MissingSizecodeConsumer<>(this, sizecodeData, offerQty)));
		}
	}
}
