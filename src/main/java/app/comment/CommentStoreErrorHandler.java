/*
 * Shared stateless error consumer for setupEditor's comment fetch; accept discards the Throwable
 * silently.
 */
package app.comment;

public final class CommentStoreErrorHandler<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final CommentStoreErrorHandler INSTANCE = new CommentStoreErrorHandler();
    @Override
    public void accept(Throwable th) {

    }
}
