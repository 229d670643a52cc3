/*
 * Shows an audit's defect type categories in a RecyclerView and passes row edits to
 * SummaryPresenter. The presenter is injected in setupViews; showLoading asks it for the audit,
 * showAudit stores it, and hideLoading builds the adapter and requests the category list, which
 * arrives in showCategories. Result chips, comments and sample sizes each update a
 * DefectTypeCategoryResponse that goes to the presenter with the row position.
 * showCategoryResponse stores a returned response on its category and redraws that row. audit and
 * adapter are lateinit, so calls that use them before showAudit and hideLoading throw.
 */
package inspection.defect

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mvp.BaseFragment
import app.mvp.PresenterContract
import callback.ReportCallback
import com.valbelix.qinspect.App
import com.valbelix.qinspect.R
import com.valbelix.qinspect.model.Audit
import com.valbelix.qinspect.model.DefectTypeCategoryResponse
import com.valbelix.qinspect.model.latestconfig.Configuration
import com.valbelix.qinspect.model.latestconfig.DefectTypeCategory
import com.valbelix.qinspect.ui.dialogs.comment.CommentDialogFragment
import com.valbelix.qinspect.ui.inspection.summary.SummaryPresenter
import javax.inject.Inject

class SummaryFragment(
    private val auditId: String,
    private val configuration: Configuration,
    private val editable: Boolean
) : BaseFragment<DefectTypeView, Any>(), DefectTypeView, ReportCallback {
    @Inject
    lateinit var summaryPresenter: SummaryPresenter

    private lateinit var audit: Audit
    private lateinit var adapter: DefectTypeCategoryAdapter

    override fun getLayoutId() = R.layout.fragment_summary

    override fun createPresenter(): PresenterContract<*> {
        return summaryPresenter
    }

    override fun setupViews() {
        this.activity!!.application.let {
            (it as App).appComponent.injectSummaryFragment(this)
        }
    }

    override fun showLoading() {
        summaryPresenter.loadAudit(auditId)
    }

    override fun releaseViews() {

    }

    override fun showAudit(audit: Audit) {
        this.audit = audit
    }

    override fun onResultSelected(defectTypeCategory: DefectTypeCategory, result: String, position: Int) {
        var response = defectTypeCategory.defectTypeCategoryResponse
        // An existing response is reused so its comment, counts and highlight carry over; a new
        // one is not attached to the category here.
        if (response == null) {
            response = DefectTypeCategoryResponse()
        }
        response.auditId = audit.auditId
        response.defectTypeCategoryUid = defectTypeCategory.uuid
        response.resultUid = defectTypeCategory.resultUid
        response.resultValue = result
        response.autoResult = false

        summaryPresenter.loadDefectTypeCategories(response, position)
    }

    override fun onCategoryClicked(defectTypeCategory: DefectTypeCategory, position: Int) {
        val response = defectTypeCategory.defectTypeCategoryResponse
        // The dialog is opened through the view the presenter is attached to
        if (response == null) {
            // With no response yet, the dialog opens with an empty comment and no highlight.
            summaryPresenter.view?.applyDefectSelection(defectTypeCategory, position, audit.auditId, "", false)
        } else {
            // highlight must be non-null on an existing response, or the !! throws.
            summaryPresenter.view?.applyDefectSelection(
                defectTypeCategory,
                position,
                audit.auditId,
                response.comment,
                response.highlight!!
            )
        }
    }

    override fun showCategories(defectCategories: List<DefectTypeCategory>) {
        adapter.categories = defectCategories
        adapter.notifyDataSetChanged()
    }

    override fun hideLoading() {
        adapter = DefectTypeCategoryAdapter(requireActivity(), this, editable)
        val rcvSummary = requireView().findViewById<RecyclerView>(R.id.rcv_summary)
        rcvSummary.layoutManager = LinearLayoutManager(requireContext())
        // With no animator, notifyItemChanged redraws a row without a change animation.
        rcvSummary.itemAnimator = null
        rcvSummary.adapter = adapter
        // audit must already have been set by showAudit.
        summaryPresenter.loadDefectTypeList(audit, configuration)
    }

    override fun applyDefectSelection(
        defectTypeCategory: DefectTypeCategory,
        position: Int,
        auditId: String,
        comment: String?,
        highlight: Boolean
    ) {
        // This fragment, a ReportCallback, is handed to the dialog along with the category and
        // position that onReport takes back.
        val commentFragment = CommentDialogFragment(
            this,
            defectTypeCategory,
            position,
            comment,
            highlight
        )
        val manager = requireFragmentManager()
        commentFragment.show(manager, "CommentDialogFragment")
    }

    override fun onReport(comment: String, any: Any, position: Int, highlight: Boolean) {
        val auditId = audit.auditId
        // Anything other than a DefectTypeCategory is ignored; only comment and highlight are
        // written, so result fields stay as they were.
        if (any is DefectTypeCategory) {
            val category = any
            var response = category.defectTypeCategoryResponse
            if (response == null) {
                response = DefectTypeCategoryResponse()
            }
            response.auditId = auditId
            response.defectTypeCategoryUid = category.uuid
            response.comment = comment
            response.highlight = highlight
            summaryPresenter.loadDefectTypeCategories(response, position)
        }
    }

    override fun findResultIndex(sampleCountValue: String, list: List<Int>): Int {
        var i = 0
        for (j in list) {
            // Throws NumberFormatException when sampleCountValue isn't an integer; e.g. "25"
            // against [8, 13, 25] returns 2.
            if (sampleCountValue.toInt() == j) {
                return i
            }
            i++
        }
        // No matching sample size: fall back to the first entry
        return 0
    }

    override fun showCategoryResponse(response: DefectTypeCategoryResponse, position: Int) {
        // position must be a valid index into the current list.
        val category = adapter.categories[position]
        category.defectTypeCategoryResponse = response
        // The same category object goes back at its index in a copied list, so the adapter holds a
        // new list and only that row is redrawn.
        val categories = adapter.categories.toMutableList()
        categories.removeAt(position)
        categories.add(position, category)
        adapter.categories = categories
        adapter.notifyItemChanged(position)
    }

    override fun updateCategoryCount(
        sampleSize: Int,
        position: Int,
        defectTypeCategory: DefectTypeCategory
    ) {
        // The chosen size is kept on the response, which setDefectCounts saves and the row shows.
        defectTypeCategory.defectTypeCategoryResponse?.sampleCountValue = sampleSize.toString()
        // With no response, the safe call stores nothing and setDefectCounts still runs on the
        // category as it is.
        summaryPresenter.setDefectCounts(audit, defectTypeCategory, position)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
