/*
 * Shared do-nothing consumer, used through its single instance to discard emitted values.
 */
package schedule;

public final class EmptyConsumer<T> implements io.reactivex.functions.Consumer {
    public static final EmptyConsumer INSTANCE = new EmptyConsumer<>();

    // The result is ignored
    @Override
    public void accept(Object o) {
    }
}
