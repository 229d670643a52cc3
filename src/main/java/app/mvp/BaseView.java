package app.mvp;

/**
 * Marker for the view side of a screen: activities, fragments and dialogs implement it (through
 * their own view interface) so that a presenter can be attached to them.
 */
public interface BaseView {
}
