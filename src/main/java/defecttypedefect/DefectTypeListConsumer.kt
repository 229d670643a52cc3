package defecttypedefect

import com.valbelix.qinspect.model.latestconfig.DefectTypeCategory
import com.valbelix.qinspect.ui.inspection.defectTypeDefect.DefectTypeDefectPresenter
import io.reactivex.functions.Consumer

/** Shows the defect types of the loaded category (with their stored defects) in the tab. */
class DefectTypeListConsumer(private val presenter: DefectTypeDefectPresenter) : Consumer<DefectTypeCategory> {
    override fun accept(category: DefectTypeCategory) {
        presenter.view?.showDefectTypes(category.defectTypes ?: mutableListOf())
    }
}
