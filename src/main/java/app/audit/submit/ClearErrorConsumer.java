package app.audit.submit;

public final class ClearErrorConsumer<T> implements x9.g {
  public static final ClearErrorConsumer INSTANCE = new ClearErrorConsumer<>();

  public ClearErrorConsumer() {
    super();
  }

  /**
   * Drops every error without notice.
   */
  @Override
  public void accept(Object throwable) {
  }
}
