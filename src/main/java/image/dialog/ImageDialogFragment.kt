/*
 * Shows a saved audit image in a dialog with its optional comment and lets the user replace it
 * with a camera photo or delete it, reporting either outcome to the ImageListener with the target
 * and position the fragment was built with. onCreateDialog builds the AlertDialog and, once it is
 * shown, sets new click handlers on both buttons, so they no longer close it by default: one
 * launches CameraActivity and the other opens a delete confirmation. The camera result arrives in
 * onActivityResult, may pass through a crop activity, and is handed to the listener before the
 * dialog closes. A confirmed delete comes back through onDeleteConfirmed.
 */
package image.dialog

import com.theartofdev.edmodo.cropper.CropImage
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.mvp.BaseDialogFragment
import com.valbelix.qinspect.ui.base.BasePresenter
import app.mvp.BaseView
import app.util3.AppFileHelper
import com.desmond.squarecamera.CameraActivity
import com.valbelix.qinspect.App
import com.valbelix.qinspect.R
import com.valbelix.qinspect.ui.dialogs.image.ImagePresenter
import com.theartofdev.edmodo.cropper.CropImageView
import com.bumptech.glide.Glide
import util.ViewUtils
import unnamed.DialogDismissListener
import javax.inject.Inject

/**
 * target and position are never inspected here, only passed back to the listener. cropEnabled
 * decides whether a camera photo goes through the crop screen first.
 */
class ImageDialogFragment(private val listener: ImageListener,
                          private val target: Any,
                          private val position: Int,
                          private val auditId: String,
                          private val imageName: String,
                          private val comment: String?,
                          private val cropEnabled: Boolean = false,
                          private val rotation: Float? = null)
    : BaseDialogFragment<Any, Any>(), BaseView {

  /**
   * Injected in setupViews. createPresenter returns it, and reading it before injection throws
   * UninitializedPropertyAccessException.
   */
  @Inject lateinit var imagePresenter: ImagePresenter
  private var imageView: ImageView? = null
  private var commentView: TextView? = null
  private lateinit var alertDialog: AlertDialog

  override fun createPresenter(): BasePresenter<BaseView>  = imagePresenter

  // request codes: 10 camera, 13 captured file path, 203 cropped image
  override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
    // Cancelled or failed results change nothing and leave the dialog open.
    if (resultCode != RESULT_OK) return

    val imageUri = intent!!.data

    // A camera result with no data URI falls through every branch and only closes the dialog.
    if (requestCode == 10 && imageUri != null) {
      // With cropping on, return skips the dismiss and keeps the dialog open. The crop result
      // comes back later under CROP_IMAGE_ACTIVITY_REQUEST_CODE and is reported then.
      if (cropEnabled) {
        val activity = requireActivity()
        startActivityForResult(ViewUtils.cropActivity(imageUri).getIntent(activity), CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE)
        return
      } else {
        listener.onImageSelected(imageUri, target, position)
      }
    } else if (requestCode == 13) {
      // The path is read from the FILE_PATH extra and parsed as a URI without changes.
      val mCurrentPhotoPath = intent.getStringExtra("FILE_PATH")
      val uri = Uri.parse(mCurrentPhotoPath)
      listener.onImageSelected(uri, target, position)
    } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
      // The cropped image's URI is reported in place of the camera one.
      val result: CropImageView.CropResult = ViewUtils.getCropResult(intent)
      val resultUri = result.uri
      listener.onImageSelected(resultUri, target, position)
    }
    // Any other OK request code also reaches this and closes the dialog without notifying the
    // listener.
    alertDialog.dismiss()
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    super.onCreateDialog(savedInstanceState)
    val inflater = LayoutInflater.from(activity)
    val view = inflater.inflate(R.layout.image_item, null)
    view.setPadding(25, 25, 25, 25)
    val delete = getString(R.string.delete)
    val cancel = getString(R.string.new_picture)
    this.imageView = view.findViewById(android.R.id.icon)
    this.commentView = view.findViewById(com.valbelix.qinspect.norlanka.R.id.tvImgComments)
    // A null or empty comment hides the comment view; otherwise the view shows the text.
    if (comment.isNullOrEmpty()) {
      commentView?.let { ViewUtils.setVisible(it, false) }
    } else {
      commentView?.text = comment
      commentView?.let { ViewUtils.setVisible(it, true) }
    }

    val closeDialog = view.findViewById<ImageView>(R.id.ivClose)
    closeDialog.setOnClickListener { v -> alertDialog.dismiss() }

    // A given rotation is applied unchanged and keeps the default scale type; with none, the image
    // is center-cropped instead.
    if (rotation != null) {
      imageView!!.rotation = rotation
    } else {
      imageView!!.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    // The file is located from auditId and imageName, and Glide shows the placeholder until it
    // loads.
    val file = AppFileHelper.getImageFile(requireActivity(), auditId, imageName)

    Glide.with(requireContext())
        .asDrawable()
        .load(file)
        .placeholder(R.drawable.add_image_placeholder)
        .into(imageView!!)

    val builder = AlertDialog.Builder(requireContext())
    // Back presses and outside taps do not close the dialog, so it closes through the close icon,
    // onActivityResult or onDeleteConfirmed.
    builder.setView(view).setCancelable(false)
    // These listeners do nothing for their types, and the show listener replaces the buttons'
    // click handling anyway.
    builder.setPositiveButton(delete, ButtonListener.OK_LISTENER)
    builder.setNegativeButton(cancel, ButtonListener.CANCEL_LISTENER)
    alertDialog = builder.create()
    alertDialog.setCanceledOnTouchOutside(false)

    // getButton returns the buttons only once the dialog has been created and shown, so the
    // handlers are attached at show time.
    alertDialog.setOnShowListener {
      // ADD IMAGE FROM CAMERA
      val allowCamera = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
      // Request code 10 marks the camera result that onActivityResult handles.
      allowCamera.setOnClickListener { startActivityForResult(Intent(context, CameraActivity::class.java), 10) }

      val positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
      // Delete does not act at once; it opens the confirmation built by deleteImage.
      positiveButton.setOnClickListener { deleteImage(target, position) }
    }
    return alertDialog
  }

  // Asks for confirmation before the image is deleted
  private fun deleteImage(target: Any, position: Int) {
    val builder = AlertDialog.Builder(requireActivity())
    builder.setMessage(R.string.warning_delete_msg)
    builder.setPositiveButton(R.string.delete, DialogDismissListener.MODE_ZERO)
    builder.setNegativeButton(R.string.cancel, DialogDismissListener.MODE_ONE)
    val dialog = builder.create()
    // The show listener receives this fragment, the confirmation dialog, and the target and
    // position to delete.
    dialog.setOnShowListener(DeleteConfirmShowListener(this, dialog, target, position))
    dialog.show()
  }

  /**
   * Injection goes through App's component, so a null activity or a different application class
   * makes the cast throw.
   */
  override fun setupViews() {
    (activity?.application as App).appComponent.injectImageDialog(this)
  }

  override fun releaseViews() {
    //no op
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * Gives each button a do-nothing click handler chosen by type; OK_LISTENER and CANCEL_LISTENER
   * create the only instances, with types 0 and 1.
   */
  private class ButtonListener internal constructor(private val type: Int) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
      return when(type) {
        0, 1 -> {}
        else -> throw NullPointerException()
      }
    }
    companion object {
      internal val OK_LISTENER = ButtonListener(0)
      internal val CANCEL_LISTENER = ButtonListener(1)
    }
  }

  /** The delete was confirmed: reports it to the listener and closes the image dialog. */
  fun onDeleteConfirmed(target: Any, position: Int) {
    // The listener is told before the dialog closes, using the target and position passed in.
    listener.onImageDeleted(target, position)
    alertDialog.dismiss()
  }

  companion object {
    const val INITIAL = 0
  }
}
