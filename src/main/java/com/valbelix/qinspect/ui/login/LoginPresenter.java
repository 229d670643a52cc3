/*
 * Presenter of the login screen, holding a user use case and an audit use case from injection. Its
 * onStop asks the attached view, if there is one, to clear its form; a null view is simply
 * skipped.
 */
package com.valbelix.qinspect.ui.login;

import com.valbelix.qinspect.ui.base.BasePresenter;

import javax.inject.Inject;

import app.login.LoginView;

import app.mvp.PresenterContract;

import kotlin.jvm.internal.Intrinsics;

import app.defect.usecase.AuditUseCase;
import app.defect.usecase.UserUseCase;

public final class LoginPresenter extends BasePresenter<LoginView> implements PresenterContract<LoginView> {
    public final UserUseCase loginUseCase;
    public final AuditUseCase auditsListUseCase;

    @Inject
    public LoginPresenter(UserUseCase loginUserCase, AuditUseCase auditsListUseCase) {
        // Both use cases must be non-null, or Intrinsics throws at construction.
        Intrinsics.checkNotNullParameter(loginUserCase, "loginUserCase");
        Intrinsics.checkNotNullParameter(auditsListUseCase, "auditsListUseCase");
        loginUseCase = loginUserCase;
        this.auditsListUseCase = auditsListUseCase;
    }

    @Override
    public void onStop() {
        LoginView loginViewInterface = getView();
        if (loginViewInterface != null) {
            loginViewInterface.clearForm();
        }

    }

}
