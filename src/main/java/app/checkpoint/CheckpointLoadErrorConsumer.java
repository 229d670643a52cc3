/*
 * Error callback for the checkpoint load. It logs the received Throwable through StringHelpers,
 * using a message that starts with "populateData " and the presenter's logTag.
 */
package app.checkpoint;

import app.util2.StringHelpers;

import com.valbelix.qinspect.ui.inspection.checkpoint.CheckpointPresenter;

import io.reactivex.functions.Consumer;

public final class CheckpointLoadErrorConsumer<T> implements Consumer {
    public final CheckpointPresenter receiver;

    public CheckpointLoadErrorConsumer(CheckpointPresenter receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void accept(Object o) {
        Throwable t = (Throwable) o;
        String logTag = this.receiver.logTag;
        // A non-Throwable value fails the cast above before anything is logged.
        StringHelpers.logException(t, StringHelpers.builderOf("populateData "), logTag, "tag", "message", logTag);
    }
}
