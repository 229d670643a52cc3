/*
 * Shared error callback whose accept ignores the throwable, so subscribers using it report
 * nothing.
 */
package app.audit.submit;

public final class ListErrorConsumer<T> implements io.reactivex.functions.Consumer {
  public static final ListErrorConsumer INSTANCE = new ListErrorConsumer<>();

  public ListErrorConsumer() {
    super();
  }

  @Override
  public void accept(Object throwable) {
  }
}
