/*
 * Shared stateless error consumer that discards load failures, so subscribers passing it report
 * nothing.
 */
package app.schedule;

public final class LoadErrorIgnoreConsumer<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final LoadErrorIgnoreConsumer INSTANCE = new LoadErrorIgnoreConsumer();
    @Override
    public void accept(Throwable th) {

    }
}
