/*
 * Makes a single-choice row clickable. A click flips the row's radio button, records the row's
 * option as the adapter's selection and asks the adapter to redraw. kind tells which model the
 * option holds: 0 a CheckpointOptionTypeOption, 1 a Factory, 2 a User. Its UUID becomes
 * selectedUuid and the object itself becomes selectedItem. holder must be a
 * ChoiceAdapter.SingleChoiceViewHolder, and a mismatched option type throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.RadioButton;

import app.choice.adapter.ChoiceAdapter;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.Factory;
import com.valbelix.qinspect.model.User;
import com.valbelix.qinspect.model.latestconfig.CheckpointOptionTypeOption;

public final class OptionRadioListener
  implements View.OnClickListener {
  public final int kind;
  public final int index;
  /**
   * The row view captured at construction. The radio button is looked up inside it, not inside the
   * view passed to onClick, because the field shadows that parameter only through this.view.
   */
  public final Object view;
  public final Object holder;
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
        RadioButton userButton = (RadioButton)((View)this.view).findViewById(R.id.rbBtn);
        RadioButton userCurrent = (RadioButton)((View)this.view).findViewById(R.id.rbBtn);
        // Inverts the current checked state rather than forcing it on. Clicking a row whose button
        // is already checked unchecks it, while selectedUuid and selectedItem are still set to
        // that option.
        userButton.setChecked(!userCurrent.isChecked());
        ((ChoiceAdapter.SingleChoiceViewHolder)this.holder).adapter.selectedUuid = ((User)this.option).getUuid();
        ChoiceAdapter adapter = ((ChoiceAdapter.SingleChoiceViewHolder)this.holder).adapter;
        adapter.selectedItem = this.option;
        // Both selection fields are set before this call, so every row rebound by it sees the new
        // selection.
        adapter.notifyDataSetChanged();
        return;
      }
      RadioButton factoryButton = (RadioButton)((View)this.view).findViewById(R.id.rbBtn);
      RadioButton factoryCurrent = (RadioButton)((View)this.view).findViewById(R.id.rbBtn);
      factoryButton.setChecked(!factoryCurrent.isChecked());
      ((ChoiceAdapter.SingleChoiceViewHolder)this.holder).adapter.selectedUuid = ((Factory)this.option).getUuid();
      ChoiceAdapter adapter = ((ChoiceAdapter.SingleChoiceViewHolder)this.holder).adapter;
      adapter.selectedItem = this.option;
      adapter.notifyDataSetChanged();
      return;
    }
    RadioButton optionButton = (RadioButton)((View)this.view).findViewById(R.id.rbBtn);
    RadioButton optionCurrent = (RadioButton)((View)this.view).findViewById(R.id.rbBtn);
    optionButton.setChecked(!optionCurrent.isChecked());
    ((ChoiceAdapter.SingleChoiceViewHolder)this.holder).adapter.selectedUuid = ((CheckpointOptionTypeOption)this.option).getUuid();
    ChoiceAdapter adapter = ((ChoiceAdapter.SingleChoiceViewHolder)this.holder).adapter;
    adapter.selectedItem = this.option;
    adapter.notifyDataSetChanged();
  }
  
  public OptionRadioListener(int kind, int index, Object view, Object holder, Object option)
  {
    this.kind = kind;
    this.index = index;
    this.view = view;
    this.holder = holder;
    this.option = option;
  }
}
