/*
 * Shows a list of selectable rows in a RecyclerView as checkboxes or as radio buttons, with one
 * layout for the whole list chosen by the viewType given to the constructor. Binding fills each
 * row from the item's toString and wires click listeners. In single-choice mode, a row whose item
 * arrives with selected set to true becomes the current selection and is reported once to the
 * ChoiceContractView. Filtering reads a snapshot of filteredItems, keeps rows whose text contains
 * the query, and swaps the result into items, which drives the count and binding.
 */
package app.choice.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Filter
import android.widget.Filterable
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valbelix.qinspect.R
import com.valbelix.qinspect.model.Factory
import com.valbelix.qinspect.model.User
import com.valbelix.qinspect.model.latestconfig.CheckpointOptionTypeOption
import java.util.Locale
import unnamed.OptionRadioListener
import unnamed.OptionSelectListener

class ChoiceAdapter(contractView: ChoiceContractView, private val viewType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Uuid of the current single-choice row; any row whose uuid matches is drawn checked on bind.
     */
    @JvmField
    var selectedUuid: String? = null
    @JvmField
    var selectedItem: Any? = null
    /**
     * Rows currently shown; getItemCount and binding read only this list, and the filter replaces
     * it.
     */
    @JvmField var items = mutableListOf<Any>()
    /**
     * Source for filtering: the filter never reads items, so this list must hold every row before
     * a query runs, or the query finds nothing.
     */
    @JvmField var filteredItems = mutableListOf<Any>()
    private val listener: ChoiceContractView = contractView

    inner class SingleChoiceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Lets code that holds only the holder, such as the row listeners it is passed to, reach
         * the owning adapter.
         */
        @JvmField
        val adapter: ChoiceAdapter = this@ChoiceAdapter
    }

    inner class MultiChoiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        val adapter: ChoiceAdapter = this@ChoiceAdapter
    }

    /**
     * Swaps the reference without notifying, so callers outside the filter must call a notify
     * method themselves.
     */
    fun setItems(items: MutableList<Any>) {
        this.items = items
    }

    override fun getFilter(): Filter {
        return ChoiceFilter()
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    /**
     * Every row gets the same type, so the whole list uses one layout.
     */
    override fun getItemViewType(position: Int): Int {
        return this.viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MultiChoiceViewHolder) {
            val item = items[position]
            holder.itemView.let { itemView ->
                if (item is CheckpointOptionTypeOption) {
                    itemView.findViewById<TextView>(R.id.tvName).text = item.toString()
                    itemView.setOnClickListener(MultiChoiceClickListener(itemView, holder, item))
                    // The checked listener is attached before isChecked is set, so restoring the
                    // state can fire it on a recycled row whose checkbox differed; selected must
                    // be non-null or the !! throws.
                    itemView.findViewById<CheckBox>(R.id.cbDropDown)
                            .setOnCheckedChangeListener(MultiChoiceCheckedListener(itemView, holder, item))
                    itemView.findViewById<CheckBox>(R.id.cbDropDown).isChecked = item.selected!!
                }
            }
        } else if (holder is SingleChoiceViewHolder) {
            val item = items[position]
            holder.itemView.let { itemView ->
                if (item is CheckpointOptionTypeOption) {
                    itemView.findViewById<TextView>(R.id.tvName).text = item.toString()
                    // Draws the radio from the remembered uuid first, so a recycled view shows the
                    // current selection rather than its previous row's state.
                    itemView.findViewById<RadioButton>(R.id.rbBtn).isChecked = item.uuid == selectedUuid
                    // A true selected flag is consumed: it is cleared so the row is reported only
                    // on its first bind, then recorded as the selection and sent to the listener
                    // with its position.
                    if (item.selected!!) {
                        itemView.findViewById<RadioButton>(R.id.rbBtn).isChecked = item.selected!!
                        item.selected = false
                        selectedUuid = item.uuid
                        selectedItem = item
                        listener.onItemSelected(item, position)
                    }
                    // The first argument gives the item kind: 0 for an option, 1 for a Factory, 2
                    // for a User.
                    itemView.setOnClickListener(OptionRadioListener(0, position, itemView, holder, item))
                    itemView.findViewById<RadioButton>(R.id.rbBtn).setOnClickListener(OptionSelectListener(0, position, holder, item))
                } else if (item is Factory) {
                    itemView.findViewById<TextView>(R.id.tvName).text = item.toString()
                    itemView.findViewById<RadioButton>(R.id.rbBtn).isChecked = item.uuid == selectedUuid
                    if (item.selected!!) {
                        itemView.findViewById<RadioButton>(R.id.rbBtn).isChecked = item.selected!!
                        item.selected = false
                        selectedUuid = item.uuid
                        selectedItem = item
                        listener.onItemSelected(item, position)
                    }
                    itemView.setOnClickListener(OptionRadioListener(1, position, itemView, holder, item))
                    itemView.findViewById<RadioButton>(R.id.rbBtn).setOnClickListener(OptionSelectListener(1, position, holder, item))
                } else if (item is User) {
                    itemView.findViewById<TextView>(R.id.tvName).text = item.toString()
                    itemView.findViewById<RadioButton>(R.id.rbBtn).isChecked = item.uuid == selectedUuid
                    if (item.selected!!) {
                        itemView.findViewById<RadioButton>(R.id.rbBtn).isChecked = item.selected!!
                        item.selected = false
                        selectedUuid = item.uuid
                        selectedItem = item
                        listener.onItemSelected(item, position)
                    }
                    itemView.setOnClickListener(OptionRadioListener(2, position, itemView, holder, item))
                    itemView.findViewById<RadioButton>(R.id.rbBtn).setOnClickListener(OptionSelectListener(2, position, holder, item))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // 1 is the multiple choice layout, anything else single choice
            1 -> MultiChoiceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_multi_choice, parent, false))
            else -> SingleChoiceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_single_choice, parent, false))
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class ChoiceFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            // Copies filteredItems so the loop does not see changes made while filtering runs off
            // the main thread.
            val source: List<Any> = filteredItems.toList()
            val filterResults = FilterResults()
            when {
                constraint.isNotEmpty() -> {
                    val filteredList: MutableList<Any> = mutableListOf()
                    for (row in source) {
                        // Case-insensitive substring match using English lower-casing; for
                        // example, the query "Ab" keeps a row shown as "Lab test".
                        if (row.toString().lowercase(Locale.ENGLISH).contains(constraint.toString().lowercase(Locale.ENGLISH))) {
                            filteredList.add(row)
                        }
                    }
                    filterResults.count = filteredList.size
                    filterResults.values = filteredList
                }
                else -> {
                    // An empty query returns every row of the source.
                    filterResults.count = source.size
                    filterResults.values = source
                }
            }

            return  filterResults
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            // Null results leave the list unchanged; otherwise they are copied into items and
            // every row is rebound.
            if (filterResults != null && filterResults.values != null) {
                setItems((filterResults.values as List<Any>).toMutableList())
                notifyDataSetChanged()
            }
        }
    }

    /** Tells the screen that a multi-choice row was checked or unchecked. */
    fun onItemChecked(item: Any, checked: Boolean) {
        listener.onItemChecked(item, checked)
    }
}
