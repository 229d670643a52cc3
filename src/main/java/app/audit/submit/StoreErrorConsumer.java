/*
 * Error callback that silently drops whatever throwable reaches it, through one shared INSTANCE.
 */
package app.audit.submit;

public final class StoreErrorConsumer<T> implements io.reactivex.functions.Consumer {
  public static final StoreErrorConsumer INSTANCE = new StoreErrorConsumer<>();

  public StoreErrorConsumer() {
    super();
  }

  @Override
  public void accept(Object throwable) {
  }
}
