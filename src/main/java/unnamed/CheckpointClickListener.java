/*
 * Forwards clicks on a date item of the checkpoint list to the adapter's contractView. Kind 0
 * calls onDateTimeClicked with both flags false and kind 1 calls onClearClicked. holder must be a
 * CheckpointAdapter.DateViewHolder and checkpoint a Checkpoint, and other kinds throw
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import app.checkpoint.CheckpointAdapter;

import com.valbelix.qinspect.model.latestconfig.Checkpoint;

public final class CheckpointClickListener
  implements View.OnClickListener {
  public final int kind;
  
  public final Object holder;
  
  public final Object checkpoint;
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
      CheckpointAdapter.DateViewHolder dateHolder = (CheckpointAdapter.DateViewHolder)this.holder;
      dateHolder.adapter.contractView.onClearClicked((Checkpoint)this.checkpoint, this.index);
      return;
    }
    CheckpointAdapter.DateViewHolder dateHolder = (CheckpointAdapter.DateViewHolder)this.holder;
    // Both flags are false here; the date-time row's listener passes true for both, which is all
    // that tells the two calls apart.
    dateHolder.adapter.contractView.onDateTimeClicked((Checkpoint)this.checkpoint, this.index, false, false);
  }
  
  public CheckpointClickListener(int kind, int index, Object holder, Object checkpoint)
  {
    this.kind = kind;
    this.index = index;
    this.holder = holder;
    this.checkpoint = checkpoint;
  }
}
