/*
 * Shared stateless error consumer whose accept discards the Throwable, so a failure shows nothing.
 */
package app.comment;

public final class CommentFetchErrorHandler<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final CommentFetchErrorHandler INSTANCE = new CommentFetchErrorHandler();

    @Override
    public void accept(Throwable th) {

    }
}
