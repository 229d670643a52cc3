/*
 * Runs the submit step for one audit by wiring a confirmation checkbox, a submit button and a
 * draft-submit button to the injected SubmitPresenter, and by reacting to the presenter's
 * SubmitView callbacks. The loaded Audit arrives through displayAudit and the please-wait dialog
 * is created in hideLoading. Both must happen before the click handlers, showSubmitDialog or
 * hideProgress use them. Outcomes lead to a mandatory-fields dialog, a result text, a toast, or
 * one of two dialog fragments built from the audit and configuration.
 */
package app.audit.submit

import android.app.AlertDialog
import android.content.DialogInterface
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.Scroller
import android.widget.TextView
import androidx.core.content.ContextCompat
import dialog.LoadingDialog
import app.lorrevex.LorreVexDialogFragment
import app.mvp.BaseFragment
import app.mvp.PresenterContract
import app.signature.SignatureDialogFragment
import app.util3.AppFileHelper
import com.valbelix.qinspect.R
import com.valbelix.qinspect.model.Audit
import com.valbelix.qinspect.model.Status
import com.valbelix.qinspect.model.latestconfig.Configuration
import com.valbelix.qinspect.ui.inspection.submit.SubmitPresenter
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_submit.*

class SubmitFragment(@JvmField val auditId: String, @JvmField val configuration: Configuration, private val enabled: Boolean) : BaseFragment<SubmitView, SubmitPresenter>(),SubmitView {

    // Created in hideLoading; showSubmitDialog and hideProgress throw if they run first.
    private lateinit var progress: LoadingDialog
    // Set only by displayAudit; hideLoading and the click handlers read it.
    private lateinit var audit: Audit
    @Inject
    lateinit var submitPresenter: SubmitPresenter

    override fun createPresenter(): SubmitPresenter? = submitPresenter; val createPresenter: PresenterContract<*>
        get() = submitPresenter

    override fun getLayoutId() = R.layout.fragment_submit

    // createPresenter returns the same field, so it needs this injection to have run.
    override fun setupViews() {
        appComponent.injectSubmitFragment(this)
    }

    // configuration.uuid must be non-null here and in the click handlers, or the !! throws.
    override fun showSubmitting() {
        submitPresenter.listAuditById(audit.auditId, configuration.uuid!!)
    }

    // Creates the dialog, requests the submit result for the current audit and sets up the three
    // controls.
    override fun hideLoading() {
        progress = LoadingDialog(activity, R.string.please_wait)
        submitPresenter.getSubmitAuditResult(audit, configuration)

        // Unchecking happens before the listener is attached, so btn_submit keeps its layout state
        // until the box changes; with enabled false the box cannot be ticked at all.
        cb_submit.isChecked = false
        cb_submit.isEnabled = enabled
        btnDraftSubmit.isEnabled = enabled

        cb_submit.setOnCheckedChangeListener { _, isChecked ->
            btn_submit.isEnabled = isChecked
        }
        btn_submit.setOnClickListener {
            submitPresenter.listAuditById(audit.auditId, configuration.uuid!!)
        }

        btnDraftSubmit.setOnClickListener{
            // Set before the lookup so the flag is already true when listAuditById runs; nothing
            // here sets it back.
            submitPresenter.isSubmitDraft = true
            submitPresenter.listAuditById(audit.auditId, configuration.uuid!!)
        }
    }

    override fun showNoAudits() {
        submitPresenter.storeAudit(audit.auditId, configuration.uuid!!)
    }

    override fun showMessage(mandatoryFields: String) {
        val dialog = AlertDialog.Builder(view?.context)
                .setTitle("Mandatory Fields")
                .setMessage("Please fill the following mandatory checkpoints to submit the report.\n\n$mandatoryFields")
                .setPositiveButton(getString(R.string.ok), DismissClickListener)
                .setCancelable(false)
                .create()

        // The dialog must be shown first, because its button and message view are only created
        // then.
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(view?.context!!, R.color.white))
        val textView = dialog.findViewById<TextView>(android.R.id.message)
        // A long field list is capped at 20 visible lines and scrolls inside the message view.
        textView.maxLines = 20
        textView.setScroller(Scroller(view?.context))
        textView.isVerticalScrollBarEnabled = true
        textView.movementMethod = ScrollingMovementMethod()

    }

    override fun getSelectedResult(): String{
        return getString(R.string.select_actual_factory)
    }

    override fun showProgress() {
        // Uses the constructor's auditId, so it does not depend on displayAudit.
        submitPresenter.getStoreAudit(auditId)
    }

    override fun showSubmitDialog() {
        progress.show()
    }

    override fun showAuditSubmitted(audit: Audit) {
        SignatureDialogFragment(audit, configuration, Status.Value.UPLOADING.value).show(requireFragmentManager(), "SignatureDialogFragment")
    }

    override fun hideProgress() {
        progress.dismiss()
    }

    override fun finishSubmit() {
        tv_result.visibility = View.GONE
    }

    override fun showFinalResult(it: String) {
        tv_result.text = it
        tv_result.visibility = View.VISIBLE
    }

    override fun showErrorMessage(toast: String) {
        AppFileHelper.showToast(requireActivity(), toast)
    }

    override fun showAuditUpdated(audit: Audit) {
        LorreVexDialogFragment(audit, configuration).show(requireFragmentManager(), "LorreVexDialog")
    }

    override fun displayAudit(audit: Audit){
        this.audit = audit
    }

    object DismissClickListener: DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** The view with this id in the tab's layout (SubmitButtonToggleListener). */
    fun findCachedView(id: Int): View? = view?.findViewById(id)
}
