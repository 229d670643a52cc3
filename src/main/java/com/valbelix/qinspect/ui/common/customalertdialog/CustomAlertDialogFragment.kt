/*
 * Shows a full-screen dialog with an optional title, an optional message and a list of
 * CustomAlertDialogEnum choices, and passes the tapped choice to a Listener. The caller sets
 * items, title, message, layoutManager and listener before the view is built. onCreateView reads
 * them once, and onDestroy clears the listener, layout manager and items. The presenter is the
 * injected field, which setupViews fills through the app component.
 */
package com.valbelix.qinspect.ui.common.customalertdialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.mvp.BaseDialogFragment
import app.mvp.PresenterContract
import app.ui.alertdialog.AlertDialogAdapter
import app.ui.alertdialog.AlertDialogCallback
import com.valbelix.qinspect.R
import com.valbelix.qinspect.enums.CustomAlertDialogEnum
import javax.inject.Inject
import util.ViewUtils.setVisible

class CustomAlertDialogFragment : BaseDialogFragment<AlertDialogCallback, Any>(), AlertDialogCallback {

    companion object {
    }

    @Inject
     lateinit var customAlertDialogPresenter: CustomAlertDialogPresenter
     /**
      * Receives the tapped choice; while it is null, taps are ignored.
      */
     var listener: Listener? = null

     /**
      * Handed to the RecyclerView as is, with no default here, so it has to be set before the view
      * is built.
      */
     var layoutManager: RecyclerView.LayoutManager? = null


     var items: List<CustomAlertDialogEnum>? = null
     var title: String? = null
     var message: String? = null

    override fun createPresenter(): PresenterContract<AlertDialogCallback> {
        return customAlertDialogPresenter
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // requestFeature has to run before the window gets its content, so the title is removed
        // here rather than in onCreateView.
        if (dialog.window != null) {
            val window = dialog.window
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            dialog.setCanceledOnTouchOutside(true)
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.custom_alert_dialog, container, false)

        val adapter = AlertDialogAdapter({ alertDialogEnum -> this@CustomAlertDialogFragment.listener?.onEnumSelected(alertDialogEnum) })
        // A null items list becomes an empty one, and the dialog then shows no choices.
        adapter.items = items ?: ArrayList()

        val eventsRecyclerView = view.findViewById<RecyclerView>(R.id.actionEventsRecyclerView)
        eventsRecyclerView.layoutManager = layoutManager
        eventsRecyclerView.adapter = adapter

        val titleTextView = view.findViewById<TextView>(R.id.titleTextView)
        titleTextView.text = title

        val contentTextView = view.findViewById<TextView>(R.id.contentTextView)
        contentTextView.text = message

        // Each text view's visibility follows whether its text is non-empty.
        setVisible(titleTextView, !title.isNullOrEmpty())
        setVisible(contentTextView, !message.isNullOrEmpty())

        return view
    }

    override fun onDestroy() {
        listener = null
        layoutManager = null

        items = null

        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        // This runs after super.onStart, once the dialog is showing; the window fills the screen
        // with the semi-transparent color behind it.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val window = dialog?.window
        val context = context
        if (window != null && context != null) {
            val backgroundColor = androidx.core.content.ContextCompat.getColor(context, R.color.blackPrimaryOpacity50)
            window.setBackgroundDrawable(ColorDrawable(backgroundColor))
        }
    }

    override fun onConfirm() {
    }

    override fun setupViews() {
        // Fills customAlertDialogPresenter; createPresenter reads that lateinit field, which
        // throws if it is read before injection.
        appComponent.injectCustomAlertDialogFragment(this)
    }

    override fun releaseViews() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface Listener {
        fun onEnumSelected(alertDialogEnum: CustomAlertDialogEnum)

    }


}
