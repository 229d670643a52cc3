/*
 * Builds a confirmation dialog that previews one checkpoint item in the grid item layout, showing
 * its picture (or a placeholder) and its comment, with Delete and Cancel buttons. The presenter is
 * injected in setupViews and returned from createPresenter. Choosing Delete passes the item first
 * to the presenter, then to the caller's ResultCallback, and then closes the dialog.
 */
package ui.dialogs.delete

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.callback.ResultCallback
import com.bumptech.glide.Glide
import com.valbelix.qinspect.App
import com.valbelix.qinspect.R
import com.valbelix.qinspect.model.latestconfig.CheckpointResponse
import com.valbelix.qinspect.ui.inspection.checkpointMisc.delete.DeleteCheckpointMiscPresenter
import javax.inject.Inject
import app.mvp.BaseDialogFragment
import app.mvp.BaseView
import app.mvp.PresenterContract
import app.util3.AppFileHelper

class DeleteCheckpointMiscDialog(private val checkpointResponse: CheckpointResponse, private val itemDeleteListener: ResultCallback) : BaseDialogFragment<Any, Any>(), BaseView {

  @Inject
  lateinit var deleteCheckpointMiscPresenter: DeleteCheckpointMiscPresenter

  private lateinit var alertDialog: AlertDialog

  override fun createPresenter(): PresenterContract<*> {
    return deleteCheckpointMiscPresenter
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    super.onCreateDialog(savedInstanceState)
    val view = LayoutInflater.from(activity).inflate(R.layout.miscellaneous_grid_item, null)
    // Padding values are raw pixels, not dp.
    view.setPadding(25, 25, 25, 25)

    val customTitleView = LayoutInflater.from(activity).inflate(R.layout.dialog_title, null)
    // Delete / Cancel options.
    val optPositive = getString(R.string.delete)
    val optNegative = getString(android.R.string.cancel)

    (customTitleView.findViewById<View>(R.id.text1) as TextView).setText(R.string.delete_item)

    val imageView = view.findViewById<ImageView>(android.R.id.icon)
    val text1 = view.findViewById<TextView>(android.R.id.text1)

    // A null picture name and an empty one both take the placeholder path.
    if (TextUtils.isEmpty(checkpointResponse.picture)) {
      imageView.setImageResource(R.drawable.placeholder_image)
    } else {
      val imageName = checkpointResponse.picture!!
      // The file is located by audit id and picture name, and auditId!! throws if an item that has
      // a picture has no audit id.
      val file = AppFileHelper.getPictureFile(requireActivity(), checkpointResponse.auditId!!, imageName)
      Glide.with(requireActivity()).load(file).into(imageView)
    }

    text1.text = checkpointResponse.comment

    val builder = AlertDialog.Builder(requireActivity()).apply {
        setCustomTitle(customTitleView)
        setView(view)
        setPositiveButton(optPositive) { _, _ ->
            deleteCheckpointMiscPresenter.deleteCheckpoint(checkpointResponse)
            // The delete request is made before the listener is told, and both receive the same
            // CheckpointResponse instance.
            itemDeleteListener.onResult(checkpointResponse)
            dismiss()
        }

        setNegativeButton(optNegative) { _, _ -> dismiss() }
    }
    alertDialog = builder.create()
    return alertDialog
  }

  override fun setupViews() {
    (activity?.application as App).appComponent.injectDeleteCheckpointMiscDialog(this)
  }

  override fun releaseViews() {}

  override fun onDestroyView() {
    super.onDestroyView()
  }

}
