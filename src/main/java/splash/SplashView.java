package splash;

import app.mvp.BaseView;

/**
 * View side of the splash screen.
 */
public interface SplashView extends BaseView {

    /**
     * Called by the presenter once the view is attached: root check, banner, timed navigation.
     */
    void initUI();

    void navigateToSignInScreen();

    void navigateToHome();

    void close();
}
