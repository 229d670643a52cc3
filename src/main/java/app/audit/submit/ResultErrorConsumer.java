/*
 * Singleton error consumer; accept receives a throwable and does nothing with it.
 */
package app.audit.submit;

public final class ResultErrorConsumer<T> implements io.reactivex.functions.Consumer {
  public static final ResultErrorConsumer INSTANCE = new ResultErrorConsumer<>();

  public ResultErrorConsumer() {
    super();
  }

  @Override
  public void accept(Object throwable) {
  }
}
