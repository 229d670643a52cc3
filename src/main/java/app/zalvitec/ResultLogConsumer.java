/*
 * Shared stateless Rx consumer; accept discards whatever value it receives.
 */
package app.zalvitec;

public final class ResultLogConsumer<T> implements io.reactivex.functions.Consumer {
    public static final ResultLogConsumer INSTANCE = new ResultLogConsumer<>();

    // The result is ignored
    @Override
    public void accept(Object o) {
    }
}
