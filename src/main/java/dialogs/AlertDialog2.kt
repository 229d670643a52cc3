package dialogs

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * An appcompat AlertDialog whose builder takes its parts as plain fields (named as in appcompat's
 * AlertController.AlertParams, which the platform builder keeps private): custom title, content
 * view, positive and negative button texts and listeners.
 */
class AlertDialog2(context: Context) : AlertDialog(context) {

    class Params {
        @JvmField var mCustomTitleView: View? = null
        @JvmField var mView: View? = null
        @JvmField var mPositiveButtonText: CharSequence? = null
        @JvmField var mPositiveButtonListener: DialogInterface.OnClickListener? = null
        @JvmField var mNegativeButtonText: CharSequence? = null
        @JvmField var mNegativeButtonListener: DialogInterface.OnClickListener? = null
    }

    class Builder(private val context: Context) {
        @JvmField val params = Params()

        fun create(): AlertDialog2 {
            val dialog = AlertDialog2(context)
            params.mCustomTitleView?.let { dialog.setCustomTitle(it) }
            params.mView?.let { dialog.setView(it) }
            params.mPositiveButtonText?.let { dialog.setButton(DialogInterface.BUTTON_POSITIVE, it, params.mPositiveButtonListener) }
            params.mNegativeButtonText?.let { dialog.setButton(DialogInterface.BUTTON_NEGATIVE, it, params.mNegativeButtonListener) }
            return dialog
        }
    }
}
