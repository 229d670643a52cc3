package app.multimedia

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * Wires the delete confirmation of MultimediaDialog once it is shown: Delete closes the
 * confirmation and lets the dialog report the delete; Cancel only closes it.
 */
class DeleteConfirmShowListener(
    private val dialog: MultimediaDialog,
    private val warningDialog: AlertDialog
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        warningDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            warningDialog.dismiss()
            dialog.onDeleteConfirmed()
        }
        warningDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener { warningDialog.dismiss() }
    }
}
