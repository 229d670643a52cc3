package app.defect3;

import x9.g;

public final class ErrorIgnoringConsumer<T> implements g {
	/**
	 * It holds no state, so this single instance can be shared by every subscription.
	 */
	public static final ErrorIgnoringConsumer INSTANCE = new ErrorIgnoringConsumer();
	public final void accept(Object o) {
		// Errors are deliberately ignored.
	}
}
