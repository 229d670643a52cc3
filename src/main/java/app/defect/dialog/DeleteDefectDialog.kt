/*
 * Builds a confirmation dialog for deleting one defect, showing its image or a placeholder, its
 * type name and its severity in upper case. The positive and negative buttons get
 * DeleteClickListener instances that point back at this fragment and read its defect, presenter
 * and result callback. The presenter comes from app-level injection in setupViews. It must be set
 * before onCreateDialog or createPresenter reads it, since reading an unset lateinit field throws.
 */
package app.defect.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.callback.ResultCallback
import app.mvp.BaseDialogFragment
import app.mvp.BaseView
import app.util3.AppFileHelper
import com.bumptech.glide.Glide
import com.valbelix.qinspect.App
import com.valbelix.qinspect.R
import com.valbelix.qinspect.model.Defect
import com.valbelix.qinspect.ui.inspection.defect.deleteDefect.DeleteDefectPresenter
import dialogs.AlertDialog2
import java.util.Locale
import javax.inject.Inject

@SuppressLint("InflateParams")
class DeleteDefectDialog(val defect: Defect,
    val itemDeleteListener: ResultCallback) : BaseDialogFragment<Any, DeleteDefectPresenter>(), BaseView {

    @Inject
    lateinit var deleteDefectPresenter: DeleteDefectPresenter

    private lateinit var dialog: AlertDialog2

    override fun createPresenter(): DeleteDefectPresenter {
        return deleteDefectPresenter
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        val contentView = LayoutInflater.from(activity).inflate(R.layout.grid_item, null as ViewGroup?)
        contentView.setPadding(25, 25, 25, 25)
        val titleView = LayoutInflater.from(activity).inflate(R.layout.dialog_title, null as ViewGroup?)

        val saveButtonText = getString(R.string.delete)
        val cancelButtonText = getString(android.R.string.cancel)

        titleView.findViewById<TextView>(com.onesignal.R.id.text1).setText(R.string.delete_defect)

        val imageView = contentView.findViewById<ImageView>(android.R.id.icon)
        val textView1 = contentView.findViewById<TextView>(android.R.id.text1)
        val textView2 = contentView.findViewById<TextView>(android.R.id.text2)

        if (!defect.imageUrl.isNullOrEmpty()) {
            // auditId must be non-null whenever imageUrl is set; the file is resolved from both
            // and loaded asynchronously into the icon view.
            val imageFile = AppFileHelper.getImageFile(requireActivity(), defect.auditId!!, defect.imageUrl!!)
            Glide.with(this.requireActivity()).asDrawable().load(imageFile).into(imageView)
        } else imageView.setImageResource(R.drawable.placeholder_image)

        // With a code, the name comes from the presenter's defect type lookup, and the !! throws
        // if no type matches; with a null or empty code, the stored defectTypeName is shown.
        if (defect.defectCode?.isNotEmpty() == true) textView1.text = deleteDefectPresenter.defectTypeUseCase.getDefectTypeByCode(defect.defectCode!!)!!.name
        else textView1.text = defect.defectTypeName

        // severity must be non-null.
        textView2.text = defect.severity!!.uppercase(Locale.getDefault())

        val builder = AlertDialog2.Builder(requireActivity())
        // Dialog parameters set directly: custom title, content view, positive and negative buttons
        val params = builder.params
        params.mCustomTitleView = titleView
        params.mView = contentView
        params.mPositiveButtonText = saveButtonText
        // Each listener holds this fragment, so a button press reaches the defect, presenter and
        // callback held here.
        params.mPositiveButtonListener = DeleteClickListener(0, this)
        params.mNegativeButtonText = cancelButtonText
        params.mNegativeButtonListener = DeleteClickListener(1, this)

        dialog = builder.create()
        return dialog
    }

    /**
     * Injection requires the host activity's application to be App; the cast throws otherwise.
     */
    override fun setupViews() {
        (activity?.application as App).appComponent.injectDeleteDefectDialog(this)
    }

    override fun releaseViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
