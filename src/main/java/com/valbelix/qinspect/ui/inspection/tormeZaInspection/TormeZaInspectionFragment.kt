/*
 * Shows the defect types of one category within one audit and sends each row action to storage, a
 * dialog or another screen. Every load and save is an Rx stream run through
 * ViewUtils.applySchedulers, added to the presenter's composite disposable and handled by
 * consumers built around the presenter. The list loads in onResume, so it reloads whenever the
 * fragment resumes, including after the picture or result screens close. The adapter and the
 * comment dialog both receive this fragment, and comments entered in the dialog come back through
 * onReport to be saved under the "VISUAL" kind.
 */
package com.valbelix.qinspect.ui.inspection.tormeZaInspection

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.valbelix.qinspect.R
import com.valbelix.qinspect.model.Defect
import com.valbelix.qinspect.model.DefectType
import com.valbelix.qinspect.model.latestconfig.DefectTypeCategory
import com.valbelix.qinspect.ui.dialogs.comment.CommentDialogFragment
import com.valbelix.qinspect.ui.inspection.tormeZaInspection.result.TormeZaResultActivity
import com.valbelix.qinspect.ui.inspection.tormeZaInspection.visualDefects.TormeZaActivity
import javax.inject.Inject
import app.defect2.DefectTypeAdapter
import app.defect2.TormeZaView
import app.defect2.DefectTypesConsumer
import app.defect2.DefectTypeConsumer
import app.defect2.LoadErrorConsumer
import app.defect2.NoOpConsumer
import app.defect2.SubmitFailureConsumer
import app.defect2.SubmitSuccessConsumer
import callback.ReportCallback
import app.mvp.BaseFragment
import com.valbelix.qinspect.ui.base.BasePresenter
import dialog.LoadingDialog
import util.ViewUtils

/**
 * readOnly is read once, when setupViews builds the adapter, so assigning it later does not change
 * an adapter that already exists.
 */
class TormeZaInspectionFragment(
    private val auditId: String,
    private val defectTypeCategory: DefectTypeCategory,
    private var readOnly: Boolean
) : BaseFragment<TormeZaView, Any>(),
    TormeZaInspectionView, ReportCallback {

    @Inject
    lateinit var tormeZaInspectionPresenter: TormeZaInspectionPresenter
    /**
     * Stays null until setupViews runs, so showDefectTypes before then skips the adapter calls
     * through the safe calls.
     */
    private var adapter: DefectTypeAdapter? = null
    /**
     * Assigned in setupViews; calling showLoading before that throws because the lateinit is not
     * yet set.
     */
    private lateinit var progress: LoadingDialog

    override fun injectDependencies() {
        appComponent.injectTormeZaInspectionFragment(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_visual_inspection_defects
    }

    //função para atualizar lista de defeitos
    override fun refresh() {
        // Reloads by running onResume again, which subscribes to getDefectTypes a second time with
        // the same audit and category.
        onResume()
    }

    override fun createPresenter(): BasePresenter<*> {
        return tormeZaInspectionPresenter
    }

    override fun setupViews() {
        progress = LoadingDialog(activity, R.string.please_wait)
        adapter = DefectTypeAdapter(this, readOnly)
        requireView().findViewById<RecyclerView>(R.id.rcvVisualDefects).adapter = adapter
        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        requireView().findViewById<RecyclerView>(R.id.rcvVisualDefects).itemAnimator = null
    }

    override fun showMessage(message: String) {
        activity?.let { ViewUtils.showToast(it, message) }
    }

    override fun openComments(defectType: DefectType, position: Int) {
        val presenter = tormeZaInspectionPresenter
        val auditId = this.auditId
        val wearCategory = defectTypeCategory
        //Obter o defeito selecionado
        val defect: Defect? = presenter.defectUseCase.getDefectByType(
            auditId,
            wearCategory?.uuid!!,
            defectType.uuid!!,
            "VISUAL"
        )
        // A null or empty comment is passed as "", and the dialog is always opened with highlight
        // unticked.
        if (defect?.comments.isNullOrEmpty()) presenter.getView()
            ?.showCommentDialog(defectType, position, auditId, "", false)
        else presenter.getView()?.showCommentDialog(
            defectType,
            position,
            auditId,
            defect?.comments,
            false
        )
    }

    override fun showDefectTypes(defectTypes: List<DefectType>) {
        adapter?.defectTypes = defectTypes
        requireView().findViewById<RecyclerView>(R.id.rcvVisualDefects)
            .setItemViewCacheSize(defectTypes.size)
        adapter?.notifyDataSetChanged()
    }

    override fun showLoading(show: Boolean) {
        if (show) progress.show() else progress.dismiss()
    }

    override fun openDefectPictures(defectType: DefectType, position: Int) {
        val presenter = tormeZaInspectionPresenter
        val auditId = this.auditId
        val wearCategory = defectTypeCategory
        //Obter o defeito selecionado
        val defect: Defect? = presenter.defectUseCase.getDefectByType(
            auditId,
            wearCategory?.uuid!!,
            defectType.uuid!!,
            "VISUAL"
        )
        // The defect is null when none is stored for this type, and openTormeZaActivity then sends
        // a null id.
        presenter.getView()?.openTormeZaActivity(defectType, auditId, defect)
    }

    override fun uploadDefectPictures(defectType: DefectType) {
        val presenter = tormeZaInspectionPresenter
        val auditId = auditId
        // The loading dialog is shown before the upload of the (auditId, defectType) pair is
        // subscribed.
        presenter.getView()?.showLoading(true)
        presenter.compositeDisposable?.add(
            ViewUtils.applySchedulers(
                presenter.visualDefectUseCase.buildUseCase(
                    Pair(auditId, defectType)
                )
            )
                .subscribe(
                    SubmitSuccessConsumer<Any>(presenter), SubmitFailureConsumer<Any>(presenter)
                )
        )
    }

    override fun onResultClicked(defectType: DefectType) {
        activity?.let {
            val intent = Intent(it, TormeZaResultActivity::class.java).apply {
                putExtra("key_audit_id", auditId)
                putExtra("key_defect_type_uid", defectType.uuid)
            }
            // A negative request code means no result is delivered back, so the list is refreshed
            // by onResume when this fragment resumes.
            it.startActivityForResult(intent, -1, null)
        }
    }

    override fun openTormeZaActivity(defectType: DefectType, auditId: String, defect: Defect?) {
        activity?.let {
            val intent = Intent(it, TormeZaActivity::class.java).apply {
                putExtra("key_audit_id", auditId)
                // The defect id is sent as an Int, or as null when there is no defect.
                putExtra("key_defect_id", defect?.id?.toInt())
            }
            it.startActivityForResult(intent, -1, null)
        }
    }

    override fun showCommentDialog(
        defectType: DefectType,
        position: Int,
        auditId: String,
        comments: String?,
        highlight: Boolean
    ) {
        // The fragment passes itself as the callback, so the dialog's result can reach onReport.
        // The force-unwrapped fragmentManager requires the fragment to still be attached.
        CommentDialogFragment(
            this@TormeZaInspectionFragment,
            defectType,
            position,
            comments,
            highlight
        )
            .show(fragmentManager!!, "CommentDialogFragment")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val presenter = tormeZaInspectionPresenter
        val auditId = this.auditId
        val defectTypeCategory = defectTypeCategory
        presenter.compositeDisposable?.add(
            ViewUtils.applySchedulers(
                presenter.defectTypeDefectUseCase.getDefectTypes(auditId, defectTypeCategory)
            )
                .subscribe(
                    DefectTypesConsumer(presenter),
                    LoadErrorConsumer<Any>(presenter)
                )
        )
    }

    /**
     * Only a DefectType payload is saved, and any other payload is ignored. id is not used here,
     * and populate is passed to saveDefectComments unchanged together with the category uuid,
     * which may be null.
     */
    override fun onReport(comments: String, any: Any, id: Int, populate: Boolean) {
        val presenter = tormeZaInspectionPresenter
        val auditId = this.auditId
        val defectTypeCategory = defectTypeCategory
        if (any is DefectType) {
            presenter.compositeDisposable?.add(
                ViewUtils.applySchedulers(
                    presenter.defectTypeDefectUseCase.saveDefectComments(
                        any,
                        defectTypeCategory?.uuid,
                        auditId,
                        "VISUAL",
                        comments,
                        populate
                    )
                ).subscribe(
                    DefectTypeConsumer<Any>(presenter),
                    SubmitFailureConsumer<Any>(presenter)
                )
            )
        }
    }
}
