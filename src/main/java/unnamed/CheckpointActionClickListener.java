package unnamed;

import android.view.View;

import app.summary.CheckpointAdapter;

import com.valbelix.qinspect.model.latestconfig.Checkpoint;

/**
 * Row listener for the summary CheckpointAdapter. holder must be its CheckpointViewHolder and
 * checkpoint a Checkpoint.
 */
public final class CheckpointActionClickListener implements View.OnClickListener {
    // Selects which checkpoint action is forwarded
    public final int mode;
    public final int position;
    public final Object holder;
    public final Object checkpoint;

    @Override
    public final void onClick(View view) {
        // Mode 0 (camera) shows or takes the picture and mode 1 opens the comment. Both pass the position captured
        // at construction.
        switch (this.mode) {
            case 0:
                ((CheckpointAdapter.CheckpointViewHolder)this.holder).this$0.contractView.showPicture((Checkpoint)this.checkpoint, this.position);
                return;
            case 1:
                ((CheckpointAdapter.CheckpointViewHolder)this.holder).this$0.contractView.onCommentClick((Checkpoint)this.checkpoint, this.position);
                return;
            default:
                // Other modes throw a NullPointerException.
                throw null;
        }
    }

    public CheckpointActionClickListener(int mode, int position, Object holder, Object checkpoint) {
        this.mode = mode;
        this.position = position;
        this.holder = holder;
        this.checkpoint = checkpoint;
    }
}
