/*
 * Shared stateless error consumer for loadAudit's fetch; accept discards the Throwable without
 * showing anything.
 */
package app.comment;

public final class CommentLoadErrorHandler<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final CommentLoadErrorHandler INSTANCE = new CommentLoadErrorHandler();
    @Override
    public void accept(Throwable throwable) {

    }
}
