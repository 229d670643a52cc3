package app.defect

import android.view.View

/**
 * The add button of a defect list: misc categories (viewType 1) open the misc defect dialog,
 * the others the defect dialog, both for a new sample.
 */
class FabClickListener(private val fragment: DefectListFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val category = fragment.defectTypeCategory
        if (category.viewType == 1) {
            fragment.startAddMiscDefect(category)
        } else {
            fragment.startAddDefectWithoutSample(category)
        }
    }
}
