/*
 * An RxJava Action that does nothing, shared through one static instance.
 */
package app.login;

import io.reactivex.functions.Action;

public final class NoOpAction implements Action {

    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final void run() {
    }
}
