/*
 * Casts each emitted value to a defect type category, sorts its defect types with
 * DefectTypeOrdinalComparator when there are at least two, and passes them to the presenter's view
 * if one is attached.
 */
package app.defect2

import com.valbelix.qinspect.model.DefectType
import com.valbelix.qinspect.model.latestconfig.DefectTypeCategory
import com.valbelix.qinspect.ui.inspection.tormeZaInspection.TormeZaInspectionPresenter
import java.util.Collections
import io.reactivex.functions.Consumer

class DefectTypesConsumer<T>(private val presenter: TormeZaInspectionPresenter) : Consumer<T> {

    override fun accept(o: T) {
        // An emitted value of any other type fails this cast with ClassCastException.
        val defectTypeCategory = o as DefectTypeCategory
        val defectTypes = defectTypeCategory.getDefectTypes() as MutableList<DefectType>
        if (defectTypes.size > 1) {
            Collections.sort(
                defectTypes,
                DefectTypeOrdinalComparator()
            )
        }
        presenter.getView()?.showDefectTypes(defectTypes)
    }
}
