/*
 * Handles the user returned by a successful login: a user whose role is exactly "USER" is refused
 * with an error, while any other role gets the entered username and password copied onto it before
 * it is passed to the view.
 */
package app.login;

import com.valbelix.qinspect.model.User;
import com.valbelix.qinspect.ui.login.LoginPresenter;

import io.reactivex.functions.Consumer;

public final class LoginSuccessConsumer implements Consumer<User> {
    public final LoginPresenter presenter;
    public final String username;
    public final String password;

    @Override
    public final void accept(User user) {

        LoginView v;

        // "USER".equals tolerates a null role, which takes the allowed branch.
        if ("USER".equals(user.getRole())) {
            v = presenter.getView();
            if (v != null) {
                v.showError("You don't have access to LOGIN :)");
            }
        } else {
            v = presenter.getView();
            if (v != null) {
                v.showProgress();
            }

            user.setUserName(username);
            user.setPassword(password);

            v = presenter.getView();
            if (v != null) {
                v.onUserLoaded(user);
            }
        }

        // Reached from both branches, so progress is hidden at the end whenever a view is
        // attached.
        v = presenter.getView();
        if (v != null) {
            v.hideProgress();
        }

    }

    public LoginSuccessConsumer(LoginPresenter presenter, String username, String password) {
        this.presenter = presenter;
        this.username = username;
        this.password = password;
    }
}
