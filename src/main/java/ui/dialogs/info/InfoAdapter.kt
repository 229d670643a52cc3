/*
 * Backs the info dialog's list with the platform two-line row layout: one row per item, with the
 * label on the first line and the value on the second.
 */
package ui.dialogs.info

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valbelix.qinspect.model.Info

/**
 * The read-only rows of the info dialog: each shows a label and its value.
 */
class InfoAdapter(private val activity: Activity) : RecyclerView.Adapter<InfoAdapter.InfoViewHolder>() {

    /**
     * Assigning a new list redraws every row, but changing the list in place redraws nothing.
     */
    var items: MutableList<Info> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class InfoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * These ids are the two text views of simple_list_item_2, the layout inflated below.
         */
        val label: TextView = view.findViewById(android.R.id.text1)
        val value: TextView = view.findViewById(android.R.id.text2)
    }

    /**
     * The row is inflated with parent for layout params but not attached, as RecyclerView attaches
     * it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoViewHolder =
        InfoViewHolder(LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: InfoViewHolder, position: Int) {
        val info = items[position]
        holder.label.text = info.label
        holder.value.text = info.value
    }

    override fun getItemCount(): Int = items.size
}
