/*
 * Shows the splash layout and then either shows a dialog on devices that RootBeer reports as
 * rooted, or hands control to SplashPresenter after 2000 ms. The presenter is injected in
 * initViews and returned from createPresenter. navigateToSignInScreen, navigateToHome and close
 * are the SplashView callbacks through which the activity leaves the splash.
 */
package com.valbelix.qinspect.ui.splash

import android.content.Intent
import com.valbelix.qinspect.R
import com.valbelix.qinspect.ui.base.BaseActivity
import com.valbelix.qinspect.ui.login.LoginActivity
import com.valbelix.qinspect.ui.schedules.ScheduleActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_splash.*
import app.mvp.PresenterContract
import com.scottyab.rootbeer.RootBeer
import splash.SplashView
import app.util3.AppFileHelper
import util.ViewUtils

/**
 * Splash screen page: refuses rooted devices, otherwise shows the banner and
 * routes to sign-in or home after a short delay.
 */
class SplashActivity : BaseActivity<SplashView, Any>(), SplashView {

  @Inject lateinit var splashPresenter: SplashPresenter

  override fun getLayoutResId(): Int = R.layout.activity_splash

  override fun initUI() {
    supportActionBar!!.hide()
    val rootDetection = RootBeer(this)
    if (rootDetection.isRooted()) {
      val title = getString(R.string.app_name)
      val message = getString(R.string.not_supported_rooted_device)
      AppFileHelper.showDialog(title, message, this, true)
    } else {
      splashImage.setImageResource(R.drawable.q_connect_banner)
      // Full-screen banner variant; the comparison is fixed at build time.
      if ("northbrook" == "eastfield") {
        ViewUtils.setVisible(splashImage, false)
        ViewUtils.setVisible(splashImageFullScreen, true)
      }
      ViewUtils.delay(2000L) {
        // The delayed block can run after the user has already left, so it is skipped while
        // finishing and no screen is started from a closing activity.
        if (!isFinishing) {
          splashPresenter.navigateToSplash()
          splashPresenter.close()
        }
      }
    }
  }

  override fun initViews() {
    appComponent.injectSplashActivity(this)
  }

  override fun navigateToSignInScreen() {
    val intent = Intent(this, LoginActivity::class.java)
    // A negative request code means no result is delivered back, so this acts like a plain start.
    startActivityForResult(intent, -1, null)
  }

  override fun navigateToHome() {
    val intent = Intent(this, ScheduleActivity::class.java)
    startActivityForResult(intent, -1, null)
  }

  /**
   * Finishing drops the splash from the back stack, so Back from the next screen does not return
   * here.
   */
  override fun close() = finish()

  /**
   * This reads the lateinit field, so injection in initViews must already have run or the access
   * throws.
   */
  override fun createPresenter(): PresenterContract<SplashView> {
    return splashPresenter
  }

}
