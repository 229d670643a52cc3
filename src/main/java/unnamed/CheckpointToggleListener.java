/*
 * Forwards clicks on a date-time item of the checkpoint list to the adapter's contractView. Kind 0
 * calls onDateTimeClicked with both flags true and kind 1 calls onClearClicked. holder must be a
 * CheckpointAdapter.DateTimeViewHolder and checkpoint a Checkpoint, and any other kind throws
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import app.checkpoint.CheckpointAdapter;

import com.valbelix.qinspect.model.latestconfig.Checkpoint;

public final class CheckpointToggleListener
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
      CheckpointAdapter.DateTimeViewHolder dateTimeHolder = (CheckpointAdapter.DateTimeViewHolder)this.holder;
      dateTimeHolder.adapter.contractView.onClearClicked((Checkpoint)this.checkpoint, this.index);
      return;
    }
    CheckpointAdapter.DateTimeViewHolder dateTimeHolder = (CheckpointAdapter.DateTimeViewHolder)this.holder;
    // This is the same callback the date row uses, told apart only by passing true for both flags
    // instead of false.
    dateTimeHolder.adapter.contractView.onDateTimeClicked((Checkpoint)this.checkpoint, this.index, true, true);
  }
  
  public CheckpointToggleListener(int kind, int index, Object holder, Object checkpoint)
  {
    this.kind = kind;
    this.index = index;
    this.holder = holder;
    this.checkpoint = checkpoint;
  }
}
