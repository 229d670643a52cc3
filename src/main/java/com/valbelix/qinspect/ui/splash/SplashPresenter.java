package com.valbelix.qinspect.ui.splash;

import com.valbelix.qinspect.ui.base.BasePresenter;

import javax.inject.Inject;

import app.mvp.PresenterContract;
import splash.SplashView;
import app.util3.PreferenceStore;

/**
 * Keeps the preference store and, on stop, tells an attached view that data has loaded.
 */
public final class SplashPresenter extends BasePresenter<SplashView> implements PresenterContract {

  public final PreferenceStore prefUtil;

  @Inject
  public SplashPresenter(final PreferenceStore prefUtil) {
    this.prefUtil = prefUtil;
  }

  @Override
  public void onStop() {
    if (getView() != null)
      getView().onDataLoaded();
  }
}
