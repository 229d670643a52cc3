/*
 * Shows a list of Info entries in a RecyclerView inside an AlertDialog whose built-in buttons are
 * hidden, so the layout's cancel text is the way to close it. infoList starts empty and is handed
 * to the adapter when the dialog is created, so it should be filled before the dialog is shown.
 * The presenter is injected in setupViews and returned from createPresenter.
 */
package ui.dialogs.info

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valbelix.qinspect.App
import com.valbelix.qinspect.R
import com.valbelix.qinspect.model.Info
import com.valbelix.qinspect.ui.dialogs.info.InfoPresenter
import javax.inject.Inject
import app.mvp.BaseDialogFragment
import app.mvp.BaseView
import app.mvp.PresenterContract

class InfoDialog : BaseDialogFragment<Any, Any>(), BaseView {

  @Inject lateinit var InfoPresenter: InfoPresenter

  lateinit var infoList: MutableList<Info>

  private lateinit var alertDialog: AlertDialog

  init {
    infoList = mutableListOf()
  }

  override fun createPresenter(): PresenterContract<*> {
    return InfoPresenter
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    super.onCreateDialog(savedInstanceState)
    val root = LayoutInflater.from(activity).inflate(R.layout.info_dialog, null)
    root.setPadding(25, 25, 25, 25)

    val rcvInfo = root.findViewById<RecyclerView>(R.id.rcvInfo)
    val tvTitle = root.findViewById<TextView>(R.id.tvTitle)
    val tvCancel = root.findViewById<TextView>(R.id.tvCancel)
    val tvSave = root.findViewById<TextView>(R.id.tvSave)


    // The dialog only displays entries, so the save action is hidden and the title is fixed.
    tvSave.visibility = View.GONE
    tvTitle.text = getString(R.string.info)

    val infoAdapter = InfoAdapter(activity!!).apply {
      items = infoList
    }
    rcvInfo.layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
    rcvInfo.adapter = infoAdapter
    // With no item animator, item changes redraw in place without animation.
    rcvInfo.itemAnimator = null

    tvCancel.setOnClickListener {
      dismiss()
    }

    val builder = AlertDialog.Builder(context!!).apply {
        setView(root)
        // Together with setCanceledOnTouchOutside(false), this means neither Back nor a tap
        // outside closes the dialog; only tvCancel does.
        setCancelable(false)
    }

    alertDialog = builder.create()
    alertDialog.setCanceledOnTouchOutside(false)
    // This runs once the dialog is shown, and it sets all three built-in buttons to GONE, so none
    // of them appears.
    alertDialog.setOnShowListener {
      alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).apply {
        visibility = View.GONE
        setOnClickListener { }
      }

      alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).apply {
        visibility = View.GONE
        setOnClickListener { }
      }

      alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).apply {
        visibility = View.GONE
        setText(R.string.ok)
        setOnClickListener {
          dismiss()
        }
      }

    }


    // The transparent background is inset by 55 pixels on every side, which leaves a see-through
    // margin around the layout; window!! throws if the dialog has no window.
    alertDialog.window!!.setBackgroundDrawable(InsetDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT), 55))
    return alertDialog
  }

  override fun setupViews() {
    (activity?.application as App).appComponent.injectInfoDialog(this)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun releaseViews() {}

}
