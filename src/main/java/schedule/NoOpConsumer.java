package schedule;

/**
 * Shared success handler for the follow-up download, whose Unit result carries nothing to show.
 */
public final class NoOpConsumer<T> implements x9.g {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer<>();

    // The result is ignored
    @Override
    public void accept(Object o) {
    }
}
