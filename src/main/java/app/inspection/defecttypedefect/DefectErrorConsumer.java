/*
 * Every Throwable passed to accept ends in an empty body and goes nowhere; one shared static
 * INSTANCE is provided.
 */
package app.inspection.defecttypedefect;

import io.reactivex.functions.Consumer;

// Errors are ignored.
public final class DefectErrorConsumer<T> implements Consumer<Throwable> {
   public static final DefectErrorConsumer INSTANCE = new DefectErrorConsumer<>();

   @Override
   public final void accept(Throwable it) {
   }
}
