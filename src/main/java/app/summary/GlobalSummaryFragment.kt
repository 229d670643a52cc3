/*
 * Drives the global summary screen of one audit: it binds the offered quantity field, an AQL level
 * spinner, a checkpoint list and a defect type category list, and passes user edits to the
 * injected GlobalSummaryPresenter and its use cases. Loaded data comes back through the
 * GlobalSummaryView overrides, which fill the adapters or replace a single row. Shared state is
 * kept in lateinit fields, so showAudit must run before anything reads audit, and showSummary must
 * run before the spinner reports a selection. Camera flows store the target item and its position
 * on the presenter, because the camera result brings back only a URI.
 */
package app.summary

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import util.onTextChanged as addTextWatcher
import util.ViewUtils.applySchedulers
import util.setVisible
import app.mvp.BaseFragment
import app.mvp.PresenterContract
import app.ui.adapter.ObjectArrayAdapter
import app.util2.StringHelpers
import app.util3.AppFileHelper
import callback.ReportCallback
import com.desmond.squarecamera.CameraActivity
import com.valbelix.qinspect.R
import com.valbelix.qinspect.model.Audit
import com.valbelix.qinspect.model.DefectTypeCategoryResponse
import com.valbelix.qinspect.model.SummaryResponse
import com.valbelix.qinspect.model.latestconfig.Checkpoint
import com.valbelix.qinspect.model.latestconfig.CheckpointOptionTypeOption
import com.valbelix.qinspect.model.latestconfig.CheckpointResponse
import com.valbelix.qinspect.model.latestconfig.Configuration
import com.valbelix.qinspect.model.latestconfig.DefectTypeCategory
import com.valbelix.qinspect.ui.dialogs.comment.CommentDialogFragment
import com.valbelix.qinspect.ui.inspection.globalSummary.GlobalSummaryPresenter
import image.dialog.ImageDialogFragment
import image.dialog.ImageDialogListener
import io.reactivex.Single
import kotlinx.android.synthetic.main.fragment_global_summary.*
import com.valbelix.qinspect.ui.inspection.globalSummary.GlobalSummaryFragmentOnTextChanged as OfferQtyTextWatcher
import java.io.File
import javax.inject.Inject

/**
 * editable is applied to the offered quantity field, the AQL spinner and both adapters, so one
 * flag switches the whole screen between editing and read-only.
 */
class GlobalSummaryFragment(val auditId: String, val configuration: Configuration, private val editable: Boolean) :
        BaseFragment<GlobalSummaryView, Any>(),
        GlobalSummaryView, ReportCallback, ImageDialogListener {

    @Inject
    lateinit var globalSummaryPresenter: GlobalSummaryPresenter
    /**
     * Created in dismissDialog, so showCheckpoints and showCheckpointResponse throw if they run
     * before it.
     */
    private lateinit var checkpointAdapter: CheckpointAdapter
    /**
     * Rebuilt on every showSummary call, and AqlSpinnerListener maps a selected position back to a
     * level string through it.
     */
    private lateinit var aqlAdapter: ObjectArrayAdapter
    /**
     * Set only by showAudit; dismissDialog, the photo handlers and the AQL listener read it, and
     * reading it before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var audit: Audit
    private lateinit var defectTypeAdapter: DefectTypeCategoryAdapter

    override fun createPresenter(): PresenterContract<*> {
        return globalSummaryPresenter
    }

    override fun setupViews() {
        // Injection fills globalSummaryPresenter, which createPresenter returns, so this call has
        // to come before the presenter is first used.
        appComponent.injectGlobalSummaryFragment(this)

    }

    /**
     * Builds the screen's views and starts the loads. It reads audit for loadAqlData, so showAudit
     * must have run already, and configuration.summary and its summaryCategory must not be null,
     * or the !! operators throw.
     */
    override fun dismissDialog() {
        llAql.setVisible(configuration.summary?.aqlApplicable ?: false)
        etOfferQty.isEnabled = editable
        // The watcher holds this fragment, so edits to the offered quantity reach the fragment
        // from this point on.
        etOfferQty.addTextWatcher(OfferQtyTextWatcher(this))

        checkpointAdapter = CheckpointAdapter(this@GlobalSummaryFragment, editable)
        globalSummaryPresenter.handleButtonEvent(configuration.summary!!)
        rcv_global_summary_checkpoints.adapter = checkpointAdapter
        // Removing the item animator stops the change animation that notifyItemChanged would
        // otherwise play when a single row is updated.
        rcv_global_summary_checkpoints.itemAnimator = null
        globalSummaryPresenter.getAllCheckpoints(auditId, configuration.summary!!.summaryCategory!!)

        defectTypeAdapter = DefectTypeCategoryAdapter(this, editable)

        rcv_global_summary.layoutManager = LinearLayoutManager(requireContext())
        rcv_global_summary.itemAnimator = null
        rcv_global_summary.adapter = defectTypeAdapter
        globalSummaryPresenter.getAllDefectCategories(auditId, configuration)

        // the presenter only loads the AQL data when the summary is AQL applicable
        globalSummaryPresenter.loadAqlData(audit, configuration)

        val attribute = configuration.summary!!.attribute
        tvOfferQty.text = attribute?.name


    }

    override fun showAudit(audit: Audit) {
        this.audit = audit
    }

    /**
     * Shows the list and sets the cache size to the item count, so every row view stays cached and
     * off-screen rows keep their bound state instead of being rebound.
     */
    override fun showCheckpoints(list: List<Checkpoint>) {
        rcv_global_summary_checkpoints.isVisible = true
        checkpointAdapter.checkpoints = list as MutableList<Checkpoint>
        rcv_global_summary_checkpoints.setItemViewCacheSize(list.size)
        checkpointAdapter.notifyDataSetChanged()
    }

    override fun showLoading() {
        rcv_global_summary_checkpoints.isGone = true
    }

    override fun hideLoading() {
        // hideLoading and finishView only swap the layout manager: one column here, a two-column
        // grid in finishView. Visibility comes back in showCheckpoints.
        rcv_global_summary_checkpoints.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun finishView() {
        rcv_global_summary_checkpoints.layoutManager = GridLayoutManager(requireContext(), 2)
    }

    override fun showError(message: String) {
        AppFileHelper.showMessage(requireActivity(), message)
    }

    /**
     * Fills the AQL spinner and the three HTML summary lines. When keepOfferQty is true, the
     * offered quantity field keeps its current text and cursor, so the user's typing is not
     * overwritten.
     */
    override fun showSummary(summaryResponse: SummaryResponse, keepOfferQty: Boolean) {
        if (!keepOfferQty) {
            etOfferQty.setText(summaryResponse.offeredQty.toString())
            // Moves the cursor to the end of the new text, so typing continues after the number.
            etOfferQty.setSelection(summaryResponse.offeredQty.toString().length)
        }

        aqlAdapter = ObjectArrayAdapter(requireActivity(), R.layout.simple_list_item_text, summaryResponse.aqlLevels!!)

        spAqlLevel.adapter = aqlAdapter
        // A new listener is made on each call, so its touched flag starts false, and the
        // setSelection below does not count as a user choice or trigger a save.
        val aqlSpinnerListener = AqlSpinnerListener()
        spAqlLevel.setOnTouchListener(aqlSpinnerListener)
        spAqlLevel.onItemSelectedListener = aqlSpinnerListener
        spAqlLevel.isEnabled = editable
        val aqlLevel = summaryResponse.aqlLevel!!
        val levels: Iterable<Any?> = summaryResponse.aqlLevels!!
        var selectPosition: Int = 0

        // Picks the first String entry that matches aqlLevel ignoring case. With levels ["I",
        // "II", "III"] and aqlLevel "ii" the position is 1. An empty or unmatched level leaves
        // position 0.
        if (aqlLevel.isNotEmpty()) {
            for ((index, value) in levels.withIndex()) {
                if (value is String) {
                    if (aqlLevel.equals(value, true)) {
                        selectPosition = index
                        break
                    }
                }
            }
        }
        spAqlLevel.setSelection(selectPosition)

        val qtyInspectedBuilder = StringBuilder().append(configuration.summary?.sampleSizeLabel).append(": <b>").append(summaryResponse.sampleSize).append("</b>")
        val defectRejectedBuilder = StringBuilder().append("QUANTITY REJECTED - CRITICAL: <b>")
                .append(summaryResponse.qtyFoundCritical).append("</b>, ")
                .append("MAJOR: <b>").append(summaryResponse.qtyFoundMajor).append("</b>, ")
                .append("MINOR: <b>").append(summaryResponse.qtyFoundMinor).append("</b>")
        val defectAllowedBuilder = StringBuilder().append("QUANTITY ALLOWED - CRITICAL: <b>")
                .append(summaryResponse.qtyAllowedCritical).append("</b>, ")
                .append("MAJOR: <b>").append(summaryResponse.qtyAllowedMajor).append("</b>, ")
                .append("MINOR: <b> ").append(summaryResponse.qtyAllowedMinor).append("</b>")

        // FROM_HTML_MODE_COMPACT exists only from API 24 (N); older devices use the
        // single-argument fromHtml, which is deprecated on newer levels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvQtyInspected.text = Html.fromHtml(qtyInspectedBuilder.toString(), Html.FROM_HTML_MODE_COMPACT)
            tvDefectRejected.text = Html.fromHtml(defectRejectedBuilder.toString(), Html.FROM_HTML_MODE_COMPACT)
            tvDefectAllowed.text = Html.fromHtml(defectAllowedBuilder.toString(), Html.FROM_HTML_MODE_COMPACT)
        } else {
            tvQtyInspected.text = Html.fromHtml(qtyInspectedBuilder.toString())
            tvDefectRejected.text = Html.fromHtml(defectRejectedBuilder.toString())
            tvDefectAllowed.text = Html.fromHtml(defectAllowedBuilder.toString())
        }
    }

    override fun onSaveSuccess() {
        // After a save, the audit and the AQL response are loaded again so the summary lines show
        // the recalculated figures.
        globalSummaryPresenter.loadAuditAndAqlResponse(auditId)
    }

    override fun createImageFile(auditId: String, fileName: String): File {
        return AppFileHelper.getImageFile(requireActivity(), auditId, fileName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_global_summary
    }

    override fun showDefectTypeCategories(defectTypeCategories: List<DefectTypeCategory>) {
        defectTypeAdapter.categories = defectTypeCategories
        defectTypeAdapter.notifyDataSetChanged()
    }

    /**
     * Tells user picks apart from programmatic ones: a touch sets touched, and the next selection
     * event saves the new level and rebuilds the summary.
     */
    inner class AqlSpinnerListener : AdapterView.OnItemSelectedListener, View.OnTouchListener {


        override fun onNothingSelected(parent: AdapterView<*>?) {

        }

        // set by a touch so that only user selections recalculate the summary
        var touched: Boolean = false
        /**
         * When compositeDisposable is null, nothing is saved. A stored summary response must exist
         * for the audit, or the !! throws. touched is cleared after every event, so only one
         * selection per touch is processed.
         */
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            if (touched) {
                val presenter = globalSummaryPresenter
                val audit = this@GlobalSummaryFragment.audit
                val config = configuration
                // Assumes every AQL level entry is a String; any other type makes this cast throw
                // ClassCastException.
                val aqlType = aqlAdapter.values[position] as String
                val disposables = presenter.compositeDisposable
                if (disposables != null) {
                    val summaryUseCase = presenter.summaryUseCase
                    val response = summaryUseCase.getSummaryResponse(audit.auditId)!!
                    response.aqlLevel = aqlType
                    summaryUseCase.saveSummaryResponse(response)


                    // blockingGet builds the summary on the thread that delivered the selection
                    // event, which is the UI thread. The result is then wrapped in Single.just, so
                    // only the consumer goes through applySchedulers.
                    val summaryResponse = summaryUseCase.buildSummary(audit, config).blockingGet()
                    val single = Single.just(summaryResponse)
                    disposables.add(applySchedulers(single).subscribe(SummaryConsumer<Any>(presenter), SilentErrorConsumer.INSTANCE))
                }
            }
            touched = false
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            touched = true
            // Returning false leaves the touch to the spinner, so it still opens its dropdown.
            return false
        }
    }

    /**
     * The picture path is saved for any target, but the photo record is saved only when the target
     * is a Checkpoint. The last path segment serves as the stored file name.
     */
    override fun onPhotoCaptured(photoUri: Uri, any: Any, position: Int) {
        val presenter = globalSummaryPresenter
        val auditId = audit.auditId
        val path = photoUri.path!!
        presenter.savePicturePath(auditId, path)
        val photoAuditId = audit.auditId
        val lastPathSegment = photoUri.lastPathSegment!!
        if (any is Checkpoint) {
            presenter.savePhoto(photoAuditId, any, position, lastPathSegment)
        }
    }

    /**
     * Saves a comment and highlight from the comment dialog. A DefectTypeCategory reuses its
     * existing response, or a new one, and saves it directly. A Checkpoint first loads its stored
     * record, and CheckpointSaveConsumer applies the comment to it.
     */
    override fun onReport(comments: String, any: Any, position: Int, highlight: Boolean) {
        val presenter = globalSummaryPresenter
        val auditId = this.auditId
        if (any is DefectTypeCategory) {
            val category = any

            val defectTypeCategoryResponse = category.defectTypeCategoryResponse ?: DefectTypeCategoryResponse()

            val `object` = defectTypeCategoryResponse.apply {
                this.auditId = auditId
                defectTypeCategoryUid = category.uuid
                this.comment = comments
                this.highlight = highlight
            }
            val disposables = presenter.compositeDisposable
            if (disposables != null) {
                val useCase = presenter.defectUseCase
                // DefectTypeCategoryConsumer receives position, so only that row is refreshed
                // after the save.
                disposables.add(applySchedulers(useCase.saveDefectTypeCategoryResponse(`object`)).subscribe(DefectTypeCategoryConsumer<Any>(presenter, position), DefectTypeCategoryErrorConsumer<Any>(presenter)))
            }
        } else if (any is Checkpoint) {
            val disposables = presenter.compositeDisposable
            if (disposables != null) {
                val responseUseCase = presenter.checkpointResponseUseCase
                val uuid = any.uuid
                disposables.add(StringHelpers.getCheckpointRecord(uuid, any, responseUseCase, auditId, uuid).subscribe(CheckpointSaveConsumer<Any>(presenter, any, auditId, comments, highlight, position), SilentDefectErrorConsumer.INSTANCE))
            }
        }
    }

    override fun onCameraClick(any: Any, position: Int, auditId: String) {
        val presenter = globalSummaryPresenter
        presenter.any = any
        presenter.position = position
        // The camera result carries no target, so the item and position are stored on the
        // presenter first, and onActivityResult reads them back; request code 10 links the two.
        startActivityForResult(Intent(context, CameraActivity::class.java), 10)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Cancelled or failed captures end here. A RESULT_OK result with a null intent would make
        // intent!! throw.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        val data = intent!!.data
        if (requestCode == 10 && data != null) {
            val presenter = globalSummaryPresenter
            val auditId = audit.auditId
            val path = data.path!!
            presenter.savePicturePath(auditId, path)
            val photoAuditId = audit.auditId
            val target = presenter.any
            // position must have been set by onCameraClick or onPictureClick, or the !! throws.
            val targetPosition = presenter.position!!
            val lastPathSegment = data.lastPathSegment!!
            presenter.savePhoto(photoAuditId, target, targetPosition, lastPathSegment)
        }
    }

    /**
     * Opens the comment dialog with the current comment and highlight; the dialog reports back
     * through onReport.
     */
    override fun showImageDialog(any: Any, position: Int, auditId: String, comment: String?, highlight: Boolean) {
        CommentDialogFragment(this, any, position, comment, highlight).show(
                requireFragmentManager(),
                "CommentDialogFragment")
    }

    /**
     * Only checkpoints have photos. With no response or an empty picture the camera opens;
     * otherwise the existing picture is shown. When getView() returns null, ?. skips the call.
     */
    override fun showPicture(any: Any, position: Int) {
        val presenter = globalSummaryPresenter
        val auditId = audit.auditId
        if (any is Checkpoint) {
            val checkpointResponse = any.checkpointResponse
            if (checkpointResponse == null) {
                (presenter.getView() as (GlobalSummaryView?))?.onCameraClick(any, position, auditId)
            } else if (checkpointResponse.picture.isNullOrEmpty())
                (presenter.getView() as (GlobalSummaryView?))?.onCameraClick(any, position, auditId)
            else
                (presenter.getView() as (GlobalSummaryView?))?.onPictureClick(any, position, auditId)
        }

    }

    /**
     * Relies on showPicture having checked the picture, since both the response and its picture
     * are dereferenced with !!.
     */
    override fun onPictureClick(checkpoint: Checkpoint, position: Int, auditId: String) {
        val presenter = globalSummaryPresenter
        presenter.any = checkpoint
        presenter.position = position
        ImageDialogFragment(
                this,
                checkpoint,
                position,
                audit.auditId,
                checkpoint.checkpointResponse!!.picture!!,
                checkpoint.checkpointResponse?.comment).show(
                requireFragmentManager(),
                "ImageDialogFragment")
    }

    override fun onCommentClick(any: Any, position: Int) {
        val presenter = globalSummaryPresenter
        val auditId = this.auditId

        if (any is DefectTypeCategory) {
            val defectTypeCategoryResponse = any.defectTypeCategoryResponse

            // Items without a saved response open the dialog with an empty comment and no
            // highlight.
            if (defectTypeCategoryResponse == null) {
                (presenter.getView() as (GlobalSummaryView?))?.showImageDialog(any, position, auditId, "", false)
            } else {
                (presenter.getView() as (GlobalSummaryView?))?.showImageDialog(
                        any,
                        position,
                        auditId,
                        defectTypeCategoryResponse.comment,
                        defectTypeCategoryResponse.highlight!!)
            }
        } else if (any is Checkpoint) {
            val checkpointResponse = any.checkpointResponse

            if (checkpointResponse == null) {
                (presenter.getView() as (GlobalSummaryView?))?.showImageDialog(any, position, auditId, "", false)
            } else {
                (presenter.getView() as (GlobalSummaryView?))?.showImageDialog(
                        any,
                        position,
                        auditId,
                        checkpointResponse.comment,
                        checkpointResponse.highlight)
            }
        }
    }

    /**
     * Reuses the checkpoint's existing response when there is one, so fields not set below, such
     * as comment or picture, carry over. Otherwise it starts from an empty CheckpointResponse.
     */
    override fun onOptionSelected(checkpoint: Checkpoint, option: CheckpointOptionTypeOption, position: Int) {
        val presenter = globalSummaryPresenter
        val auditId = this.auditId

        val checkpointResponse = checkpoint.checkpointResponse ?: CheckpointResponse()

        checkpointResponse.lastRating=checkpoint.lastRating
        checkpointResponse.auditId = auditId
        checkpointResponse.checkpointCode = checkpoint.code
        checkpointResponse.checkpointUid = checkpoint.uuid
        checkpointResponse.optionUid = option.uuid
        checkpointResponse.optionValue = option.value
        checkpointResponse.optionTypeUid = option.optionUid
        checkpointResponse.checkpointCategoryUid = checkpoint.checkpointCategoryUid
        checkpointResponse.checkpointCategoryName = checkpoint.checkpointCategoryName

        presenter.saveCheckpointResponse(checkpointResponse, position)
    }

    /**
     * Loads the checkpoint's stored record and passes it to SaveResponseConsumer with the
     * position. Targets that are not a Checkpoint are ignored.
     */
    override fun deleteCheckpointPhoto(any: Any, position: Int) {
        val presenter = globalSummaryPresenter
        val auditId = audit.auditId
        if (any is Checkpoint) {
            val disposables = presenter.compositeDisposable
            if (disposables != null) {
                val responseUseCase = presenter.checkpointResponseUseCase
                val uuid = any.uuid
                disposables.add(StringHelpers.getCheckpointRecord(uuid, any, responseUseCase, auditId, uuid).subscribe(SaveResponseConsumer<Any>(presenter, auditId, any, position), ThrowableIgnoreConsumer.INSTANCE))
            }
        }
    }

    /**
     * Updates the category in place, then puts it into a fresh list copy at the same index and
     * assigns that copy, so the adapter gets a new list instance. With five categories and
     * position 2, the list still has five items, and only row 2 is redrawn.
     */
    override fun saveResponse(defectTypeCategoryResponseData: DefectTypeCategoryResponse, position: Int) {
        val category = defectTypeAdapter.categories[position]
        category.defectTypeCategoryResponse = defectTypeCategoryResponseData
        val list = defectTypeAdapter.categories.toMutableList()
        list.removeAt(position)
        list.add(position, category)
        defectTypeAdapter.categories = list
        defectTypeAdapter.notifyItemChanged(position)
    }

    /**
     * Follows the same copy-and-replace pattern as saveResponse for the checkpoint at position.
     * response must not be null, or the !! throws.
     */
    override fun showCheckpointResponse(response: CheckpointResponse?, position: Int) {
        val checkpoint = checkpointAdapter.checkpoints[position]
        checkpoint.checkpointResponse = response!!

        val list = checkpointAdapter.checkpoints.toMutableList()
        list.removeAt(position)
        list.add(position, checkpoint)

        checkpointAdapter.checkpoints = list
        checkpointAdapter.notifyItemChanged(position)

    }
}
