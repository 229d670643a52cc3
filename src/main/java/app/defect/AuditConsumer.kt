package app.defect

import com.valbelix.qinspect.model.Audit
import com.valbelix.qinspect.ui.inspection.defect.DefectPresenter
import io.reactivex.functions.Consumer

/** Hands the loaded audit to the defect list, which then loads its defects. */
class AuditConsumer(private val presenter: DefectPresenter) : Consumer<Audit> {
    override fun accept(audit: Audit) {
        presenter.view?.onAuditLoaded(audit)
    }
}

/** An audit that cannot be loaded leaves the defect list as it is. */
object AuditListCallbacks : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        error.printStackTrace()
    }
}
