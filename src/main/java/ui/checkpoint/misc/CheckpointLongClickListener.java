/*
 * Long-click handler for one checkpoint card that forwards the checkpoint captured at bind time to
 * the adapter's contract view.
 */
package ui.checkpoint.misc;

import android.view.View;

import com.valbelix.qinspect.model.latestconfig.CheckpointResponse;

public final class CheckpointLongClickListener implements View.OnLongClickListener {
    public final CheckpointResponse checkpoint;
    public final CheckpointMiscAdapter.CheckpointViewHolder holder;

    public CheckpointLongClickListener(CheckpointMiscAdapter.CheckpointViewHolder checkpointViewHolder, CheckpointResponse checkpointResponse) {
        this.holder = checkpointViewHolder;
        this.checkpoint = checkpointResponse;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // The view's boolean becomes the long-click result, and under Android's listener contract
        // true marks the event as consumed.
        return this.holder.adapter.contractView.onCheckpointLongClick(this.checkpoint);
    }
}
