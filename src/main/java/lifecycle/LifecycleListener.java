package lifecycle;

/**
 * Marker for objects that take part in a screen's lifecycle; BasePresenter implements it.
 */
public interface LifecycleListener {
}
