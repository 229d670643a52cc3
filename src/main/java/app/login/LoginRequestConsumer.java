/*
 * Runs when the login stream is subscribed and receives its Disposable, then tells the attached
 * view, if any, that login has started.
 */
package app.login;

import com.valbelix.qinspect.ui.login.LoginPresenter;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public final class LoginRequestConsumer implements Consumer<Disposable> {
    public final LoginPresenter presenter;

    @Override
    public final void accept(Disposable it) {
        LoginView v = presenter.getView();
        if (v != null) {
            v.onLoginStarted();
        }
    }

    public LoginRequestConsumer(LoginPresenter presenter) {
        this.presenter = presenter;
    }
}
