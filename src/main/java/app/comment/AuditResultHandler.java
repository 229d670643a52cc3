package app.comment;

/**
 * The update result is not used. This shared instance holds no state.
 */
public final class AuditResultHandler<T> implements io.reactivex.functions.Consumer<t9.r> {
    public static final AuditResultHandler INSTANCE = new AuditResultHandler();
    @Override
    public void accept(t9.r audit) {

    }
}
