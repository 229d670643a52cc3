/*
 * Error consumer that discards every Throwable; its one shared instance is passed where stream
 * failures should be dropped.
 */
package com.valbelix.qinspect.ui.inspection.productPicture;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer<T> implements Consumer<Throwable> {
    
    public static final IgnoreErrorConsumer instance = new IgnoreErrorConsumer();
    
    @Override
    public void accept(Throwable error) {
        // Errors are ignored.
    }

}
