package app.checkpoint;

import android.view.View;

import com.valbelix.qinspect.model.latestconfig.Checkpoint;

/** The info icon of a rating row: shows the weightages and the score of the checkpoint. */
public final class InfoClickListener implements View.OnClickListener {
    public final CheckpointAdapter.RatingViewHolder holder;
    public final Checkpoint checkpoint;
    public final int position;

    public InfoClickListener(CheckpointAdapter.RatingViewHolder holder, Checkpoint checkpoint, int position) {
        this.holder = holder;
        this.checkpoint = checkpoint;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        holder.adapter.contractView.calculateScore(checkpoint);
    }
}
