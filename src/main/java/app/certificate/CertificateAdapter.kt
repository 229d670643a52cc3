/*
 * Shows each certificate as a row with a thumbnail and a view button, reading from a
 * `certificates` list that a caller replaces and then refreshes with notifyDataSetChanged. getView
 * inflates a row only when no recycled one is offered, and keeps its views in a ViewHolder on the
 * row's tag. Glide loads the thumbnail from the file the audit id and image name point to, or a
 * placeholder is set when there is no image. Clicks on the view button go to
 * `contractView.showCertificate`.
 */
package app.certificate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import app.util3.AppFileHelper
import com.valbelix.qinspect.R
import com.valbelix.qinspect.model.Certificate
import com.valbelix.qinspect.ui.custom.SquareImageView
import com.bumptech.glide.Glide as GlideApp

/**
 * Adapter to display certificates
 */
class CertificateAdapter(
    val context: Context,
    val contractView: CertificateView,
    val enabled: Boolean,
)
    : BaseAdapter()
{
    /**
     * The id is just the position, so ids do not follow a certificate when the list is replaced.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItem(position: Int): Any {
        return certificates[position]
    }

    override fun getCount(): Int {
        return certificates.size
    }


    /**
     * The holder lives in the row's tag, so a recycled row skips the findViewById lookups.
     */
    inner class ViewHolder {
        var thumbnail: SquareImageView? = null
        var imageView: ImageView? = null
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View
    {
        val holder: ViewHolder
        var convertView = convertView

        if (convertView == null)
        {
            holder = ViewHolder()
            convertView = LayoutInflater.from(context).inflate(R.layout.item_certificate, parent, false)

            holder.thumbnail = convertView.findViewById(android.R.id.icon)
            holder.imageView = convertView.findViewById(R.id.ivViewImage)

            convertView.tag = holder
        }
        else
        {
            // Every row inflated above gets its holder as its tag, so this cast holds for rows
            // this adapter made.
            holder = convertView.tag as ViewHolder
        }

        val item = certificates[position]

        val imageName = item.imageUrl
        if (!imageName.isNullOrEmpty())
        {
            // An item with an image name must also have an auditId, or the !! throws.
            val file = AppFileHelper.DefectImageStorage.getImageFile(context, item.auditId!!, imageName)

            GlideApp.with(this.context)
                .load(file)
                .placeholder(R.drawable.image_place_holder)
                .into(holder.thumbnail!!)
        }
        else
        {
            // Resetting the placeholder keeps a recycled row from showing the previous item's
            // image; clearing it first cancels a load still pending for that item.
            holder.thumbnail?.let { GlideApp.with(this.context).clear(it) }
            holder.thumbnail?.setImageResource(R.drawable.placeholder_image)
        }

        // A disabled button gets no onClick calls, so `enabled` turns off showCertificate even
        // though the listener is still set.
        holder.imageView?.isEnabled = this.enabled
        holder.imageView?.setOnClickListener { contractView.showCertificate(item, position) }

        return convertView!!
    }

    /**
     * Setting this does not refresh the grid; call notifyDataSetChanged after it.
     */
    var certificates: List<Certificate> = ArrayList()
}
