package app.choice.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import com.valbelix.qinspect.R
import com.valbelix.qinspect.model.latestconfig.CheckpointOptionTypeOption

/** A tap on a multi-choice row toggles its check box. */
class MultiChoiceClickListener(
    private val itemView: View,
    private val holder: ChoiceAdapter.MultiChoiceViewHolder,
    private val item: CheckpointOptionTypeOption
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val box = itemView.findViewById<CheckBox>(R.id.cbDropDown)
        box.isChecked = !box.isChecked
    }
}

/** A multi-choice row's check box changed: the option records it and the screen is told. */
class MultiChoiceCheckedListener(
    private val itemView: View,
    private val holder: ChoiceAdapter.MultiChoiceViewHolder,
    private val item: CheckpointOptionTypeOption
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        item.selected = isChecked
        holder.adapter.onItemChecked(item, isChecked)
    }
}
