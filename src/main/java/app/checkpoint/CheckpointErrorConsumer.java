/*
 * Error callback for checkpoint requests. It ignores the error value, turns off the view's loading
 * state and then shows a generic failure message; each step is skipped when the presenter has no
 * view.
 */
package app.checkpoint;

import com.valbelix.qinspect.ui.inspection.checkpoint.CheckpointPresenter;

import io.reactivex.functions.Consumer;

public final class CheckpointErrorConsumer<T> implements Consumer {
    public final CheckpointPresenter receiver;

    public CheckpointErrorConsumer(CheckpointPresenter receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void accept(Object it) {
        CheckpointView view = this.receiver.getView();
        if (view != null) {
            view.setLoading(false);
        }
        // The view is looked up again instead of being reused, so the second step sees whatever
        // the presenter holds at that moment.
        view = this.receiver.getView();
        if (view != null) {
            view.showMessage("Unable to process request");
        }
    }
}
