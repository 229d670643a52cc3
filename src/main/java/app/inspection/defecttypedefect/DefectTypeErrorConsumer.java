/*
 * accept has an empty body, so any Throwable given to it stops here; one static INSTANCE is
 * provided for reuse.
 */
package app.inspection.defecttypedefect;

import io.reactivex.functions.Consumer;

// Errors are ignored.
public final class DefectTypeErrorConsumer<T> implements Consumer<Throwable> {
   public static final DefectTypeErrorConsumer INSTANCE = new DefectTypeErrorConsumer<>();

   @Override
   public final void accept(Throwable it) {
   }
}
