/*
 * Handles a failed login stream by hiding the progress indicator, then showing an unauthorized
 * notice when the error message contains "401" and a generic server-unreachable error otherwise.
 */
package app.login;

import com.valbelix.qinspect.ui.login.LoginPresenter;

import io.reactivex.functions.Consumer;

import kotlin.text.StringsKt;

public final class LoginErrorConsumer implements Consumer<Throwable> {

    public final LoginPresenter presenter;

    @Override
    public final void accept(Throwable throwable) {
        // The view may be absent, so each call checks for null and is skipped then.
        LoginView v = presenter.getView();
        if (v != null) {
            v.hideProgress();
        }

        String errorCode = throwable.getMessage();

        LoginView view;
        // A null message falls to the generic branch; the code may appear anywhere in the text, so
        // "HTTP 401 Unauthorized" counts.
        if (errorCode != null && StringsKt.contains(errorCode, "401", false)) {
            view = presenter.getView();
            if (view != null) {
                view.showUnauthorized();
            }
        } else {
            view = presenter.getView();
            if (view != null) {
                view.showError("Server not reachable");
            }
        }

    }

    public LoginErrorConsumer(LoginPresenter presenter) {
        this.presenter = presenter;
    }
}
