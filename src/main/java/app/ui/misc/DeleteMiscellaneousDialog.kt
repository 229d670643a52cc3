/*
 * Shows a confirmation dialog that previews a Miscellaneous item, with its stored image or a
 * placeholder and its comments, and offers Delete and Cancel. The presenter is a lateinit injected
 * in setupViews, so injection has to happen before createPresenter or a button click reads it.
 * Delete asks the presenter to remove the item, reports the same item to the caller's
 * ResultCallback and closes the dialog. Cancel only closes it.
 */
package app.ui.misc

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.callback.ResultCallback
import app.mvp.BaseDialogFragment
import app.mvp.BaseView
import app.mvp.PresenterContract
import app.util3.AppFileHelper
import com.bumptech.glide.Glide
import com.valbelix.qinspect.App
import com.valbelix.qinspect.R
import com.valbelix.qinspect.model.Miscellaneous
import com.valbelix.qinspect.ui.inspection.misc.delete.DeleteMiscellaneousPresenter
import javax.inject.Inject

class DeleteMiscellaneousDialog(
    private val miscellaneous: Miscellaneous,
    private val itemDeleteListener: ResultCallback
) : BaseDialogFragment<Any, Any>(), BaseView {
    /**
     * Keeps the AlertDialog built in onCreateDialog.
     */
    private var dialog: AlertDialog? = null

    @Inject
    lateinit var deleteMiscellaneousPresenter: DeleteMiscellaneousPresenter

    override fun createPresenter(): PresenterContract<*> {
        return deleteMiscellaneousPresenter
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog returned by super is discarded; the AlertDialog built below is returned
        // instead.
        super.onCreateDialog(savedInstanceState)

        val contentView = LayoutInflater.from(activity).inflate(R.layout.miscellaneous_grid_item, null)
        // setPadding takes pixels, so the margin is 25 px on every side whatever the screen
        // density.
        contentView.setPadding(25, 25, 25, 25)
        val titleView = LayoutInflater.from(activity).inflate(R.layout.dialog_title, null)
        val deleteTitle = getString(R.string.delete)
        val cancelTitle = getString(android.R.string.cancel)

        titleView.findViewById<TextView>(R.id.text1).setText(R.string.delete_item)
        val miscellaneousImageView = contentView.findViewById<ImageView>(android.R.id.icon)
        val miscellaneousTextView = contentView.findViewById<TextView>(android.R.id.text1)

        // An image is loaded only when imageUrl is non-empty; auditId must then be non-null, or
        // the !! throws NullPointerException.
        if (!TextUtils.isEmpty(miscellaneous.imageUrl)) {
            val file = AppFileHelper.MiscellaneousImageStorage.getFile(
                requireActivity(),
                miscellaneous.auditId!!,
                miscellaneous.imageUrl!!
            )
            Glide.with(requireActivity()).load(file).into(miscellaneousImageView)

        } else
            miscellaneousImageView.setImageResource(R.drawable.placeholder_image)

        // Null or empty comments hide the text view entirely instead of leaving a blank line.
        if (miscellaneous.comments.isNullOrEmpty())
            miscellaneousTextView.visibility = View.GONE

        else {
            miscellaneousTextView.visibility = View.VISIBLE
            miscellaneousTextView.text = miscellaneous.comments
        }

        val builder = AlertDialog.Builder(requireActivity())
            .setCustomTitle(titleView)
            .setView(contentView)
            .setPositiveButton(
                deleteTitle,
                DialogButtonListener(
                    index = 0,
                    instance = this
                )
            )
            .setNegativeButton(
                cancelTitle,
                DialogButtonListener(
                    index = 1,
                    instance = this
                )
            )
            .create()

        // The built dialog is stored in the field before it is handed back to the framework.
        return builder.also {
            dialog = it
        }
    }

    /**
     * Fills deleteMiscellaneousPresenter through the application's component; this cast fails if
     * the fragment is detached or the application is not App.
     */
    override fun setupViews() {
        (activity?.application as App).appComponent.injectDeleteMiscellaneousDialog(this)
    }

    override fun releaseViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Each listener is bound to one button by its own index rather than the which argument, so 0
     * means Delete and 1 means Cancel.
     */
    private class DialogButtonListener(
        private val index: Int,
        private val instance: DeleteMiscellaneousDialog
    ) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            when (index) {
                0 -> {
                    // The delete is requested first, then the caller is told of the removed item,
                    // and the dialog closes last.
                    instance.deleteMiscellaneousPresenter.deleteMiscellaneous(instance.miscellaneous)
                    instance.itemDeleteListener.onResult(instance.miscellaneous)
                    instance.dismiss()
                }
                1 -> instance.dismiss()
                else -> throw IllegalStateException()
            }
        }
    }
}
