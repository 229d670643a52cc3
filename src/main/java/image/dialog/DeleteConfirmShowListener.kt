package image.dialog

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * Wires the delete confirmation of ImageDialogFragment once it is shown: Delete closes the
 * confirmation and hands the target to the fragment; Cancel only closes it.
 */
class DeleteConfirmShowListener(
    private val fragment: ImageDialogFragment,
    private val dialog: AlertDialog,
    private val target: Any,
    private val position: Int
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            dialog.dismiss()
            fragment.onDeleteConfirmed(target, position)
        }
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener { dialog.dismiss() }
    }
}
