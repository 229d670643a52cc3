package util

import android.content.Context
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.WeakHashMap
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * View, toast, timing, zip and Rx scheduling helpers shared by screens, presenters and services.
 * Java calls them as ViewUtils.x(...); Kotlin as ViewUtils.x(...) or through the extension
 * functions below this object, which call the same members.
 */
object ViewUtils {

    /** Subscribes on the IO scheduler and delivers results on the main thread. */
    @JvmStatic
    fun <T> applySchedulers(single: Single<T>): Single<T> =
        single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    @JvmStatic
    fun <T> applySchedulers(flowable: Flowable<T>): Flowable<T> =
        flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    @JvmStatic
    fun <T> applySchedulers(maybe: Maybe<T>): Maybe<T> =
        maybe.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    @JvmStatic
    fun <T> applySchedulers(observable: Observable<T>): Observable<T> =
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    @JvmStatic
    fun applySchedulers(completable: Completable): Completable =
        completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /** VISIBLE when visible, otherwise GONE. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** VISIBLE when visible, otherwise INVISIBLE (the view keeps its space). */
    @JvmStatic
    fun setVisibleOrInvisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    @JvmOverloads
    fun showToast(context: Context, message: String, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, message, duration).show()
    }

    /** Runs the action on the main thread after the given number of milliseconds. */
    @JvmStatic
    fun delay(millis: Long, action: Runnable) {
        Handler(Looper.getMainLooper()).postDelayed(action, millis)
    }

    /** Tints the image of the view with the given color resource. */
    @JvmStatic
    fun setTintColor(view: ImageView, @ColorRes colorRes: Int) {
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(ContextCompat.getColor(view.context, colorRes)))
    }

    private val textWatchers = WeakHashMap<EditText, TextWatcher>()

    /**
     * Calls the action with the new text after every change of the field. A field keeps one
     * watcher: the one that an earlier bind added goes.
     */
    @JvmStatic
    fun onTextChanged(editText: EditText, action: (String) -> Unit) {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                action(s?.toString() ?: "")
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        textWatchers.put(editText, watcher)?.let { editText.removeTextChangedListener(it) }
        editText.addTextChangedListener(watcher)
    }

    /**
     * Writes every file under the folder sourcePath (recursively, names relative to that folder)
     * into a new zip file at zipPath, replacing an existing one.
     */
    @JvmStatic
    fun zipPath(sourcePath: String, zipPath: String) {
        val source = File(sourcePath)
        val target = File(zipPath)
        target.parentFile?.mkdirs()
        ZipOutputStream(FileOutputStream(target)).use { zip ->
            source.walkTopDown().filter { it.isFile && it != target }.forEach { file ->
                zip.putNextEntry(ZipEntry(file.relativeTo(source).path.replace(File.separatorChar, '/')))
                FileInputStream(file).use { it.copyTo(zip) }
                zip.closeEntry()
            }
        }
    }

    /** The cropper screen for the picture at this Uri (request code 203 by the callers). */
    @JvmStatic
    fun cropActivity(uri: android.net.Uri): com.theartofdev.edmodo.cropper.CropImage.ActivityBuilder =
        com.theartofdev.edmodo.cropper.CropImage.activity(uri)

    /** The cropper's result carried by the returned intent (its uri is the cropped file). */
    @JvmStatic
    fun getCropResult(intent: android.content.Intent?): com.theartofdev.edmodo.cropper.CropImage.ActivityResult =
        com.theartofdev.edmodo.cropper.CropImage.getActivityResult(intent)

    /** applySchedulers under the name the product picture presenter uses. */
    @JvmStatic
    fun <T> wrapSingle(single: Single<T>): Single<T> = applySchedulers(single)

    /** applySchedulers under the name the product picture presenter uses. */
    @JvmStatic
    fun <T> wrapSource(flowable: Flowable<T>): Flowable<T> = applySchedulers(flowable)

    /** A new, empty JPEG file (IMG_<date>_<n>.jpg) in the app's pictures folder for a camera capture. */
    @JvmStatic
    fun createImageFile(context: Context): File {
        val dir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES) ?: context.filesDir
        dir.mkdirs()
        val stamp = java.text.SimpleDateFormat("yyyyMMdd_HHmmss", java.util.Locale.US).format(java.util.Date())
        return File.createTempFile("IMG_${stamp}_", ".jpg", dir)
    }

    /** applySchedulers under the name the visual-defect screen uses. */
    @JvmStatic
    fun <T> applySingleSchedulers(single: Single<T>): Single<T> = applySchedulers(single)

    /** setVisible under the name the visual-defect screen uses. */
    @JvmStatic
    fun setViewVisible(view: View, visible: Boolean) = setVisible(view, visible)

    /** Rethrows the errors that must never be swallowed (VirtualMachineError, ThreadDeath, LinkageError). */
    @JvmStatic
    fun throwIfFatal(error: Throwable) {
        io.reactivex.exceptions.Exceptions.throwIfFatal(error)
    }

    /** Same as zipPath (the name some callers use). */
    @JvmStatic
    fun zipFiles(sourcePath: String, target: String) = zipPath(sourcePath, target)

    /** Runs the action on the main thread after the given number of milliseconds. */
    @JvmStatic
    fun runDelayed(millis: Long, action: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({ action() }, millis)
    }

    /** True when the calendar shows the whole month (expanded), false when it shows one week. */
    @JvmStatic
    fun isExpanded(calendar: com.shrikanthravi.collapsiblecalendarview.widget.CollapsibleCalendar): Boolean =
        calendar.isExpanded

    /** The folder for the pictures and videos the app records (created if missing). */
    @JvmStatic
    fun getOutputDirectory(context: Context): File {
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "Media")
        dir.mkdirs()
        return dir
    }
}

fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun View.setVisibleOrInvisible(visible: Boolean) = ViewUtils.setVisibleOrInvisible(this, visible)

fun Context.showToast(message: String) = ViewUtils.showToast(this, message)

fun EditText.onTextChanged(action: (String) -> Unit) = ViewUtils.onTextChanged(this, action)

fun <T> Single<T>.applySchedulers(): Single<T> = ViewUtils.applySchedulers(this)

fun <T> Flowable<T>.applySchedulers(): Flowable<T> = ViewUtils.applySchedulers(this)

fun <T> Maybe<T>.applySchedulers(): Maybe<T> = ViewUtils.applySchedulers(this)

fun <T> Observable<T>.applySchedulers(): Observable<T> = ViewUtils.applySchedulers(this)

fun Completable.applySchedulers(): Completable = ViewUtils.applySchedulers(this)
