/*
 * Shared consumer that discards any value it gets. Callers can reuse INSTANCE.
 */
package app.defect3;

import io.reactivex.functions.Consumer;

public final class ErrorIgnoringConsumer<T> implements Consumer {
	public static final ErrorIgnoringConsumer INSTANCE = new ErrorIgnoringConsumer();
	public final void accept(Object o) {
		// Errors are deliberately ignored.
	}
}
