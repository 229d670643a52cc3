package app.audit.submit;

public final class UpdateErrorConsumer<T> implements io.reactivex.functions.Consumer {
  public static final UpdateErrorConsumer INSTANCE = new UpdateErrorConsumer<>();

  public UpdateErrorConsumer() {
    super();
  }

  /**
   * Drops every error without notice.
   */
  @Override
  public void accept(Object throwable) {
  }
}
