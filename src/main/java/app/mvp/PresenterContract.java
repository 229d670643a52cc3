/*
 * Declares the lifecycle calls a presenter receives, from create through resume, pause, stop and
 * destroy. It also covers attaching and detaching a view of type V and showing progress or a
 * loading state.
 */
package app.mvp;

public interface PresenterContract<V extends BaseView> {
    void onCreate();

    void onResume();

    void onPause();

    void onStop();

    void detachView();

    void onDestroy();

    void attachView(V view);

    void onDestroyView();

    void showProgress();
    void setLoading(boolean loading);
}
