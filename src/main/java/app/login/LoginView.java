/*
 * Declares the callbacks a login screen offers its presenter and consumers: progress, errors, the
 * loaded user, unauthorized and session states, and form validity.
 */
package app.login;

import com.valbelix.qinspect.model.User;

import app.mvp.BaseView;

public interface LoginView extends BaseView {

    void onLoginStarted();

    void navigateToMain();

    void clearForm();

    void showProgress();

    void hideProgress();

    void showError(String message);

    void onUserLoaded(User user);

    void onSessionExpired();

    void showSavedCredentials();

    void showUnauthorized();

    boolean isFormValid();
}
