/*
 * Handles both buttons of the delete-defect dialog, acting on the dialog it was given.
 */
package app.defect.dialog

import android.content.DialogInterface

class DeleteClickListener (private val index: Int, private val dialog: DeleteDefectDialog): DialogInterface.OnClickListener {
    // index 0: confirm deletion, index 1: cancel
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        when (index) {
            0 -> {
                // Marks the defect, reports it to the result callback, then closes the dialog; any
                // other index throws.
                dialog.deleteDefectPresenter.markForDeletion(dialog.defect)
                dialog.itemDeleteListener.onResult(dialog.defect)
                dialog.dismiss()
            }
            1 -> dialog.dismiss()
            else -> throw NullPointerException()
        }
    }
}
