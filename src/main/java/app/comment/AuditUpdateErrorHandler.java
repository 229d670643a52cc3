/*
 * Shared stateless error consumer for the comment update; accept discards the Throwable without
 * any visible effect.
 */
package app.comment;

public final class AuditUpdateErrorHandler<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final AuditUpdateErrorHandler INSTANCE = new AuditUpdateErrorHandler();

    @Override
    public void accept(Throwable th) {

    }
}
