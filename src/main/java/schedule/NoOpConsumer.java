/*
 * Shared do-nothing consumer. AuditsFetchedConsumer uses its instance as the success handler of
 * the follow-up download.
 */
package schedule;

public final class NoOpConsumer<T> implements io.reactivex.functions.Consumer {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer<>();

    // The result is ignored
    @Override
    public void accept(Object o) {
    }
}
