package app.cert.add;

public final class ErrorLogConsumer<T> implements io.reactivex.functions.Consumer {
  public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer<>();

  public ErrorLogConsumer() {
    super();
  }

  /**
   * Drops every error; the view is never told about it.
   */
  @Override
  public void accept(Object throwable) {
  }
}
