package app.util3

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.valbelix.qinspect.R
import dialog.LoadingDialog
import java.io.File

/**
 * Where the app keeps its image files, plus the small screen helpers (toast, message dialog,
 * keyboard, connectivity) that screens share. Java reaches the object through INSTANCE or the
 * static members.
 */
object AppFileHelper {

    /**
     * The folder with this name (for example an audit id, "Temp/<auditId>" or
     * "Uploads/<auditId>") under the app's external files folder, created if missing.
     */
    @JvmStatic
    fun getDirectory(context: Context, name: String): File {
        val root = context.getExternalFilesDir(null) ?: context.filesDir
        val dir = File(root, name)
        dir.mkdirs()
        return dir
    }

    /** The image file with this name in the folder of the audit. */
    @JvmStatic
    fun getImageFile(context: Context, auditId: String, name: String): File =
        File(getDirectory(context, auditId), name)

    /** The folder that receives the zip files made for upload. */
    @JvmStatic
    fun getZipDir(context: Context): File = getDirectory(context, "Zip")

    /** True when the feature's bit is set in the flags; null flags enable nothing. */
    @JvmStatic
    fun isFeatureEnabled(flags: Int?, feature: Int): Boolean = flags != null && (flags and feature) != 0

    @JvmStatic
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * A message dialog with one OK button that cannot be cancelled; with finish set, OK also
     * finishes the activity.
     */
    @JvmStatic
    fun showDialog(title: String, message: String, activity: Activity, finish: Boolean) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                if (finish) activity.finish()
            }
            .show()
    }

    /** Shows a "please wait" dialog over the activity; the back key closes it. */
    @JvmStatic
    fun showProgress(activity: Activity) {
        val progress = LoadingDialog(activity, R.string.please_wait)
        progress.setCancelable(true)
        progress.show()
    }

    /** Hides the soft keyboard from the given view, or from the focused view of the activity. */
    @JvmStatic
    @JvmOverloads
    fun hideKeyboard(activity: Activity, view: View? = null) {
        val target = view ?: activity.currentFocus ?: View(activity)
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(target.windowToken, 0)
    }

    /** True when the device has a connected network. */
    @JvmStatic
    fun hasInternet(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = cm.activeNetworkInfo
        return info != null && info.isConnected
    }

    /** The file with this name in the folder of the audit (same folder as getImageFile). */
    @JvmStatic
    fun getFile(context: Context, auditId: String, name: String): File = getImageFile(context, auditId, name)

    /** Shows the message to the user as a short toast. */
    @JvmStatic
    fun showMessage(context: Context, message: String) = showToast(context, message)

    /** The same object under the name the image-storage callers use (as in the schedule area's copy). */
    @JvmField
    val DefectImageStorage: AppFileHelper = this
}
