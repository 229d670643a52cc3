/*
 * Supplies an image slider with one page per VisualInspectionRequest in mList. Each page shows the
 * defect count and the response image, and its original-view button gets a BitmapClickListener
 * holding the request bitmap, the row and the request.
 */
package app.defect3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.smarteist.autoimageslider.SliderViewAdapter
import com.valbelix.qinspect.R
import com.valbelix.qinspect.model.visualdefect.VisualInspectionRequest
import kotlinx.android.synthetic.main.item_visual_defect_result.view.*

class TormeZaResultAdapter(private val tormeZaResultContract: TormeZaResultView) : SliderViewAdapter<SliderViewAdapter.ViewHolder>() {

    // Both getCount and onBindViewHolder read this list, so slider positions index straight into
    // it.
    var mList = ArrayList<VisualInspectionRequest>()

    /** The result screen, for the rows' click listeners. */
    @JvmField val contract: TormeZaResultView = tormeZaResultContract

    override fun onCreateViewHolder(parent: ViewGroup?) : SliderViewAdapter.ViewHolder {
        val view: View = LayoutInflater.from(parent?.context).inflate(R.layout.item_visual_defect_result, parent, false)
        return ViewHolder(view)
    }

    // The cast holds because onCreateViewHolder only ever creates this inner ViewHolder.
    override fun onBindViewHolder(viewHolder: SliderViewAdapter.ViewHolder?, position: Int) = (viewHolder as ViewHolder).bind(mList[position])

    override fun getCount() = mList.size

    inner class ViewHolder(view: View) : SliderViewAdapter.ViewHolder(view) {
        /** The adapter of this row. */
        @JvmField val adapter: TormeZaResultAdapter = this@TormeZaResultAdapter

        fun bind(visualDefect: VisualInspectionRequest) {
            itemView.apply {
                val bitmap = visualDefect.requestBitmap
                val response = visualDefect.responseBitmap
                // A null count is shown as 0, giving "Defect Count: 0".
                val defectCount = "Defect Count: ${visualDefect.defectCount ?: 0}"
                tvDefectCount.text = defectCount

                // When responseBitmap is null, Glide is not called, so neither the image nor the
                // placeholder is loaded.
                response?.let { response->
                    Glide.with(context).load(response).placeholder(
                        R.drawable.placeholder_image).into(ivDefectImage)
                }

                viewOriginal.setOnClickListener(BitmapClickListener(bitmap, this@ViewHolder, visualDefect))
            }
        }
    }
}
