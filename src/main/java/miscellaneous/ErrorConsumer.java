/*
 * Single shared consumer that receives any Throwable and discards it.
 */
package miscellaneous;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer<T> implements Consumer<Throwable> {
   public static final ErrorConsumer INSTANCE = new ErrorConsumer<>();

   @Override
   public void accept(Throwable it) {
   }
}
