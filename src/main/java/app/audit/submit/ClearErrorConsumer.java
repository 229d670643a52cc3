/*
 * Discards any error from AuditStoreConsumer's view-update single, keeping it off RxJava's global
 * error handler.
 */
package app.audit.submit;

public final class ClearErrorConsumer<T> implements io.reactivex.functions.Consumer {
  public static final ClearErrorConsumer INSTANCE = new ClearErrorConsumer<>();

  public ClearErrorConsumer() {
    super();
  }

  @Override
  public void accept(Object throwable) {
  }
}
