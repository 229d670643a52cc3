/*
 * Presenter of the returns screen; it builds a ReturnsRepository from the injected store use case
 * and keeps both. Its onStop calls showLoading on the attached view, which in ReturnsActivity is
 * where the screen's session, adapters and listeners are set up.
 */
package com.valbelix.qinspect.ui.returns;

import android.content.Context;

import com.valbelix.qinspect.ui.base.BasePresenter;

import javax.inject.Inject;

import app.mvp.PresenterContract;

import app.returns.ui.ReturnsView;

import kotlin.jvm.internal.Intrinsics;

import app.defect.usecase.StoreUseCase;

public final class ReturnsPresenter extends BasePresenter<ReturnsView> implements PresenterContract<ReturnsView> {
    public final StoreUseCase returnUseCase;

    /** The remote calls of the screen (store and style-code lookups, upload of a return). */
    public final app.returns.ui.ReturnsRepository repository;

    @Inject
    public ReturnsPresenter(Context context, StoreUseCase returnUseCase) {
        // The context is checked for null but not kept.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(returnUseCase, "returnUseCase");
        this.returnUseCase = returnUseCase;
        this.repository = new app.returns.ui.ReturnsRepository(returnUseCase);
    }

    @Override
    public void onStop() {
        ReturnsView returnView = getView();
        if (returnView != null) {
            returnView.showLoading();
        }
    }

}
