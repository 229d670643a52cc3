/*
 * Shows a dialog that collects draft report email addresses for an audit and hands the updated
 * audit to the injected presenter. createPresenter reads a lateinit field, so it throws unless
 * setupViews has already run the injection. onCreateDialog builds the alert dialog and wires its
 * buttons only once the dialog is shown. The LorreVexView overrides let the presenter show
 * progress and errors, dismiss the dialog and open the signature dialog.
 */
package app.lorrevex

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import dialog.LoadingDialog
import app.mvp.BaseDialogFragment
import app.signature.SignatureDialogFragment
import app.util3.AppFileHelper as DefectImageStorage
import com.valbelix.qinspect.R
import com.valbelix.qinspect.model.Audit
import com.valbelix.qinspect.model.User
import com.valbelix.qinspect.model.latestconfig.Configuration
import com.valbelix.qinspect.ui.inspection.draft.LorreVexPresenter
import io.paperdb.Paper
import javax.inject.Inject
import androidx.appcompat.app.AlertDialog

class LorreVexDialogFragment(private val audit: Audit, private val configuration: Configuration) :
    BaseDialogFragment<LorreVexView, LorreVexPresenter>(), LorreVexView {


    @Inject
    lateinit var lorreVexPresenter: LorreVexPresenter

    private lateinit var alertDialog: AlertDialog
    /**
     * Created in onCreateDialog and null before that, so showProgress and hideProgress do nothing
     * until then.
     */
    private var progressDialog: LoadingDialog? = null
    private var etEmail: EditText? = null


    override fun createPresenter(): LorreVexPresenter {
        return lorreVexPresenter
    }

    override fun setupViews() {
        // Fills lorreVexPresenter, which createPresenter returns.
        appComponent.injectLorreVexFragment(this)
    }

    override fun releaseViews() {

    }

    override fun hideKeyboardAndDismiss() {
        DefectImageStorage.hideKeyboard(requireActivity(), etEmail)
        alertDialog.dismiss()
    }

    override fun showSignatureDialog(audit: Audit, position: Int) {
        // Passes the configuration given to this fragment's constructor, since the view method
        // supplies only the audit and position.
        SignatureDialogFragment(audit, configuration, position).show(
            requireFragmentManager(),
            "SignatureDialogFragment"
        )
    }

    override fun showError(message: String) {
        DefectImageStorage.showToast(requireActivity(), message)
    }

    override fun showProgress() {
        if (progressDialog != null) progressDialog?.show()
    }

    override fun hideProgress() {
        if (progressDialog != null) progressDialog?.dismiss()
    }

    private val dismissAction = Runnable {
        alertDialog.dismiss()
        activity?.finish()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        this.progressDialog = LoadingDialog(activity, R.string.please_wait)
        val view: View = LayoutInflater.from(activity).inflate(R.layout.fragment_draft_email, null)
        val viewTitle: View = LayoutInflater.from(activity).inflate(R.layout.dialog_title, null)
        val tvTitle = viewTitle.findViewById<TextView>(R.id.text1)
        tvTitle.setText(R.string.create_draft_report)
        val builder = AlertDialog.Builder(requireActivity())
        builder.setCustomTitle(viewTitle)
        builder.setView(view)

        // Null listeners here; the real handlers are attached in the show listener so a Submit
        // press does not dismiss the dialog on its own.
        builder.setPositiveButton(R.string.submit, null)
        builder.setNegativeButton(android.R.string.cancel, null)

        alertDialog = builder.create()
        etEmail = view.findViewById<EditText>(R.id.etEmail)
        // Prefills the email field from the user stored under key_user.
        val user = Paper.book().read<User>("key_user")
        etEmail?.setText(user.email)
        // getButton only returns the buttons once the dialog is shown, so the handlers are set in
        // this listener.
        alertDialog.setOnShowListener {
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {

                // The raw field text is stored as the draft emails, with no splitting or checking
                // here.
                val value = etEmail?.getText().toString()

                audit.setConfigurationUid(configuration.uuid)
                audit.setDraftEmails(value)

                // The presenter decides what follows, such as progress, an error or the signature
                // dialog.
                lorreVexPresenter.onEmailSubmit(audit)
            }

            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener {
                hideKeyboardAndDismiss()
            }
        }

        // The base dialog is discarded; the built AlertDialog is what the fragment shows.
        super.onCreateDialog(savedInstanceState)
        return alertDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
