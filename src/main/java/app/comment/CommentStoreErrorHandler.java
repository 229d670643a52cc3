package app.comment;

/**
 * Discards errors from the comment-text fetch in setupEditor. The editor text stays unchanged.
 */
public final class CommentStoreErrorHandler<T> implements x9.g<Throwable> {
    public static final CommentStoreErrorHandler INSTANCE = new CommentStoreErrorHandler();
    @Override
    public void accept(Throwable th) {

    }
}
