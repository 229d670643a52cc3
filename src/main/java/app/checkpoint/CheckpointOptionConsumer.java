/*
 * Success callback for a checkpoint option request, bound to one response and its list position. A
 * non-null result is written as text into the response, reported as "Success" and pushed to the
 * view. A null result only shows "Failed" and leaves the response as it was. In both cases loading
 * is turned off at the end.
 */
package app.checkpoint;

import com.valbelix.qinspect.model.latestconfig.CheckpointResponse;
import com.valbelix.qinspect.ui.inspection.checkpoint.CheckpointPresenter;

import io.reactivex.functions.Consumer;

public final class CheckpointOptionConsumer<T> implements Consumer<Object> {
    public final CheckpointResponse $response;
    public final int $position;
    public final CheckpointPresenter receiver;

    public CheckpointOptionConsumer(CheckpointPresenter receiver, CheckpointResponse response, int position) {
        this.receiver = receiver;
        this.$response = response;
        this.$position = position;
    }

    @Override
    public final void accept(Object it) {
        CheckpointView view;
        // Under RxJava 2 emitted values are never null, so the "Failed" branch is taken only if
        // this is called directly with null.
        if (it != null) {
            view = this.receiver.getView();
            if (view != null) {
                view.showMessage("Success");
            }
            // The value is stored as its toString() form before the view is asked to redraw the
            // row at $position.
            this.$response.setOptionValue(it.toString());
            view = this.receiver.getView();
            if (view != null) {
                view.updateResponse(this.$response, this.$position);
            }
        } else {
            view = this.receiver.getView();
            if (view != null) {
                view.showMessage("Failed");
            }
        }
        // Loading is turned off on both paths and after the message, so the spinner never outlives
        // the result.
        view = this.receiver.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }
}
