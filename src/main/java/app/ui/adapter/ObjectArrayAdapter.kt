/*
 * Wraps a list of arbitrary objects for spinners and lists. Both the closed view and the drop-down
 * view come from the superclass's layout inflation. Items that are Strings then get their text set
 * directly.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class ObjectArrayAdapter(context: Context, resource: Int, var values: List<Any>) :
    ArrayAdapter<Any>(context, resource, values) {

    /**
     * Count and item lookups read `values`, not the list the superclass received. Reassigning
     * `values` therefore changes what the adapter reports, while the superclass keeps its original
     * list.
     */
    override fun getCount(): Int = values.size

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent) as TextView
        val item = values[position]
        if (item is String) {
            view.text = item
        }
        return view
    }

    override fun getItem(position: Int) = values[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The cast requires the resource's root view to be a TextView. Non-String items keep
        // whatever text the superclass assigned.
        val view = super.getView(position, convertView, parent) as TextView
        val item = values[position]
        if (item is String) {
            view.text = item
        }
        return view
    }

}
