/*
 * Shows one media item in a non-cancelable AlertDialog and reports the user's choice to a
 * MultimediaListener. The item is an image or MP4 file from a path, or a bitmap. onCreateDialog
 * picks the viewer from the MIME type of the path's extension and labels the buttons from position
 * and bitmap. Once the dialog is shown, it takes over the positive and neutral buttons: positive
 * opens a delete warning or confirms the media, and neutral requests cropping. onDeleteConfirmed
 * reports a delete.
 */
package app.multimedia

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.app.AlertDialog
import app.mvp.BaseDialogFragment
import app.mvp.BaseView
import app.mvp.PresenterContract
import com.bumptech.glide.Glide
import com.valbelix.qinspect.R
import com.valbelix.qinspect.ui.dialogs.multimedia.MultimediaDialogPresenter
import util.setVisible as visibleOrGone
import util.setVisibleOrInvisible as visibleOrInvisible
import java.io.File
import java.util.Locale
import javax.inject.Inject
import unnamed.DialogCancelListener

/**
 * A position of -1 turns the positive button into OK, which confirms instead of deleting. A
 * non-null bitmap blanks the positive and neutral labels.
 */
class MultimediaDialog(private val multimediaListener: MultimediaListener,
                       private val filePath: String,
                       private val bitmap: Bitmap?,
                       private val position: Int): BaseDialogFragment<Any, Any>(), BaseView {

    @Inject
    lateinit var multimediaDialogPresenter: MultimediaDialogPresenter

    private var defectImage: ImageView? = null
    /**
     * Assigned near the end of onCreateDialog. The close icon's listener reads it only on click,
     * after it has been set.
     */
    private lateinit var alertDialog: AlertDialog

    override fun createPresenter(): PresenterContract<*> {
        return multimediaDialogPresenter
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)

        val layoutInflater: LayoutInflater = LayoutInflater.from(activity)
        val dialogView: View = layoutInflater.inflate(R.layout.layout_multimedia_dialog, null)
        val inflater: LayoutInflater = LayoutInflater.from(activity)
        val titleView: View = inflater.inflate(R.layout.dialog_title, null)
        val title: TextView = titleView.findViewById(com.onesignal.R.id.text1)
        title.setText(R.string.visual_defect)
        dialogView.setPadding(25,25,25,25)

        var delete = getString(R.string.delete)
        if (position == -1) {
            delete = getString(R.string.ok)
        }
        val cancel = getString(R.string.cancel)
        var crop = getString(R.string.crop)
        // In bitmap mode, the empty labels make AlertDialog hide the positive and neutral buttons,
        // and the show listener then skips attaching their handlers.
        if (bitmap != null) {
            delete = ""
            crop = ""
        }

        val ivClose: ImageView = dialogView.findViewById(R.id.ivClose)
        ivClose.setOnClickListener { alertDialog.dismiss() }

        val tvFileName: TextView = dialogView.findViewById(R.id.tvFileName)
        // Takes the text after the last separator, so "/media/a/b.jpg" gives "b.jpg". A path with
        // no separator is shown whole, because -1 + 1 is 0.
        val fileName = filePath.substring(filePath.lastIndexOf(File.separator) + 1)
        tvFileName.text = fileName

        var mimeType = ""
        var fileExtension = ""

        val videoView: VideoView = dialogView.findViewById(com.valbelix.qinspect.norlanka.R.id.videoView)
        defectImage = dialogView.findViewById(com.valbelix.qinspect.norlanka.R.id.ivDefect)
        val llVideo: LinearLayout = dialogView.findViewById(R.id.videoLL)

        MimeTypeMap.getSingleton().getMimeTypeFromExtension(run {
            val dotIndex = filePath.lastIndexOf(".")
            // Takes the lowercased text after the last dot, so "b.JPG" gives "jpg". With no dot
            // the extension is empty, MimeTypeMap returns null and mimeType stays empty, which
            // routes to the bitmap branch.
            fileExtension = if (dotIndex >= 0) filePath.substring(dotIndex + 1).lowercase(Locale.getDefault()) else ""
            fileExtension
        }).also { mimeType = it.orEmpty() }

        // Any MIME type other than the three image types and video/mp4 falls into the empty else
        // branch.
        if (mimeType.isNotEmpty()) {
            when (mimeType) {

                "image/jpg",
                "image/png",
                "image/jpeg" -> {
                    if (filePath.isNotEmpty()) {
                        Glide.with(requireActivity()).load(filePath)
                            .placeholder(R.drawable.placeholder_image).into(defectImage!!)
                    }

                    defectImage?.rotation = 90f
                    llVideo.visibleOrGone(false)
                    defectImage?.visibleOrGone(true)
                }
                "video/mp4" -> {
                    videoView.setVideoURI(Uri.parse(filePath))
                    videoView.requestFocus()
                    // Moves the video position to 500 ms. Nothing here starts playback.
                    videoView.seekTo(500 )

                    llVideo.visibleOrGone(true)
                    defectImage?.visibleOrInvisible(false)
                }
                else -> {
                }
            }
        } else if (bitmap != null) {
            // Reached only when the path yields no MIME type. The bitmap is shown, turned 90
            // degrees, under the original-defect title.
            title.setText(R.string.original_defect)
            Glide.with(requireActivity()).load(bitmap)
                .placeholder(R.drawable.placeholder_image).into(defectImage!!)
            defectImage?.rotation = 90f
            llVideo.visibleOrGone(false)
            defectImage?.visibleOrGone(true)
        }


        // use alert dialog builder
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        builder.setView(dialogView)
        // Together with setCanceledOnTouchOutside(false), neither back nor an outside touch closes
        // the dialog.
        builder.setCancelable(false)

        // These ButtonClickListeners do nothing. The negative button keeps AlertDialog's default
        // of dismissing after its listener, while the positive and neutral buttons get their real
        // handling in the show listener.
        builder.setPositiveButton(delete, MultimediaDialog.ButtonClickListener.DISMISS_BUTTON)
        builder.setNegativeButton(cancel, MultimediaDialog.ButtonClickListener.CONFIRM_BUTTON)
        builder.setNeutralButton(crop, MultimediaDialog.ButtonClickListener.CANCEL_BUTTON)

        builder.setCustomTitle(titleView)

        alertDialog = builder.create()
        alertDialog.setCanceledOnTouchOutside(false)
        // Buttons exist only once the dialog is shown, so handlers are attached here. Setting a
        // button's own OnClickListener replaces AlertDialog's dismiss-on-click, which is why these
        // branches call dismiss() themselves.
        alertDialog.setOnShowListener {
            if (delete.isNotEmpty()) {
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setOnClickListener {

                        // For a real position the main dialog stays open while a delete warning is
                        // shown. This branch itself neither dismisses nor reports.
                        if (position != -1) {
                            val alertDialog: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
                            alertDialog.setMessage(R.string.warning_delete_msg)
                            alertDialog
                                .setPositiveButton(R.string.delete, DialogCancelListener.MODE_ZERO)
                                .setNegativeButton(R.string.cancel, DialogCancelListener.MODE_ONE)
                            val warningDialog: AlertDialog = alertDialog.create()
                            warningDialog.setOnShowListener(DeleteConfirmShowListener(this, warningDialog))
                            warningDialog.show()

                        } else {
                            // With position -1 the media is confirmed: the dialog closes first,
                            // then the listener receives the path and -1.
                            dismiss()
                            multimediaListener.onMediaConfirmed(filePath, position)
                        }
                    }
            }

            if (crop.isNotEmpty()) {
                alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL)
                    .setOnClickListener {

                        // Crop is reported only for non-MP4 media, and the dialog closes either
                        // way.
                        if (mimeType != "video/mp4") {
                            multimediaListener.onCropImage(filePath, position)
                        }
                        dismiss()
                    }
            }
        }


        // show alert dialog
        alertDialog.show()

        // Built after show() because the window's attributes are read from the shown dialog.
        // copyFrom merges them into these params before they are written back.
        val layoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        layoutParams.copyFrom(alertDialog.getWindow()!!.getAttributes())

        alertDialog.window?.attributes = layoutParams

        return alertDialog
    }

    /** The delete of the shown media was confirmed: closes the dialog and reports it. */
    fun onDeleteConfirmed() {
        dismiss()
        multimediaListener.onMediaDeleted(filePath, position)
    }

    override fun setupViews() {
        // createPresenter returns the lateinit presenter, so this injection must run before
        // createPresenter is called.
        appComponent.injectMultimediaDialog(this)
    }

    override fun releaseViews() {
    }

    /**
     * Only the three companion instances, with types 0, 1 and 2, are created here, and each does
     * nothing on click. Any other type throws.
     */
    class ButtonClickListener(private val buttonType: Int) : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface?, i: Int) {
            // the buttons' clicks are handled by the listeners set when the dialog is shown
            when (buttonType) {
                0 -> {
                }
                1 -> {
                }
                2 -> {
                }
                else -> {
                    throw NullPointerException()
                }
            }
        }

        companion object {
            val DISMISS_BUTTON = MultimediaDialog.ButtonClickListener(0)
            val CONFIRM_BUTTON = MultimediaDialog.ButtonClickListener(1)
            val CANCEL_BUTTON = MultimediaDialog.ButtonClickListener(2)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
