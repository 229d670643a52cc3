package app.comment;

/**
 * Discards the error. This shared instance holds no state.
 */
public final class CommentFetchErrorHandler<T> implements x9.g<Throwable> {
    public static final CommentFetchErrorHandler INSTANCE = new CommentFetchErrorHandler();

    @Override
    public void accept(Throwable th) {

    }
}
