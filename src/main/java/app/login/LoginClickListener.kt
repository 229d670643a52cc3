/*
 * Handles the login button press: a device that RootBeer reports as rooted gets only an error
 * dialog, and otherwise the username and password fields are read, trimmed and checked before any
 * request is made. Empty fields and a form the view reports as invalid each go to their own view
 * callback and end the click there. Only when those checks pass is a login call built from the API
 * service reached through the presenter's use case, wrapped by ViewUtils.applySchedulers, and
 * subscribed with consumers that receive the presenter and the credentials. The resulting
 * disposable is held in the presenter's composite disposable, and is not added if that composite
 * is null.
 */
package app.login

import android.util.Base64
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import app.util3.AppFileHelper
import com.valbelix.qinspect.R
import com.valbelix.qinspect.ui.custom.CustomEditText
import com.valbelix.qinspect.ui.login.LoginActivity
import util.ViewUtils
import com.scottyab.rootbeer.RootBeer

class LoginClickListener(private val loginActivity: LoginActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        val rDetector = RootBeer(loginActivity)
        // The root check runs on every click before any field is read, so a rooted device never
        // reaches a request.
        if (rDetector.isRooted()) {
            AppFileHelper.showDialog(
                loginActivity.getString(R.string.app_name),
                loginActivity.getString(R.string.not_supported_rooted_device),
                loginActivity,
                true
            )
        } else {
            val etUserName = loginActivity.findViewById<AppCompatEditText>(R.id.etUserName)
            val etPassword = loginActivity.findViewById<CustomEditText>(R.id.etPassword)
            // Both values are trimmed, so input made only of spaces counts as empty, and the
            // trimmed values are the ones encoded and passed to the success consumer.
            val userName = etUserName.text.toString().trim()
            val password = etPassword.text.toString().trim()
            val presenter = loginActivity.logInPresenter
            if (userName.isEmpty()) {
                presenter.getView()?.onSessionExpired()
            } else if (password.isEmpty()) {
                presenter.getView()?.showSavedCredentials()
            } else {
                val loginView = presenter.getView()
                // A null view does not block the request; only a non-null view that reports an
                // invalid form takes this branch.
                if (loginView != null && !loginView.isFormValid()) {
                    presenter.getView()?.navigateToMain()
                } else {
                    // HTTP Basic authorization value built from the trimmed credentials
                    val basicAuth = "Basic " + Base64.encodeToString(
                        "$userName:$password".toByteArray(Charsets.UTF_8),
                        Base64.NO_WRAP
                    )
                    // For user "ann" and password "pw" the header is "Basic YW5uOnB3", and NO_WRAP
                    // keeps a trailing newline out of it. LoginRequestConsumer runs on
                    // subscription, success and error go to their consumers, and NoOpAction runs
                    // after either.
                    presenter.compositeDisposable?.add(
                        ViewUtils.applySchedulers(presenter.loginUseCase.dataRepository.remoteDataSource.apiService.login(basicAuth))
                            .doOnSubscribe(LoginRequestConsumer(presenter))
                            .doFinally(NoOpAction.INSTANCE)
                            .subscribe(LoginSuccessConsumer(presenter, userName, password), LoginErrorConsumer(presenter))
                    )
                }
            }
        }
    }
}
