/*
 * Discards any error from AuditSaveConsumer's submitted-notification single, keeping it off
 * RxJava's global handler.
 */
package app.audit.submit;

public final class FetchErrorConsumer<T> implements io.reactivex.functions.Consumer {
  public static final FetchErrorConsumer INSTANCE = new FetchErrorConsumer<>();

  public FetchErrorConsumer() {
    super();
  }

  @Override
  public void accept(Object throwable) {
  }
}
