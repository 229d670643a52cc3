/*
 * Forwards clicks on a photo item of the checkpoint list to the adapter's contractView, passing
 * the stored checkpoint and index. Kind 0 reports that the photo was clicked and kind 1 asks for
 * its removal. holder must be a CheckpointAdapter.PhotoViewHolder and checkpoint a Checkpoint, or
 * the casts throw.
 */
package unnamed;

import android.view.View;

import app.checkpoint.CheckpointAdapter;

import com.valbelix.qinspect.model.latestconfig.Checkpoint;

public final class CheckpointActionListener
  implements View.OnClickListener {
  public final int kind;
  
  public final Object holder;
  
  public final Object checkpoint;
  /**
   * Fixed at construction and passed unchanged to the callback, so a listener keeps the position
   * it was built with.
   */
  public final int index;
  
  @Override
  public final void onClick(View view)
  {
    int i = this.kind;
    if (i != 0)
    {
      if (i != 1) {
        throw null;
      }
      CheckpointAdapter.PhotoViewHolder photoHolder = (CheckpointAdapter.PhotoViewHolder)this.holder;
      photoHolder.adapter.contractView.onPhotoRemoveClicked((Checkpoint)this.checkpoint, this.index);
      return;
    }
    CheckpointAdapter.PhotoViewHolder photoHolder = (CheckpointAdapter.PhotoViewHolder)this.holder;
    photoHolder.adapter.contractView.onPhotoClicked((Checkpoint)this.checkpoint, this.index);
  }
  
  public CheckpointActionListener(int kind, int index, Object holder, Object checkpoint)
  {
    this.kind = kind;
    this.index = index;
    this.holder = holder;
    this.checkpoint = checkpoint;
  }
}
