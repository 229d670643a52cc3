package app.comment;

/**
 * Errors after the comment update are discarded, and the user is not told.
 */
public final class AuditUpdateErrorHandler<T> implements x9.g<Throwable> {
    public static final AuditUpdateErrorHandler INSTANCE = new AuditUpdateErrorHandler();

    @Override
    public void accept(Throwable th) {

    }
}
