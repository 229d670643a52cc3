package app.defect.usecase;

/**
 * P and R are the parameter and result types of execute; each subclass adds its own methods.
 */
public abstract class UseCase<P, R> {

    /**
     * Runs the use case for the given parameters. Only the use cases that offer a single main
     * query override this; the others keep this default, which refuses the call.
     */
    public R execute(P parameters) {
        throw new UnsupportedOperationException(getClass().getName() + " has no execute");
    }
}
