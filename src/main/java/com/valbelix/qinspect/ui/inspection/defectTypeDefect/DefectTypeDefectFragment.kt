/*
 * Lists the defect types of one category for an audit and records defect counts and comments for
 * each severity. onResume loads the types through the presenter's use case, and the list consumer
 * hands them to showDefectTypes, which fills the adapter that clearList built. Row edits arrive in
 * onDefectChanged, which creates or updates a Defect and attaches it to the type's critical, major
 * or minor slot. onCountChanged and onCommentChanged store the chosen severity before opening the
 * comment dialog or picture screen. onReport saves with that stored severity, so one of them must
 * run first.
 */
package com.valbelix.qinspect.ui.inspection.defectTypeDefect

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.ReportCallback
import com.valbelix.qinspect.App
import com.valbelix.qinspect.R
import com.valbelix.qinspect.model.Defect
import com.valbelix.qinspect.model.DefectType
import com.valbelix.qinspect.model.Designcode
import com.valbelix.qinspect.model.latestconfig.DefectTypeCategory
import com.valbelix.qinspect.ui.dialogs.comment.CommentDialogFragment
import com.valbelix.qinspect.ui.inspection.defectTypeDefect.pictures.ZalviTecActivity
import app.inspection.defecttypedefect.DefectErrorConsumer
import app.inspection.defecttypedefect.DefectTypeDefectAdapter
import app.inspection.defecttypedefect.DefectTypeDefectView
import app.inspection.defecttypedefect.DefectTypeErrorConsumer
import defecttypedefect.DefectTypeListConsumer
import app.inspection.defecttypedefect.DefectTypeLoadConsumer
import javax.inject.Inject
import app.mvp.BaseFragment
import app.mvp.PresenterContract
import app.util3.AppFileHelper
import util.ViewUtils

/**
 * The audit id and category stay fixed for the fragment's life, and readOnly is passed to each
 * adapter that clearList creates.
 */
class DefectTypeDefectFragment(private val auditId: String, private val defectTypeCategory: DefectTypeCategory, private var readOnly: Boolean) : BaseFragment<DefectTypeDefectView, Any>(), DefectTypeDefectView, ReportCallback {

    @Inject
    lateinit var defectTypeDefectPresenter: DefectTypeDefectPresenter
    private var adapter: DefectTypeDefectAdapter? = null
    /**
     * The last severity passed to onCountChanged or onCommentChanged. It is null until one of them
     * runs, and onReport reads it.
     */
    private var severity: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_defecttype_defects
    }

    override fun createPresenter(): PresenterContract<DefectTypeDefectView> {
        return defectTypeDefectPresenter
    }


    override fun setupViews() {
        (this.activity?.application as App).appComponent.injectDefectTypeDefectFragment(this)
    }

    /**
     * Builds a fresh adapter on every call, so rows shown before are dropped until showDefectTypes
     * supplies a new list.
     */
    override fun clearList() {
        adapter = DefectTypeDefectAdapter(this, readOnly)
        val recyclerView: RecyclerView = requireView().findViewById(R.id.rcvDefectTypeDefects)
        recyclerView.layoutManager = LinearLayoutManager(context!!, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        recyclerView.itemAnimator = null
    }

    override fun refreshList() {
        onResume();
    }

    override fun showDefectTypes(defectTypes: MutableList<DefectType>) {
        adapter?.defectTypes = (defectTypes)
        val recyclerView: RecyclerView = requireView().findViewById(R.id.rcvDefectTypeDefects)
        // Sizes the view cache to the whole list so each row's views stay cached instead of being
        // rebound while scrolling; for example, 12 types keep 12 cached rows.
        recyclerView.setItemViewCacheSize(defectTypes.size)
        adapter?.notifyDataSetChanged()

    }

    override fun showError(msg: String) {
        AppFileHelper.showToast(this.activity!!, msg!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val auditId = this.auditId
        // Each resume adds another load subscription to the presenter's composite disposable.
        // Loaded types go to DefectTypeListConsumer and errors go to DefectTypeErrorConsumer.
        defectTypeDefectPresenter.compositeDisposable?.add(ViewUtils.applySchedulers(
                defectTypeDefectPresenter.defectTypeDefectUseCase.loadDefectTypes(auditId, this.defectTypeCategory))
                .subscribe(DefectTypeListConsumer(defectTypeDefectPresenter), DefectTypeErrorConsumer.INSTANCE))
    }

    override fun onCommentChanged(defectType: DefectType, position: Int, severity: String) {
        this.severity = severity
        val auditId = this.auditId
        // Looks up the stored defect for this audit, category, type and severity. The !! calls
        // throw if either uuid is null.
        val defect = defectTypeDefectPresenter.defectUseCase.getDefectByType(auditId, defectTypeCategory.uuid!!, defectType.uuid!!, severity)
        if (defect == null) {
            defectTypeDefectPresenter.view?.showError("Allowed only for valid count")
        } else {
            defectTypeDefectPresenter.view?.showDefectDetail(defectType, auditId, defect)
        }
    }

    override fun showDefectDetail(defectType: DefectType, auditId: String, defect: Defect) {
        // Only a defect whose id parses to a positive number opens the picture screen. A null id
        // or an id of 0 shows an error instead.
        if (defect.id != null && defect.id!!.toLong() > 0) {
            defectTypeDefectPresenter.view?.openZalviTec(defect, auditId)
        } else
            defectTypeDefectPresenter.view?.showError("Defect is not created. Please try again")
    }

    override fun openZalviTec(defect: Defect, auditId: String) {
        val activity = activity
        if (null != activity) {
            val intent = Intent(activity, ZalviTecActivity::class.java)
            intent.putExtra("key_audit_id", auditId)
            intent.putExtra("key_defect_id", defect.id?.toInt())
            // A negative request code means the started activity delivers no result to
            // onActivityResult.
            activity.startActivityForResult(intent, -1, null)
        }
    }

    override fun onCountChanged(defectType: DefectType, position: Int, severity: String) {
        this.severity = severity
        val auditId = this.auditId
        val defect = defectTypeDefectPresenter.defectUseCase.getDefectByType(auditId, defectTypeCategory.uuid!!, defectType.uuid!!, severity)
        if (defect == null) {
            defectTypeDefectPresenter.view?.showError("Allowed only for valid count")
        } else {
            val comments = defect.comments
            // Null or empty comments are passed to the dialog as an empty string.
            if (comments.isNullOrEmpty())
                defectTypeDefectPresenter.view?.onDefectSaved(defectType, position, auditId, "", false)
            else
                defectTypeDefectPresenter.view?.onDefectSaved(defectType, position, auditId, comments, false)
        }
    }

    /**
     * The severity lambdas call this with the raw text of a count field. If no defect is stored, a
     * non-empty count builds a new Defect and an empty count does nothing. If a defect is stored,
     * an empty count sets its count to 0 and a non-empty count replaces it.
     */
    override fun onDefectChanged(defectType: DefectType, position: Int, sampleCount: String, severity: String) {
        val category = defectTypeCategory
        val auditId = auditId
        val useCase = defectTypeDefectPresenter.defectUseCase
        val defect = useCase.getDefectByType(auditId, category.uuid!!, defectType.uuid!!, severity)

        if (defect == null) {
            if (sampleCount.isNotEmpty()) {
                val newDefect = Defect()
                newDefect.auditId = auditId
                newDefect.defectTypeUid = defectType.uuid
                newDefect.defectTypeName = defectType.name
                newDefect.defectTypeCategoryName = category.name
                newDefect.defectTypeCategoryUid = category.uuid
                newDefect.severity = severity
                // toInt throws NumberFormatException for text that is not a whole number, such as
                // "3a".
                newDefect.setCount(sampleCount.toInt())

                //Set designcode and designcode uid
                val designcodes: List<Designcode> = defectTypeDefectPresenter.auditsListUseCase.findAudit(auditId).designcodes!!
                // Takes the audit's first design code. An empty list throws
                // IndexOutOfBoundsException, and a null list throws at the !! above.
                val designcode = designcodes[0]
                newDefect.designcode = designcode.designcode
                newDefect.designcodeUid = designcode.uuid!!

                useCase.removeDefect(newDefect);
                // Matching ignores case, so "critical" also fills criticalDefect. Any other
                // severity leaves the defect type unchanged.
                when {
                    severity.equals("CRITICAL", true) -> defectType.criticalDefect = newDefect
                    severity.equals("MAJOR", true) -> defectType.majorDefect = newDefect
                    severity.equals("MINOR", true) -> defectType.minorDefect = newDefect
                }
            }
        } else {
            if (sampleCount.isEmpty()) {
                defect.setCount(0)
                useCase.removeDefect(defect)
                when {
                    severity.equals("CRITICAL", true) -> defectType.criticalDefect = defect
                    severity.equals("MAJOR", true) -> defectType.majorDefect = defect
                    severity.equals("MINOR", true) -> defectType.minorDefect = defect
                }
            } else {
                defect.setCount(sampleCount.toInt())
                useCase.removeDefect(defect)
                when {
                    severity.equals("CRITICAL", true) -> defectType.criticalDefect = defect
                    severity.equals("MAJOR", true) -> defectType.majorDefect = defect
                    severity.equals("MINOR", true) -> defectType.minorDefect = defect
                }
            }
        }
    }

    /**
     * Opens the comment dialog with this fragment as its report callback. The !! throws if the
     * fragment has no fragment manager.
     */
    override fun onDefectSaved(defectType: DefectType, position: Int, auditId: String, comments: String?, isReportable: Boolean) {
        val commentDialog = CommentDialogFragment(this,
                defectType,
                position,
                comments,
                isReportable)
        val fragmentManager = fragmentManager
        commentDialog!!.show(fragmentManager!!, "CommentDialogFragment")
    }

    /**
     * Callback from the comment dialog that saves the comment for the type with the severity
     * stored by the last count or comment change. An unset severity shows an error, and an any
     * that is not a DefectType is ignored.
     */
    override fun onReport(comments: String, any: Any, position: Int, reportable: Boolean) {
        val presenter = defectTypeDefectPresenter
        val auditId = this.auditId
        val severity = this.severity
        val defectTypeCategory = this.defectTypeCategory
        if (severity.isNullOrEmpty())
            presenter.view?.showError("Severity missing")
        else if (any is DefectType) {
            presenter.compositeDisposable?.add(ViewUtils.applySchedulers(
                    presenter.defectTypeDefectUseCase.saveDefectType(any,
                            defectTypeCategory.uuid,
                            auditId,
                            severity,
                            comments,
                            reportable))
                    .subscribe(DefectTypeLoadConsumer<Any>(presenter), DefectErrorConsumer.INSTANCE))
        }
    }

    /** Shows the stored comments of a defect. */
    override fun showComments(defect: Defect, comments: String) {
        // The comments are shown through the same toast that errors use.
        showError(comments)
    }
}
