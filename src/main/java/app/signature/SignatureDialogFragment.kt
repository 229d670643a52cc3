/*
 * Shows an audit's signature slots in a dialog, one drawing pad per row, and saves each drawn pad
 * through the injected presenter when Submit is pressed. getDraftEmailList is the only load
 * request made here, and showSignatures is where a slot list enters the adapter. If no attached
 * pad is empty, setSelectedPosition hands the constructor's position to the presenter.
 * finishSigning later waits half a second, then queues the upload job and finishes the activity.
 * alertDialog and handler are shared by onCreateDialog, the delayed runnable and onDestroyView, so
 * onCreateDialog must run before finishSigning.
 */
package app.signature

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.JobIntentService
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mvp.BaseDialogFragment
import app.mvp.PresenterContract
import app.util3.AppFileHelper
import app.util3.RandomHolder
import com.valbelix.qinspect.App
import com.valbelix.qinspect.R
import com.valbelix.qinspect.model.Audit
import com.valbelix.qinspect.model.Signature
import com.valbelix.qinspect.model.latestconfig.Configuration
import com.valbelix.qinspect.service.UploadService
import com.valbelix.qinspect.signaturepad.SignaturePad
import com.valbelix.qinspect.ui.inspection.sign.SignaturePresenter
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import dialog.LoadingDialog
import util.ViewUtils

/**
 * position does not pick a row in this class; it is only passed on when every attached pad was
 * drawn.
 */
class SignatureDialogFragment(private val audit: Audit, val configuration: Configuration, val position: Int) : BaseDialogFragment<SignatureView, Any>() ,
    SignatureView, SignaturePadListener {

    /**
     * Set by setupViews through the app component; as a lateinit, reading it before then throws.
     */
    @Inject
    lateinit var signaturePresenter: SignaturePresenter

    private var recyclerView: RecyclerView? = null
    private var rvAdapter: SignatureAdapter? = null
    private var messageLayout: LinearLayout? = null
    private var finalResultTV: TextView? = null
    private var progressDialog: LoadingDialog? = null
    /**
     * Assigned only in onCreateDialog; dismissRunnable and the Submit listener both rely on that
     * having happened.
     */
    private lateinit var alertDialog: AlertDialog
    /**
     * Kept so onDestroyView can cancel the dismiss that finishSigning posted.
     */
    private var handler: Handler? = null

    // Queues the upload job and closes the screen
    private val dismissRunnable = Runnable {
        alertDialog.dismiss()

        // Guards requireActivity, which throws once the fragment is detached.
        if (activity != null) {
            val intent = Intent()
            JobIntentService.enqueueWork(requireActivity(), UploadService::class.java, 2, intent)
            activity?.finish()
        }
    }

    override fun getSignatureFile(auditId: String): File {
        // The random suffix, 0 to 99, follows the seconds directly, so a suffix of 7 gives a name
        // ending "7.jpg". Files made within the same second share a name only if the suffix
        // repeats.
        return AppFileHelper.getFile(requireActivity(), audit.auditId,
            "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()) + RandomHolder.random.nextInt(100) + ".jpg")
    }

    override fun createPresenter(): PresenterContract<SignatureView> {
        return signaturePresenter
    }

    override fun setSelectedPosition(position: Int) {
        signaturePresenter.setAuditSignature(audit, position)
    }

    override fun showSignatures(signatures: List<Signature>) {
        // Replaces the whole list and redraws every row, since no single-item change is reported.
        rvAdapter?.signatures = signatures
        rvAdapter?.notifyDataSetChanged()
    }

    override fun finishSigning() {
        handler = Handler(Looper.getMainLooper())
        handler!!.postDelayed(dismissRunnable, 500)
    }

    override fun showSaveProgress() {
        progressDialog?.show()
    }

    override fun hideSaveProgress() {
        progressDialog?.dismiss()
    }

    override fun showError(message: String) {
        AppFileHelper.showMessage(requireActivity(), message)
    }

    override fun onSignatureReady(any: Any) {
        // The cast throws unless a Signature is passed, and the !! throws if the adapter is not
        // yet built.
        val signatures = rvAdapter?.signatures!!
        val sign = any as Signature
        // Each child's adapter position is used as the index into signatures.
        for (view in recyclerView!!.children) {
            val index = recyclerView!!.getChildAdapterPosition(view)
            if (index == RecyclerView.NO_POSITION) continue
            val data = signatures[index]
            if (data.uuid.equals(sign.uuid)) {
                // Rows are expected to be a LinearLayout whose second child is the pad; any other
                // layout is passed over.
                if (view is LinearLayout) {
                    val viewGroup = view.getChildAt(1)
                    if (viewGroup is SignaturePad) {
                        // An emptied pad counts as missing, so the next Submit stops at this slot.
                        viewGroup.setMSignatureBitmap(null)
                        // Only the first row with a matching uuid is cleared.
                        break
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(activity).inflate(R.layout.fragment_signature2, null)
        val titleView = LayoutInflater.from(activity).inflate(R.layout.dialog_title, null)
        val noteView = titleView.findViewById<View>(R.id.text1) as TextView
        noteView.setText(R.string.sign_and_submit)

        val builder = AlertDialog.Builder(requireActivity())
        builder.setCustomTitle(titleView)
        builder.setView(view)
        // Because the positive button gets a null listener here and a direct one in the show
        // listener, a click no longer closes the dialog on its own, so it stays open when a pad is
        // missing.
        builder.setPositiveButton(R.string.submit, null)
        builder.setNegativeButton(android.R.string.cancel, null)
        alertDialog = builder.create()
        alertDialog.setOnShowListener { _ ->
            val button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            button.setOnClickListener {
                // Saves every drawn signature; stops at the first one left empty
                var isMissed = false
                val signatures = rvAdapter?.signatures!!
                for (view in recyclerView!!.children) {
                    val index = recyclerView!!.getChildAdapterPosition(view)
                    if (index == RecyclerView.NO_POSITION) continue
                    if (view is LinearLayout) {
                        val layout = view.getChildAt(1)
                        if (layout is SignaturePad) {
                            val signatureBitmap = layout.getMSignatureBitmap()
                            // A null bitmap or one with zero bytes both count as not drawn.
                            if (signatureBitmap == null || signatureBitmap.byteCount == 0) {
                                isMissed = true
                                signaturePresenter.view?.showError(("Missed ${signatures[index].label} signature"))
                                // Pads before the empty one have already been handed to
                                // saveSignature when the loop stops.
                                break
                            } else {
                                signaturePresenter.saveSignature(signatures[index], audit, layout.getSignatureBitmap())
                            }
                        }
                    }
                }
                if (!isMissed) {
                    // Goes through the presenter's view, skipped when that is null, and ends in
                    // setAuditSignature.
                    signaturePresenter.view?.setSelectedPosition(position)
                }
            }
        }

        recyclerView = view.findViewById(R.id.rcv_signature)
        finalResultTV = view.findViewById(R.id.finalResultTV)
        messageLayout = view.findViewById(R.id.finalResultLL)
        // The returned dialog is alertDialog, not the result of this call.
        super.onCreateDialog(savedInstanceState)
        progressDialog = LoadingDialog(activity, R.string.please_wait)
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        rvAdapter = SignatureAdapter(this)
        recyclerView?.adapter = rvAdapter
        finalResultTV?.text = audit.result
        // The result panel starts hidden even though audit.result is already written into it.
        messageLayout?.let { ViewUtils.setVisible(it, false) }
        signaturePresenter.getDraftEmailList(audit, configuration)

        return alertDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (handler != null) {
            // Stops the runnable from dismissing the dialog and finishing the activity after the
            // view is gone.
            handler!!.removeCallbacks(dismissRunnable)
        }
    }

    /**
     * Fills signaturePresenter; the cast throws if the fragment has no activity.
     */
    override fun setupViews() {
        (activity?.application as App).appComponent.injectSignatureView(this)
    }

    override fun releaseViews() {
    }

}
