/*
 * Passes a sample size the user picked in a row's spinner to the adapter's DefectTypeView through
 * updateCategoryCount, and ignores any selection that no touch recorded in the shared flag came
 * before.
 */
package inspection.defect

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.valbelix.qinspect.R
import com.valbelix.qinspect.model.latestconfig.DefectTypeCategory
import kotlin.jvm.internal.Ref

class SampleSizeSelectListener(
    val view: View,
    val userTouched: Ref.BooleanRef,
    val holder: DefectTypeCategoryAdapter.ItemViewHolder,
    val category: DefectTypeCategory,
    val position: Int
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, resultIndex: Int, position: Long) {
        // Only selections made after the user touched the spinner are reported
        if (userTouched.element) {
            val spinner = this.view.findViewById<Spinner>(R.id.sp_sample_size)
            // The value is read from the row's spinner, whose items are Int sizes; the flag is
            // cleared afterwards, so the next change needs a new touch.
            val sampleSize = spinner.selectedItem as Int
            holder.adapter.contractView.updateCategoryCount(sampleSize, this.position, category)
            userTouched.element = false
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
}
