/*
 * Success callback that attaches a loaded response to a checkpoint and then opens the grid view
 * for that checkpoint at its list position.
 */
package app.checkpoint;

import com.valbelix.qinspect.model.latestconfig.Checkpoint;
import com.valbelix.qinspect.model.latestconfig.CheckpointResponse;
import com.valbelix.qinspect.ui.inspection.checkpoint.CheckpointPresenter;

import io.reactivex.functions.Consumer;

public final class GridOpenConsumer<T> implements Consumer {
    public final Checkpoint $checkpoint;
    public final int $position;
    public final CheckpointPresenter receiver;

    public GridOpenConsumer(CheckpointPresenter receiver, Checkpoint checkpoint, int position) {
        this.receiver = receiver;
        this.$checkpoint = checkpoint;
        this.$position = position;
    }

    @Override
    public final void accept(Object o) {
        CheckpointResponse it = (CheckpointResponse) o;
        // The response is stored on the checkpoint before the view opens, so the grid sees it even
        // when the presenter has no view and the open is skipped.
        this.$checkpoint.setCheckpointResponse(it);
        CheckpointView view = this.receiver.getView();
        if (view != null) {
            view.openGridView(this.$checkpoint, this.$position);
        }
    }
}
