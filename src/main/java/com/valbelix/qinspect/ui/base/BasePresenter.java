/*
 * Base presenter that keeps its view behind a weak reference and one CompositeDisposable for
 * RxJava subscriptions. Call order matters: onCreate drops any view held, so attachView has to
 * come after it. The disposable exists only from onResume until detachView, and code that uses it
 * checks it for null first.
 */
package com.valbelix.qinspect.ui.base;

import io.reactivex.disposables.CompositeDisposable;
import lifecycle.LifecycleListener;
import app.mvp.BaseView;
import app.mvp.PresenterContract;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<V extends BaseView> implements PresenterContract<V>, LifecycleListener {
  public WeakReference<V> viewRef;

  public CompositeDisposable compositeDisposable;

  @Override
  public void setLoading(boolean isLoading) {
  }

  @Override
  public void showProgress() {
  }

  @Override
  public void onCreate() {
    if (viewRef != null) viewRef.clear();
    viewRef = null;
  }

  @Override
  public void onResume() {
    compositeDisposable = new CompositeDisposable();
  }

  @Override
  public void onPause() {

  }

  @Override
  public void onStop() {

  }

  @Override
  public void onDestroy() {

  }

  @Override
  public void onDestroyView() {

  }

  @Override
  public void detachView() {
    if (compositeDisposable != null) compositeDisposable.dispose();
    compositeDisposable = null;
  }

  @Override
  public void attachView(V view) {
    Intrinsics.checkNotNullParameter(view, "view");
    viewRef = new WeakReference<>(view);
  }

  public V getView() {
    // Returns null before attachView, after onCreate clears the reference, and once the view has
    // been garbage-collected.
    return (viewRef != null) ? viewRef.get() : null;
  }

}
