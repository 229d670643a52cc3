package com.valbelix.qinspect.ui.splash;

import com.valbelix.qinspect.ui.base.BasePresenter;

import javax.inject.Inject;

import app.mvp.PresenterContract;
import splash.SplashView;
import app.util3.PreferenceStore;

/**
 * Keeps the preference store and, on stop, tells an attached view to set up its UI.
 */
public final class SplashPresenter extends BasePresenter<SplashView> implements PresenterContract<SplashView> {

  public final PreferenceStore prefUtil;

  @Inject
  public SplashPresenter(final PreferenceStore prefUtil) {
    this.prefUtil = prefUtil;
  }

  @Override
  public void onStop() {
    if (getView() != null)
      getView().initUI();
  }

  /**
   * Opens the schedule screen when a login has been recorded ("is_logged_in", written by the login
   * screen), otherwise the login screen. Does nothing without an attached view.
   */
  public void navigateToSplash() {
    SplashView view = getView();
    if (view == null)
      return;
    if (prefUtil.preferences.getBoolean("is_logged_in", false))
      view.navigateToHome();
    else
      view.navigateToSignInScreen();
  }

  /**
   * Closes the splash screen, if a view is attached.
   */
  public void close() {
    if (getView() != null)
      getView().close();
  }
}
