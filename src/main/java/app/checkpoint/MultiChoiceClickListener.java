package app.checkpoint;

import android.view.View;

import com.valbelix.qinspect.model.latestconfig.Checkpoint;

/** The drop-down of a user row (view type 10): loads the users that can be picked. */
public final class MultiChoiceClickListener implements View.OnClickListener {
    public final CheckpointAdapter.MultiChoiceViewHolder holder;
    public final Checkpoint checkpoint;
    public final int position;

    public MultiChoiceClickListener(CheckpointAdapter.MultiChoiceViewHolder holder, Checkpoint checkpoint, int position) {
        this.holder = holder;
        this.checkpoint = checkpoint;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        holder.adapter.contractView.loadUsers(checkpoint, position);
    }
}
