/*
 * Login screen acting as the view half of a presenter pair. Dagger injection supplies the
 * presenter and a preference store, and the base class receives the layout, the injection hook,
 * the presenter and the view setup through overrides. The text watchers and the click listener get
 * this activity and call back into it. The presenter reports through the view methods, mainly
 * onUserLoaded. That method records the user's uid, may resync audits, and may check the device
 * IMEI before saving the user and opening ScheduleActivity.
 */
package com.valbelix.qinspect.ui.login

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.valbelix.qinspect.R
import com.valbelix.qinspect.model.User
import com.valbelix.qinspect.ui.base.BaseActivity
import com.valbelix.qinspect.ui.schedules.ScheduleActivity
import dialog.LoadingDialog
import util.setVisible
import io.paperdb.Paper
import kotlinx.android.synthetic.main.activity_login.*
import app.login.LoginClickListener
import app.login.LoginView
import app.login.PasswordToggleListener
import app.login.PasswordWatcher
import app.login.UserNameWatcher
import app.mvp.PresenterContract
import app.util3.AppFileHelper
import app.util3.PreferenceStore
import javax.inject.Inject

class LoginActivity : BaseActivity<LoginView, Any>(), LoginView {

    /**
     * Holds "prev_user_uid", used to detect a change of user, and the "is_logged_in" flag.
     */
    @Inject
    lateinit var prefUtil: PreferenceStore

    private var progressDialog: LoadingDialog? = null

    @Inject
    lateinit var logInPresenter: LoginPresenter

    @JvmField var loginInProgress = false

    override fun getLayoutResId(): Int = R.layout.activity_login;

    override fun injectDependencies() {
        appComponent.injectLoginActivity(this)
    }

    override fun initViews() {
        supportActionBar!!.hide()
        // Only a NameNotFoundException from getPackageInfo is caught. If it is thrown, the rest of
        // the block is skipped, but the dialog, watchers and listener below are still set up.
        try {
            appIcon.setVisible(true)
            appIcon.setImageResource(R.drawable.norlanka_new_logo);
            bannerIcon.setImageResource(R.drawable.q_connect_banner)
            etPassword.setDrawableClickListener(PasswordToggleListener(this))
            val versionName = packageManager.getPackageInfo(packageName, 0).versionName
            tvVersion.text = "Version " + versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // onLoginStarted and hideProgress dereference this with !!, so both need initViews to have
        // run first.
        progressDialog = LoadingDialog(this@LoginActivity, R.string.please_wait)
        etUserName.addTextChangedListener(UserNameWatcher(this))
        etPassword.addTextChangedListener(PasswordWatcher(this))
        btnLogin.setOnClickListener(LoginClickListener(this))
    }

    override fun createPresenter(): PresenterContract<LoginView> {
        return logInPresenter
    }

    @SuppressLint("HardwareIds")
    override fun onUserLoaded(user: User) {
        var prev = prefUtil.preferences.getString("prev_user_uid", "")
        // Turns a null into "" so that a first login, with no stored uid, counts as no previous
        // user.
        if (prev == null)
            prev = ""
        //if previous user uid is changed then clear schedule cache
        val current = user.uuid!!
        // Example: stored "A" and current "B" trigger syncAudits. Stored "" or "B" with current
        // "B" do not.
        if (!prev.isNullOrEmpty() && prev != current) {
            //clear schedule cache
            logInPresenter.auditsListUseCase.syncAudits()
        }
        // Saved before the IMEI check, so the uid is updated even when login later stops on
        // permission or on a mismatch.
        prefUtil.putPreference("prev_user_uid", user.uuid!!)
        val imeiNo = user.deviceImeiNumber
        //if imie no is empty then do not check
        if (imeiNo.isNullOrEmpty()) {
            Paper.book().write("key_user", user)
            prefUtil.putPreference("is_logged_in", true)
            // A negative request code means no result comes back, so this works as a plain start.
            // finish() then removes the login screen from the back stack.
            startActivityForResult(Intent(this, ScheduleActivity::class.java), -1, null)
            finish()
        } else {
            val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                //Continue
            } else {
                // Without READ_PHONE_STATE this returns without saving the user, opening the next
                // screen or showing any message.
                return
            }
            // Reads imei on API 26 and above and deviceId below that. A SecurityException gives
            // null.
            val deviceId: String? = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    tm.imei
                } else {
                    tm.deviceId
                }
            } catch (e: SecurityException) {
                null
            }
            // A null deviceId cannot equal the non-empty stored number, so an unreadable ID ends
            // in the mismatch message.
            if (deviceId == user.deviceImeiNumber) {
                prefUtil.putPreference("is_logged_in", true)
                Paper.book().write("key_user", user)
                //Start new activity
                startActivityForResult(Intent(this, ScheduleActivity::class.java), -1, null)
                finish()
            } else {
                showError(getString(R.string.imei_not_matched))
            }
        }
    }

    /**
     * Empties both fields; the text watchers then show the login button dimmed.
     */
    override fun clearForm() {
        etUserName.setText("")
        etPassword.setText("")
    }

    override fun onLoginStarted() {
        // The dialog shown here is the one hideProgress dismisses.
        progressDialog!!.show()
    }

    /**
     * Marks the user name field with the enter-username error and moves focus to it.
     */
    override fun onSessionExpired() {
        etUserName.error = getString(R.string.enter_username)
        etUserName.requestFocus()
    }

    override fun showSavedCredentials() {
        // Marks the password field rather than filling it in.
        etPassword.error = getString(R.string.enter_password)
        etPassword.requestFocus()
    }

    override fun showError(toast: String) {
        AppFileHelper.showToast(this, toast)
    }

    /**
     * Checks only network connectivity, not the contents of the fields.
     */
    override fun isFormValid(): Boolean = AppFileHelper.hasInternet(this)

    override fun showUnauthorized() {
        showError(getString(R.string.invalidCredentials))
    }

    override fun navigateToMain() {
        // Only shows the no-internet message. The move to ScheduleActivity happens in
        // onUserLoaded.
        showError(getString(R.string.no_internet))
    }

    override fun showProgress() {
        AppFileHelper.showProgress(this)
    }

    override fun hideProgress() {
        progressDialog!!.dismiss()
    }
}
