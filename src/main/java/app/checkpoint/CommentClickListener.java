/*
 * Click handler that passes the checkpoint and row position captured at construction to
 * openComment on the adapter's contractView. The position is fixed when the listener is made, so a
 * row that moves needs a new listener.
 */
package app.checkpoint;

import android.view.View;

import com.valbelix.qinspect.model.latestconfig.Checkpoint;

/** The comment icon of a row: opens the comment dialog with the saved comment. */
public final class CommentClickListener implements View.OnClickListener {
    public final CheckpointAdapter adapter;
    public final View input;
    public final Checkpoint checkpoint;
    public final int position;

    public CommentClickListener(CheckpointAdapter adapter, View input, Checkpoint checkpoint, int position) {
        this.adapter = adapter;
        this.input = input;
        this.checkpoint = checkpoint;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.contractView.openComment(checkpoint, position);
    }
}
