package app.schedule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

/**
 * Dropdown adapter of the autocomplete fields (store, material, factory, audit type, auditor,
 * comment suggestions, ...). Rows show the item's toString().
 *
 * Two lists: the source (all items: sourceItems, also named allItems / filteredList) and the shown
 * one (items, also named filteredItems), which a dropdown position indexes. Typing filters the
 * source by "contains, ignoring case" into the shown list; an arrow tap shows the whole list again
 * (updateFilter(filteredList)).
 */
class AutoCompleteAdapter<T> : BaseAdapter(), Filterable {

    /** All items (Java reads this field; Kotlin also reaches it as sourceItems). */
    @JvmField
    var allItems: List<T> = emptyList()

    private var shown: List<T> = emptyList()

    /** All items. Setting it also shows all of them. */
    var sourceItems: List<T>
        get() = allItems
        set(value) {
            allItems = value
            shown = value
            notifyDataSetChanged()
        }

    /** Same as setting sourceItems. */
    fun setAllItems(list: List<T>) {
        sourceItems = list
    }

    /** The shown items; when there is no source yet, they become the source too. */
    var items: List<T>
        get() = shown
        set(value) {
            if (allItems.isEmpty()) {
                allItems = value
            }
            shown = value
            notifyDataSetChanged()
        }

    /** The shown items. */
    val filteredItems: List<T>
        get() = items

    /** Shows this list. */
    fun setFilteredItems(list: List<T>) {
        items = list
    }

    /** All items: the list that an arrow tap shows again. */
    val filteredList: List<T>
        get() = allItems

    /** Shows this list. */
    fun updateFilter(list: List<T>) {
        items = list
    }

    /** Replaces all items and shows them. */
    fun updateItems(list: List<T>) {
        sourceItems = list
    }

    override fun getCount(): Int = shown.size

    override fun getItem(position: Int): T = shown[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_dropdown_item_1line, parent, false)
        (view as TextView).text = getItem(position).toString()
        return view
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val source = allItems
            val matches = if (constraint.isNullOrEmpty()) source
            else source.filter { it.toString().contains(constraint, true) }
            val results = FilterResults()
            results.values = matches
            results.count = matches.size
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            shown = (results?.values as? List<T>) ?: emptyList()
            notifyDataSetChanged()
        }
    }
}
