package app.cert.add;

public final class ErrorLogConsumer<T> implements io.reactivex.functions.Consumer {
  public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer<>();

  public ErrorLogConsumer() {
    super();
  }

  /**
   * Logs every error; the view is never told about it.
   */
  @Override
  public void accept(Object throwable) {
    if (throwable instanceof Throwable) {
      ((Throwable) throwable).printStackTrace();
    } else {
      System.err.println(throwable);
    }
  }
}
