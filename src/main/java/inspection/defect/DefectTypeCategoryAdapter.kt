/*
 * Binds each defect type category to one summary row: name, quantity label, allowed and found
 * critical/major/minor counts, a comment icon, a sample size spinner, and a chip for each entry of
 * a string array. Values come from the category's stored response, and click listeners are built
 * with the holder, category and position. The spinner's saved selection is restored while its
 * listeners are detached. A per-bind flag set by TouchFlagListener then lets only touch-driven
 * changes reach the DefectTypeView's updateCategoryCount. The enabled flag switches the comment
 * icon, spinner and chips on or off.
 */
package inspection.defect

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.ObjectArrayAdapter
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.valbelix.qinspect.R
import com.valbelix.qinspect.model.latestconfig.DefectTypeCategory
import kotlin.jvm.internal.Ref

class DefectTypeCategoryAdapter(
    val activity: Activity,
    val contractView: DefectTypeView,
    val enabled: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The fragment replaces this list whole, and a notify call is then needed for the rows to
     * redraw.
     */
    var categories: List<DefectTypeCategory> = ArrayList()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = viewGroup.context
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.list_item_summary2, viewGroup, false)
        return ItemViewHolder(view)
    }

    /**
     * Each position is its own view type, so RecyclerView never gives one row's holder to another
     * position; a holder is only rebound for the same position, as after notifyItemChanged.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ItemViewHolder
        val category = categories[position]
        val view = holder.itemView
        // A fresh flag for each bind is shared by the touch listener, which sets it, and the
        // selection listener, which reads and clears it.
        val userTouched = Ref.BooleanRef()
        userTouched.element = false
        val comment = view.findViewById<ImageView>(R.id.ivComment)
        comment.isEnabled = holder.adapter.enabled
        val sampleSizeSp = view.findViewById<Spinner>(R.id.sp_sample_size)
        sampleSizeSp.isEnabled = holder.adapter.enabled
        val response = category.defectTypeCategoryResponse
        view.findViewById<TextView>(R.id.tv_defect_type_category).text = category.name
        view.findViewById<TextView>(R.id.tv_qty_label).text = category.reportSummaryLabel
        view.findViewById<EditText>(R.id.et_qty_value).setText(response?.quantityValue)
        view.findViewById<EditText>(R.id.et_allowed_critical).setText(response?.allowedCriticalValue)
        view.findViewById<EditText>(R.id.et_allowed_major).setText(response?.allowedMajorValue)
        view.findViewById<EditText>(R.id.et_allowed_minor).setText(response?.allowedMinorValue)
        view.findViewById<EditText>(R.id.et_found_critical).setText(response?.foundCriticalValue)
        view.findViewById<EditText>(R.id.et_found_major).setText(response?.foundMajorValue)
        view.findViewById<EditText>(R.id.et_found_minor).setText(response?.foundMinorValue)
        val auditComment = response?.comment
        // The filled icon shows only when the stored comment has at least one character; null or
        // empty shows the no-fill icon.
        if (auditComment == null || auditComment.isEmpty()) {
            comment.setImageResource(R.drawable.comment_no_fill)
        } else {
            comment.setImageResource(R.drawable.comment_fill)
        }
        comment.setOnClickListener(DefectTypeClickListener(holder, category, position))
        val sampleSizeList = category.sampleSizeList
        // sampleSizeList must be non-null, or binding throws NullPointerException.
        val adapter = ObjectArrayAdapter(this.activity, R.layout.simple_list_item_text, sampleSizeList!!)
        sampleSizeSp.adapter = adapter
        // Listeners are detached so restoring the saved selection is not taken as user input
        sampleSizeSp.onItemSelectedListener = null
        sampleSizeSp.setOnTouchListener(null)
        if (response != null) {
            val sampleCountValue = response.sampleCountValue
            if (!sampleCountValue.isNullOrEmpty()) {
                // findResultIndex returns 0 when no entry matches, so an unmatched saved count
                // shows the first size.
                val index = holder.adapter.contractView.findResultIndex(sampleCountValue, sampleSizeList)
                sampleSizeSp.setSelection(index)
            }
        }
        // The flag is still false here, so any selection callback that arrives before a touch is
        // ignored.
        sampleSizeSp.setOnTouchListener(TouchFlagListener(userTouched))
        sampleSizeSp.onItemSelectedListener = SampleSizeSelectListener(view, userTouched, holder, category, position)
        val defectTypeResult = activity.resources.getStringArray(R.array.defecttype_result)
        // Clearing first stops a rebound row from gaining a second set of chips.
        holder.itemView.findViewById<ChipGroup>(R.id.chipGroup).removeAllViews()
        for (chip in defectTypeResult) {
            val chipGroup = view.findViewById<ChipGroup>(R.id.chipGroup)
            val context = chipGroup.context
            val entryChip = Chip(context)
            entryChip.isSelected = false
            entryChip.isClickable = true
            entryChip.text = chip
            entryChip.isEnabled = holder.adapter.enabled
            entryChip.setOnClickListener(DefectChipClickListener(view, entryChip, chip, holder, category, position))
            // The match against the stored result ignores case; only the matching chip is marked
            // selected and recoloured.
            if (response != null && response.resultValue.equals(chip, ignoreCase = true)) {
                entryChip.isSelected = true
                entryChip.setChipBackgroundColorResource(R.color.color_header)
                entryChip.setTextColor(ContextCompat.getColor(view.getContext(), R.color.white))
            }
            chipGroup.addView(entryChip)
        }
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Lets listeners that hold only the holder reach the adapter's enabled flag and
         * contractView.
         */
        val adapter: DefectTypeCategoryAdapter
            get() = this@DefectTypeCategoryAdapter
    }
}
