/*
 * Records a clicked single-choice row as the adapter's selection without touching any radio
 * button. It sets selectedUuid from the option's UUID and selectedItem to the option, then calls
 * notifyDataSetChanged. kind gives the option's type: 0 CheckpointOptionTypeOption, 1 Factory, 2
 * User. A mismatch with the stored object throws ClassCastException, and any other kind throws
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import app.choice.adapter.ChoiceAdapter;

import com.valbelix.qinspect.model.Factory;
import com.valbelix.qinspect.model.User;
import com.valbelix.qinspect.model.latestconfig.CheckpointOptionTypeOption;

public final class OptionSelectListener
  implements View.OnClickListener {
  public final int kind;
  public final int index;
  
  public final Object holder;
  /**
   * Stored as Object and cast by kind only to read the UUID; the same object goes into
   * selectedItem uncast.
   */
  public final Object option;
  
  @Override
  public final void onClick(View view)
  {
    int i = this.kind;
    if (i != 0)
    {
      if (i != 1)
      {
        if (i != 2) {
          throw null;
        }
        ChoiceAdapter.SingleChoiceViewHolder userHolder = (ChoiceAdapter.SingleChoiceViewHolder)this.holder;
        userHolder.adapter.selectedUuid = ((User)this.option).getUuid();
        ChoiceAdapter adapter = ((ChoiceAdapter.SingleChoiceViewHolder)this.holder).adapter;
        adapter.selectedItem = this.option;
        adapter.notifyDataSetChanged();
        return;
      }
      ChoiceAdapter.SingleChoiceViewHolder factoryHolder = (ChoiceAdapter.SingleChoiceViewHolder)this.holder;
      factoryHolder.adapter.selectedUuid = ((Factory)this.option).getUuid();
      ChoiceAdapter adapter = ((ChoiceAdapter.SingleChoiceViewHolder)this.holder).adapter;
      adapter.selectedItem = this.option;
      adapter.notifyDataSetChanged();
      return;
    }
    ChoiceAdapter.SingleChoiceViewHolder optionHolder = (ChoiceAdapter.SingleChoiceViewHolder)this.holder;
    // Clicking the row that is already selected writes the same values again and still triggers a
    // full redraw.
    optionHolder.adapter.selectedUuid = ((CheckpointOptionTypeOption)this.option).getUuid();
    ChoiceAdapter adapter = ((ChoiceAdapter.SingleChoiceViewHolder)this.holder).adapter;
    adapter.selectedItem = this.option;
    adapter.notifyDataSetChanged();
  }
  
  public OptionSelectListener(int kind, int index, Object holder, Object option)
  {
    this.kind = kind;
    this.index = index;
    this.holder = holder;
    this.option = option;
  }
}
