/*
 * Shows an audit's approved sample picture beside its actual sample pictures, and routes camera,
 * picker and comment results to the presenter for saving. The presenter drives the view: it
 * supplies the audit through showAudit and then calls showLoading, which builds the horizontal
 * adapter and asks for the pictures and the sample. Later callbacks update the two image views,
 * their delete-button tags and the adapter list. Most callbacks read the lateinit audit, so
 * showAudit must come before them. The request codes 10, 555 and 13 link each launched activity to
 * its branch in onActivityResult.
 */
package com.valbelix.qinspect.ui.inspection.productPicture

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.desmond.squarecamera.CameraActivity
import com.valbelix.qinspect.R
import com.valbelix.qinspect.model.Audit
import com.valbelix.qinspect.model.ProductPicture
import com.valbelix.qinspect.model.latestconfig.Configuration
import com.valbelix.qinspect.ui.inspection.productPicture.picComment.AddPicCommentDialogActivity
import image.dialog.ImageDialogFragment
import image.dialog.ImageDialogListener
import kotlinx.android.synthetic.main.fragment_product_picture.*
import app.mvp.BaseFragment
import mvp.ProductPictureContractPresenter
import ui.productpicture.ProductPictureAdapter
import ui.productpicture.ProductPictureContractView
import app.util3.AppFileHelper as DefectImageStorage
import unnamed.ProductPictureActionClickListener
import util.ViewUtils
import java.io.File
import javax.inject.Inject

class ProductPictureFragment(private val auditId: String, @JvmField val configuration: Configuration, private val editable: Boolean) :
        BaseFragment<ProductPictureContractView, Any>(),
        ProductPictureContractView, ImageDialogListener {

  @Inject
  lateinit var productPicturePresenter: ProductPicturePresenter

  /**
   * Request code whose result in onActivityResult is saved as the approved picture.
   */
  @JvmField val pickRequestCode = 555
  private lateinit var adapter: ProductPictureAdapter
  private lateinit var audit: Audit
  /**
   * The actual picture last shown by showPicture; dismissView sends it to the comment dialog and
   * then clears it.
   */
  @JvmField var actualPicture: ProductPicture? = null
  /**
   * Set only in deletePicture; it feeds both the verify-button condition and the "approved" extra
   * in finishView.
   */
  private var approvedFile: File? = null

  override fun onConfirmDelete(item: Any, position: Int) {
    productPicturePresenter.onConfirmDelete(item)
  }

  override fun buildImageFile(auditId: String, imageName: String): File {
    return DefectImageStorage.getImageFile(requireActivity(), auditId, imageName)
  }

  override fun openPicture(picture: ProductPicture) {
    // Position -1 is passed because the dialog is opened from outside the adapter list.
    ImageDialogFragment(this, picture, -1, audit.auditId,
        picture.imageName!!, picture.comments).show(requireFragmentManager(), "ImageDialogFragment")
  }

  override fun getImageFile(imageName: String): File {
    return productPicturePresenter.getImageFile(audit.auditId, imageName)
  }

  override fun refresh() {
    productPicturePresenter.loadAudit(auditId)
  }

  override fun setupViews() {
    appComponent.injectProductPictureFragment(this)
  }

  override fun showAudit(audit: Audit) {
    this.audit = audit
  }

  override fun createPresenter(): ProductPictureContractPresenter = productPicturePresenter

  override fun onPhotoCaptured(photoUri: Uri, item: Any, position: Int) {
    // The path is saved for every capture; the picture record is saved only when the item is a
    // ProductPicture.
    productPicturePresenter.savePicturePath(auditId, photoUri.path!!)
    if (item is ProductPicture) {
      // Ordinal 0 marks the approved sample and any other ordinal the actual one, so a capture for
      // ordinal 1 goes to saveActualPicture.
      when (item.ordinal) {
        0 -> productPicturePresenter.saveApprovedPicture(auditId,
            photoUri.lastPathSegment!!, configuration.configurationParams!!)
        else -> productPicturePresenter.saveActualPicture(auditId,
            photoUri.lastPathSegment!!, configuration.configurationParams!!)
      }
    }
  }

  override fun showEmpty() {
    // Despite its name, this opens the camera; code 10 sends the result to the actual-picture
    // branch of onActivityResult.
    startActivityForResult(Intent(context, CameraActivity::class.java),
        10)
  }

  override fun finishView() {
    // The approved extra is a full path, but the actual extra is only an image name, so the
    // receiver must resolve it against auditId.
    startActivity(Intent(activity, VerifyProductPicActivity::class.java)
        .putExtra("approved", approvedFile?.absolutePath)
        .putExtra("actual", actualPicture?.imageName).putExtra("auditId", auditId))
  }

  override fun showLoading() {
    tvApprovedSampleName.text = configuration.configurationParams!!.approvedSampleLabel
    tvActualSampleName.text = configuration.configurationParams!!.actualSampleLabel
    // The adapter must exist before the load calls below, because their callbacks write to
    // adapter.pictures.
    adapter = ProductPictureAdapter(this, { picture -> showPicture(picture) })
    rcvProductPictures.layoutManager = LinearLayoutManager(requireContext(),
        RecyclerView.HORIZONTAL, false)
    rcvProductPictures.adapter = adapter
    productPicturePresenter.loadPictures(audit.auditId, configuration.configurationParams!!)
    productPicturePresenter.loadSample(audit.auditId, configuration.configurationParams!!)
    updateVerifyButton()
    // Every action control follows the editable flag, so a read-only audit cannot add, replace or
    // delete pictures.
    ivDeleteImageApproved.isEnabled = editable
    ivDeleteImageActual.isEnabled = editable
    ivApprovedSample.isEnabled = editable
    ivActualSample.isEnabled = editable
    ivAddPic.isEnabled = editable
    // Each control shares one listener type and is told apart by its index, 0 to 5.
    ivDeleteImageApproved.setOnClickListener(ProductPictureActionClickListener(0, this))
    ivDeleteImageActual.setOnClickListener(ProductPictureActionClickListener(1, this))
    ivApprovedSample.setOnClickListener(ProductPictureActionClickListener(2, this))
    ivActualSample.setOnClickListener(ProductPictureActionClickListener(3, this))
    ivAddPic.setOnClickListener(ProductPictureActionClickListener(4, this))
    btnVerify.setOnClickListener(ProductPictureActionClickListener(5, this))
  }

  override fun showError() {
    Glide.with(requireActivity())
        .load(R.drawable.add_image_placeholder)
        .into(ivApprovedSample)
    // Clearing the tag leaves the approved delete button with no picture to act on.
    ivDeleteImageApproved.tag = null
    updateVerifyButton()
  }

  override fun hideEmpty() {
    // The actual sample is reset to the placeholder, and the sample is then reloaded, which can
    // show a remaining picture again.
    actualPicture = null
    Glide.with(requireActivity())
        .load(R.drawable.add_image_placeholder)
        .into(ivActualSample)
    ivDeleteImageActual.tag = null
    productPicturePresenter.loadSample(audit.auditId, configuration.configurationParams!!)
    updateVerifyButton()
  }

  override fun showPicture(picture: ProductPicture) {
    // The tag carries the picture the actual delete button will act on.
    ivDeleteImageActual.tag = picture
    actualPicture = picture
    val file = productPicturePresenter.getImageFile(audit.auditId,
        picture.imageName!!)
    // The comment view is hidden when comments are null or "", and shown otherwise.
    if (picture.comments == null || picture.comments!!.isEmpty()) {
      ViewUtils.setVisible(tvImgComments, false)
    } else {
      tvImgComments.text = picture.comments
      ViewUtils.setVisible(tvImgComments, true)
    }

    Glide.with(requireActivity())
        .load(file)
        .into(ivActualSample)
  }

  /**
   * Despite its name, this shows the given picture as the approved sample and records its file.
   */
  override fun deletePicture(productPicture: ProductPicture) {
    approvedFile = productPicturePresenter.getImageFile(audit.auditId,
        productPicture.imageName!!)
    ivDeleteImageApproved.tag = productPicture
    Glide.with(requireActivity())
        .load(approvedFile!!)
        .into(ivApprovedSample)
    updateVerifyButton()
  }

  override fun hideLoading() {
    ivDeleteImageActual.tag = null
    // A new empty list is assigned, so showPictures later replaces the list instead of adding to
    // it.
    adapter.pictures = ArrayList()
    adapter.notifyDataSetChanged()
    updateVerifyButton()
  }

  override fun showPictures(productPictures: List<ProductPicture>) {
    adapter.pictures = productPictures
    adapter.notifyDataSetChanged()
    // With 3 pictures this scrolls to index 2, the newest; with none it passes -1.
    rcvProductPictures.scrollToPosition(adapter.pictures.size - 1)
    updateVerifyButton()
  }

  fun updateVerifyButton() {
    // The verify button is switched off by a fixed build flag
    ViewUtils.setVisible(btnVerify, "false" == "true" && approvedFile != null && adapter.pictures.isNotEmpty())
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Cancelled or failed results are dropped with nothing saved.
    if (resultCode != Activity.RESULT_OK) {
      return
    }
    // A successful result must carry an Intent; a missing URI falls through to the comments-only
    // branch.
    data!!.data?.let { uri ->
      val auditId = audit.auditId
      productPicturePresenter.savePicturePath(auditId, uri.path!!)

      if (requestCode == 10) {
        productPicturePresenter.saveActualPicture(auditId,
            uri.lastPathSegment!!, configuration.configurationParams!!)
      } else if (requestCode == pickRequestCode) {
        productPicturePresenter.saveApprovedPicture(auditId,
            uri.lastPathSegment!!, configuration.configurationParams!!)
      } else if (requestCode == 13) {
        val comments: String? = data.getStringExtra("COMMENTS")

        // When the dialog returns an existing picture, it is updated in place with the new file
        // name and comments, and the new-picture path below is skipped.
        data.getSerializableExtra("SERIALIZABLE_DATA")?.let {
          if (it is ProductPicture) {
            it.imageName = uri.lastPathSegment!!
            it.comments = comments
            productPicturePresenter.productPictureUseCase
                    .savePicture(it)
            return
          }
        }

        val configurationParams = configuration.configurationParams!!
        // With no existing picture, a new actual sample is created with ordinal 1, matching the
        // non-zero branch in onPhotoCaptured.
        ProductPicture(configurationParams.actualSampleUid!!,
                uri.lastPathSegment!!,
                auditId).apply {
          label = configurationParams.actualSampleLabel
          ordinal = 1
          this.comments = comments
          productPicturePresenter.productPictureUseCase.savePicture(this)
        }
      }
    } ?: run {
      // With no new image, only the comments of the returned picture are updated; its file name is
      // kept.
      if (requestCode == 13) {
        val comments: String? = data.getStringExtra("COMMENTS")
        data.getSerializableExtra("SERIALIZABLE_DATA")?.let {
          if (it is ProductPicture) {
            it.comments = comments
            productPicturePresenter.productPictureUseCase.savePicture(it)
          }
        }
      }
    }
  }

  override fun getLayoutId(): Int {
    return R.layout.fragment_product_picture
  }

  override fun dismissView() {
    val intent = Intent(context, AddPicCommentDialogActivity::class.java)
    // The extras are added only when an actual picture is selected; otherwise the dialog opens
    // with none.
    actualPicture?.let {
      intent.putExtra("FILE_PATH", productPicturePresenter.getImageFile(auditId,
          it.imageName!!).path)
      intent.putExtra("COMMENTS", actualPicture?.comments)
      intent.putExtra("SERIALIZABLE_DATA", actualPicture)
    }
    // The selection is cleared before the dialog opens, so its result is matched through
    // SERIALIZABLE_DATA, not through actualPicture.
    actualPicture = null
    startActivityForResult(intent, 13)

  }

  /** The view with this id in the tab's layout (ProductPictureActionClickListener). */
  fun getCachedView(id: Int): android.view.View? = view?.findViewById(id)
}
