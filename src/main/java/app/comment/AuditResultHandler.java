/*
 * Shared stateless subscriber for the Single emitted after a comment update; accept takes no
 * action.
 */
package app.comment;

public final class AuditResultHandler<T> implements io.reactivex.functions.Consumer<io.reactivex.Single> {
    public static final AuditResultHandler INSTANCE = new AuditResultHandler();
    @Override
    public void accept(io.reactivex.Single audit) {

    }
}
