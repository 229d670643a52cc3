/*
 * Click handler for one checkpoint card. It keeps the holder and checkpoint it was built with and
 * asks the adapter's contract view to open that checkpoint.
 */
package ui.checkpoint.misc;

import android.view.View;

import com.valbelix.qinspect.model.latestconfig.CheckpointResponse;

public final class CheckpointClickListener implements View.OnClickListener {
    public final CheckpointResponse checkpoint;
    public final CheckpointMiscAdapter.CheckpointViewHolder holder;

    public CheckpointClickListener(CheckpointMiscAdapter.CheckpointViewHolder checkpointViewHolder, CheckpointResponse checkpointResponse) {
        this.holder = checkpointViewHolder;
        this.checkpoint = checkpointResponse;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Uses the checkpoint captured when the listener was built rather than looking it up by
        // position.
        this.holder.adapter.contractView.openCheckpoint(this.checkpoint);
    }
}
