package ui.checkpoint.misc;

public final class IgnoreErrorConsumer<T> implements x9.g {
    /**
     * A shared stateless instance. accept drops every value, including null.
     */
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override // x9.g
    public void accept(Object obj) {
    }
}
