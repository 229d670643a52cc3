/*
 * Ties a DimensionsView to the shared presenter base; its only behaviour of its own is asking the
 * attached view, if there is one, to refresh when onStop runs.
 */
package com.valbelix.qinspect.ui.inspection.dimensions;

import com.valbelix.qinspect.ui.base.BasePresenter;

import app.mvp.PresenterContract;

import dimensions.DimensionsView;

public final class DimensionsPresenter extends BasePresenter<DimensionsView> implements PresenterContract<DimensionsView> {

    @Override
    public void onStop() {
        DimensionsView view = getView();
        if (view != null) {
            view.refresh();
        }
    }
}
