/*
 * Counts down a shared latch whenever the Tasks continuation runs, ignoring the task and returning
 * null, so another thread awaiting the latch can continue.
 */
package app.util4;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public final class CountDownTask implements Continuation<Void, Void> {
    public final CountDownLatch latch;

    public CountDownTask(final CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public Void then(final Task<Void> task) {
        latch.countDown();
        return null;
    }
}
