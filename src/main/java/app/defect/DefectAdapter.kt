/*
 * Binds a list of Defect records to the rows of a sticky-header list, with one header for each
 * sampleId. getView fills each row from defects[position] through a cached ViewHolder and loads
 * the photo with Glide from the file that AppFileHelper resolves. getHeaderView and getHeaderId
 * read the same position to build the header and give it a key. Clicks on the header add button,
 * the row edit and delete buttons and the message area go to the DefectContractView listener.
 * Every bind reads the defects list and the showMessages flag, so changes to them appear only
 * after the list view redraws.
 */
package app.defect

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.util3.AppFileHelper
import app.util3.DateFormats
import app.defect.DefectView as DefectContractView
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter
import com.bumptech.glide.Glide
import com.valbelix.qinspect.R
import com.valbelix.qinspect.model.Defect
import com.valbelix.qinspect.ui.custom.SquareImageView
import java.util.Date
import java.util.zip.CRC32

/**
 * getHeaderView and getHeaderId come from StickyListHeadersAdapter and group rows under one header per sampleId.
 */
class DefectAdapter(private val context: Context, private val listener: DefectContractView, private val editable: Boolean) : BaseAdapter(),
    StickyListHeadersAdapter {
    /**
     * Every adapter method reads this list by position, and nothing in this class notifies the
     * list view, so callers that replace or change it must trigger the refresh themselves.
     */
    public var defects: MutableList<Defect> = mutableListOf()
    /**
     * Shows or hides the message area of each row at its next bind.
     */
    public var showMessages = false

    /**
     * Holds a row's child views in the view's tag, so a recycled row skips the findViewById
     * lookups.
     */
    class ViewHolder {
        var photo:SquareImageView? = null
        var defectType:TextView? = null
        var severity:TextView? = null
        var editButton:ImageView? = null
        var deleteButton:ImageView? = null
        var unreadIcon: ImageView?=null
        var messageLayout: RelativeLayout?=null
        var comments:TextView? = null
    }

    /**
     * Does the same caching for header views; subtitle is looked up but never written in this
     * adapter.
     */
    class HeaderViewHolder {

        var title: TextView? = null
        var subtitle: TextView? = null
        var addButton: ImageView? = null
    }

    override fun getHeaderView(position: Int, convertView: View?, parent: ViewGroup?): View {

        var holder: HeaderViewHolder
        val view:View
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.grid_item_header, parent, false)
            holder = HeaderViewHolder()
            holder.title = view.findViewById(android.R.id.text1)
            holder.subtitle = view.findViewById(android.R.id.text2)
            holder.addButton = view.findViewById(R.id.iv_add_defect)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as HeaderViewHolder
        }

            // The header takes its data from the defect at the given position, and sampleId must
            // be non-null here or the !! throws.
            val defect = defects[position]

            val sampleId = defect.sampleId!!

            // sampleId is read as epoch milliseconds, formatted with dateTimeFormat and wrapped in
            // "Sample (...)".
            val date = "Sample (" + DateFormats.dateTimeFormat.format(Date(sampleId)) + ")"
            holder.title?.setText(date)

            // The listener is set again on every bind, so a recycled header never keeps the defect
            // of a previous group.
            holder.addButton?.setOnClickListener {
                    listener.dispatchDefectEdit(defect)
            }

        return view
        }

    /**
     * Rows whose sampleId has the same string form get the same CRC32 value, and the sticky list
     * places rows with equal header ids under one header.
     */
    override fun getHeaderId(position: Int): Long {

        val defect = defects[position]
        val readbleId = StringBuilder().append(defect.sampleId)
        val crc32 = CRC32()
        crc32.update(readbleId.toString().toByteArray())
        return crc32.value
    }

    override fun getCount(): Int {
        return defects.size
    }

    override fun getItem(position: Int): Any {
        return defects[position]
    }

    /**
     * Ids are positions, so a row's id changes when defects is reordered or an earlier item is
     * removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val holder: ViewHolder
        val view: View
        if (convertView == null) {
            holder = ViewHolder()
            view = LayoutInflater.from(context)
                .inflate(R.layout.item_defect_new, parent, false)
            holder.photo = view.findViewById(android.R.id.icon)
            holder.defectType = view.findViewById(android.R.id.text1)
            holder.severity = view.findViewById(android.R.id.text2)
            holder.editButton = view.findViewById(R.id.ivEdit)
            holder.deleteButton = view.findViewById(R.id.ivDelete)
            holder.comments = view.findViewById(R.id.tvDefectComments)

            holder.messageLayout = view.findViewById(R.id.messageRL)
            holder.unreadIcon = view.findViewById(R.id.ivUnread)
            view.tag = holder

        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        // Each field below is rewritten on every bind because a recycled view may still show
        // another defect.
        val defect = defects[position]
        holder.defectType!!.text = defect.defectTypeName
        holder.severity!!.text = defect.severity
        // The comments view is hidden when comments is null or empty, and its text is set only
        // when it is shown.
        holder.comments!!.isVisible=!defect.comments.isNullOrEmpty()
        if(!defect.comments.isNullOrEmpty()){
            holder.comments!!.text=defect.comments
        }
        val imageUrl = defect.imageUrl
        if (!imageUrl.isNullOrEmpty()) {

                    // auditId must be non-null for any row that has an image, because the file is
                    // resolved from the audit and the imageUrl together.
                    val glideUrl= AppFileHelper.getImageFile(
                        context,
                        defect.auditId!!,
                        imageUrl
                    )
            Glide.with(context)
                .load(glideUrl)
                .placeholder(R.drawable.image_place_holder)
                .into(holder.photo!!)
        }
        else{
            // Clearing cancels any load still aimed at this recycled ImageView, so a previous
            // row's image cannot arrive after the placeholder is set.
            Glide.with(context).clear(holder.photo!!)
            holder.photo?.setImageResource(R.drawable.image_place_holder)
        }

        // When the adapter is not editable the buttons are disabled, and disabled views do not
        // deliver clicks even though listeners are still attached.
        holder.deleteButton?.setEnabled(editable)
        holder.deleteButton?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                listener.showDeleteDialog(defect)
            }
        })

        holder.editButton?.setEnabled(editable)
        holder.editButton?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                listener.dispatchDefectSelected(defect)
            }

        })

        // The message area follows the adapter-wide flag, while the unread icon follows each
        // defect.
        holder.messageLayout?.isVisible = showMessages
        holder.unreadIcon?.isVisible = defect.isMessageUnRead
        holder.messageLayout?.setOnClickListener {
            listener.showReplyMessages(defect)
        }
        return view
    }
}
