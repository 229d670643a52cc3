package app.audit.submit;

public final class UpdateErrorConsumer<T> implements x9.g {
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
