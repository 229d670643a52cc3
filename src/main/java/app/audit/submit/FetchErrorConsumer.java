package app.audit.submit;

public final class FetchErrorConsumer<T> implements x9.g {
  public static final FetchErrorConsumer INSTANCE = new FetchErrorConsumer<>();

  public FetchErrorConsumer() {
    super();
  }

  /**
   * Drops every error without notice.
   */
  @Override
  public void accept(Object throwable) {
  }
}
