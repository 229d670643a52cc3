/*
 * Binds a list of Miscellaneous records to grid cells, each holding a comment line and a square
 * image. The owner replaces `items` and then calls notifyDataSetChanged. Each inflated cell stores
 * a ViewHolder in its tag, so recycled cells skip view lookups. Images load through Glide from a
 * file that AppFileHelper resolves from the record's audit id and image name. Cells without an
 * image show a fixed placeholder.
 */
package misc

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.valbelix.qinspect.R
import com.valbelix.qinspect.model.Miscellaneous
import com.valbelix.qinspect.ui.custom.SquareImageView
import app.util3.AppFileHelper as DefectImageStorage

class MiscellaneousAdapter(val context: Context) : BaseAdapter() {
    /**
     * Assigning this does not refresh the grid on its own; callers must notify after setting it.
     */
    var items: List<Miscellaneous> = ArrayList()

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ViewHolder
        // The first inflation looks up the icon and text1 views once and keeps them in the tag.
        // The item_miscellaneous layout must contain both ids, or the later `!!` calls throw.
        if (convertView == null) {
            holder = ViewHolder()
            view =
                LayoutInflater.from(context).inflate(R.layout.item_miscellaneous, parent, false)
            holder.imageView = view.findViewById(android.R.id.icon)
            holder.titleView = view.findViewById(android.R.id.text1)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }
        val miscellaneous = items[position]

        // A null or empty comment hides the text view entirely, so it takes no space instead of
        // showing a blank line.
        if (miscellaneous.comments.isNullOrEmpty()) {
            holder.titleView!!.visibility = View.GONE
        } else {
            holder.titleView!!.visibility = View.VISIBLE
        }

        holder.titleView!!.text = miscellaneous.comments
        val imageUrl = miscellaneous.imageUrl

        if (!imageUrl.isNullOrEmpty()) {
            // When an image name is present, the record's auditId must be non-null, or `!!` throws
            // here.
            val imageFile = DefectImageStorage.getImageFile(
                context, miscellaneous.auditId!!, imageUrl
            )
            com.bumptech.glide.Glide.with(context)
                .asDrawable()
                .load(imageFile)
                .placeholder(R.drawable.image_place_holder)
                .into(holder.imageView!!)
        } else {
            // A recycled cell may still have a Glide load pending for an earlier item. Clearing it
            // stops that image from landing in this cell after the placeholder is set.
            holder.imageView?.let { com.bumptech.glide.Glide.with(context).clear(it) }
            holder.imageView?.setImageResource(R.drawable.placeholder_image)
        }
        return view
    }

    inner class ViewHolder {
        var imageView: SquareImageView? = null
        var titleView: TextView? = null
    }
}
