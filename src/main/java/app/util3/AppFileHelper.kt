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

    /** Shows the message to the user as a short toast. */
    @JvmStatic
    fun showMessage(context: Context, message: String) = showToast(context, message)

    /** Same as hasInternet. */
    @JvmStatic
    fun isOnline(context: Context): Boolean = hasInternet(context)

    /** Same as showDialog, with the arguments in the schedule screen's order. */
    @JvmStatic
    fun showAlertDialog(title: String, message: String, activity: Activity, finish: Boolean) =
        showDialog(title, message, activity, finish)

    /** The upload zip of the audit (the zip folder's "<auditId>.zip"). */
    @JvmStatic
    fun getFile(context: Context, auditId: String): File = File(getZipDir(context), "$auditId.zip")

    /** Deletes the contents of the app's internal cache folder. */
    @JvmStatic
    fun clearCache(context: Context) {
        context.cacheDir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    /** The same object under the name the image-storage callers use. */
    @JvmField
    val DefectImageStorage: AppFileHelper = this

    /** The folder of a session (a return's pictures, by its session id). */
    @JvmStatic
    fun getSessionDir(context: Context, sessionId: String): File = getDirectory(context, sessionId)

    /** Asks for the app's runtime permissions that are not granted yet. */
    @JvmStatic
    fun requestPermission(activity: Activity) {
        PermissionRequester(activity).requestPermissions()
    }

    /** Same as requestPermission: storage (and the other app permissions) before files are written. */
    @JvmStatic
    fun prepareStorage(activity: Activity) = requestPermission(activity)

    /** True when writing to external storage is granted. */
    @JvmStatic
    fun hasPermission(activity: Activity): Boolean =
        androidx.core.content.ContextCompat.checkSelfPermission(
            activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == android.content.pm.PackageManager.PERMISSION_GRANTED

    /**
     * The picked audit date to epoch milliseconds: "yyyy-MM-dd HH:mm" (DateFormats.minuteFormat, as
     * showDatePicker writes it), or "yyyy-MM-dd", or the "dd MMM hh:mm:ss a" form
     * (DateFormats.dateTimeFormat, which the shipment screen shows for an edited audit; the year
     * is then the current one).
     */
    @JvmStatic
    fun dateToMillis(date: String): Long {
        try {
            return DateFormats.minuteFormat.parse(date)!!.time
        } catch (e: java.text.ParseException) {
        }
        try {
            return java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).parse(date)!!.time
        } catch (e: java.text.ParseException) {
        }
        val parsed = java.util.Calendar.getInstance()
        parsed.time = DateFormats.dateTimeFormat.parse(date)!!
        parsed.set(java.util.Calendar.YEAR, java.util.Calendar.getInstance().get(java.util.Calendar.YEAR))
        return parsed.timeInMillis
    }

    /**
     * A date picker (then a time picker when withTime) that writes the choice into the text view
     * as "yyyy-MM-dd HH:mm" ("yyyy-MM-dd" without time). Without allowPast, days before today
     * cannot be picked. The picker starts on the given date (epoch ms), else on the text view's
     * date, else on now.
     */
    @JvmStatic
    @JvmOverloads
    fun showDatePicker(context: Context, textView: android.widget.TextView, withTime: Boolean, allowPast: Boolean, date: Long? = null) {
        val calendar = java.util.Calendar.getInstance()
        val shown = textView.text?.toString().orEmpty()
        when {
            date != null && date > 0 -> calendar.timeInMillis = date
            shown.isNotEmpty() -> try {
                calendar.timeInMillis = dateToMillis(shown)
            } catch (e: Exception) {
            }
        }
        val dialog = android.app.DatePickerDialog(context, { _, year, month, day ->
            calendar.set(year, month, day)
            if (withTime) {
                android.app.TimePickerDialog(context, { _, hour, minute ->
                    calendar.set(java.util.Calendar.HOUR_OF_DAY, hour)
                    calendar.set(java.util.Calendar.MINUTE, minute)
                    textView.text = DateFormats.minuteFormat.format(calendar.time)
                }, calendar.get(java.util.Calendar.HOUR_OF_DAY), calendar.get(java.util.Calendar.MINUTE), true).show()
            } else {
                textView.text = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(calendar.time)
            }
        }, calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH), calendar.get(java.util.Calendar.DAY_OF_MONTH))
        if (!allowPast) {
            dialog.datePicker.minDate = System.currentTimeMillis() - 1000
        }
        dialog.show()
    }

    /** The same object under the name the miscellaneous-picture callers use. */
    @JvmField
    val MiscellaneousImageStorage: AppFileHelper = this

    /** The file with this name in the folder of the audit (same as getImageFile). */
    @JvmStatic
    fun getFile(context: Context, auditId: String, name: String): File = getImageFile(context, auditId, name)

    /** The picture file with this name in the folder of the audit (same as getImageFile). */
    @JvmStatic
    fun getPictureFile(context: Context, auditId: String, name: String): File = getImageFile(context, auditId, name)

    /** Same as showDialog (the name the info-message callers use). */
    @JvmStatic
    fun showMessageDialog(title: String, message: String, activity: Activity, finish: Boolean) =
        showDialog(title, message, activity, finish)
}
