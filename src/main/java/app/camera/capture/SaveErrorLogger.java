/*
 * Rx error consumer that drops every error; the single shared INSTANCE serves all subscribers.
 */
package app.camera.capture;

import io.reactivex.functions.Consumer;

public final class SaveErrorLogger<T> implements Consumer {
  public static final SaveErrorLogger INSTANCE = new SaveErrorLogger<>();

  // Errors are ignored.
  @Override public void accept(Object obj) {}
}
