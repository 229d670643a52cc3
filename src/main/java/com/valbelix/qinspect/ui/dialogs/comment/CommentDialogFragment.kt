/*
 * Lets the user type or pick a comment for one item, tick a check box, and hand both back through
 * a ReportCallback. The constructor carries the callback, the item, its position, the existing
 * comment and the check state. onCreateDialog builds an AlertDialog around the comment_dialog
 * layout, fills the suggestion adapter, restores the existing state and wires the save and cancel
 * views. The existing comment is written through the presenter's view callback, onMessage, and
 * only when the presenter has a view attached.
 */
package com.valbelix.qinspect.ui.dialogs.comment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog.Builder
import app.mvp.BaseDialogFragment
import app.mvp.PresenterContract
import app.schedule.AutoCompleteAdapter
import app.util3.AppFileHelper
import callback.ReportCallback
import callback.TextCallback
import com.valbelix.qinspect.R
import javax.inject.Inject
import androidx.appcompat.app.AlertDialog
import util.onTextChanged
import util.showToast

class CommentDialogFragment(

    private val commentListener: ReportCallback, private val any: Any, private val position: Int,
    private val currentComments: String?,
    private val commentsChecked: Boolean
) : BaseDialogFragment<TextCallback, Any>(),
    TextCallback {

    lateinit var editText: AutoCompleteTextView
        lateinit var cbComments: CheckBox
        lateinit var alertDialog: AlertDialog
        @Inject
        lateinit var commentPresenter: CommentPresenter
    private lateinit var searchableBaseAdapter: AutoCompleteAdapter<String>


    override fun createPresenter(): PresenterContract<TextCallback> {
        return commentPresenter
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog from super is not used; the alertDialog built below is what gets returned.
        super.onCreateDialog(savedInstanceState)
        val view: View = LayoutInflater.from(activity).inflate(R.layout.comment_dialog,null)
         editText = view.findViewById(R.id.et_comment)
        val editImage = view.findViewById<ImageView>(com.valbelix.qinspect.norlanka.R.id.ivComment)
        val tvSave = view.findViewById<TextView>(R.id.tvSave)
        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
        val tvCount=view.findViewById<TextView>(com.valbelix.qinspect.norlanka.R.id.tvCount)
        cbComments = view.findViewById(R.id.cbComments)
        // A new adapter is made on each call, and the same five suggestions serve as both the full
        // list and the starting filtered list.
        searchableBaseAdapter = AutoCompleteAdapter()


        searchableBaseAdapter.setFilteredItems(listOf("Comment1","Comment2","Comment3","Comment4","Comment5"))
        searchableBaseAdapter.setAllItems(listOf("Comment1","Comment2","Comment3","Comment4","Comment5"))
        editText.setAdapter(searchableBaseAdapter)

        // For example, 12 characters shows 12/950. From 950 characters on, the counter stops
        // updating and each further change shows a toast instead.
        editText.onTextChanged {
            val currentLength = it.length
            val maxLength = 950
            val counter = "$currentLength/$maxLength"
            if (currentLength < maxLength) {
                tvCount.text = counter
            } else {
                activity?.let { it.showToast("Max limit reached.") }
            }
        }



        editText.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // position indexes filteredItems, the list the drop-down shows. The text is
                // replaced, the pick is kept in the tag, and the cursor moves to the end.
                val selectedItem = searchableBaseAdapter.filteredItems[position]

                editText.setText(selectedItem.toString())
                editText.tag = selectedItem
                editText.setSelection(selectedItem.toString().length)
            }
        }
        // On click of the image, load all items.
        editImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                // Resets the filter to every suggestion before opening the drop-down, so the icon
                // lists all of them.
                val items = searchableBaseAdapter.allItems
                searchableBaseAdapter.setFilteredItems(items)
                editText.showDropDown()
                editText.requestFocus()
            }
        })

        // Content view, not cancelable
        val builder = AlertDialog.Builder(requireContext())
        val params: Builder = builder
        params.setView(view)
        // Back presses and outside taps do not close the dialog; only the save and cancel views
        // call dismiss.
        params.setCancelable(false)
        alertDialog = builder.create()
        alertDialog.setCanceledOnTouchOutside(false)

        alertDialog.setOnShowListener { dialog1: DialogInterface? ->
            val button: Button = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            button.setVisibility(View.GONE)
            button.setOnClickListener(View.OnClickListener { dismiss() })
            val buttonPositive: Button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            buttonPositive.setVisibility(View.GONE)
            buttonPositive.setOnClickListener(View.OnClickListener { dismiss() })
        }
        val colorDrawable:ColorDrawable = ColorDrawable(Color.TRANSPARENT)
        // Transparent background inset by 55 pixels
        val insetDrawable = InsetDrawable(colorDrawable, 55)
        alertDialog.window!!.setBackgroundDrawable(insetDrawable)
        // Set the Cancel button click listener
        tvCancel.setOnClickListener {
            AppFileHelper.DefectImageStorage.hideKeyboard(requireActivity(),tvCancel)
            dismiss()
        }

        tvSave.setOnClickListener {
            // The text is sent even when it is empty, together with the item and position from the
            // constructor and the check box state.
            val editTextText=editText.text.toString()
            commentListener.onReport(editTextText,any,position,cbComments.isChecked)
            AppFileHelper.DefectImageStorage.hideKeyboard(requireActivity(),tvSave)
            dismiss()
        }

        // The field is filled only for a non-empty existing comment, while the check box is
        // restored in every case.
        if(!currentComments.isNullOrEmpty()){
            commentPresenter.view?.onMessage(currentComments)
        }
        cbComments.isChecked = commentsChecked

        return alertDialog
    }


    override fun setupViews() {
        // Fills commentPresenter; createPresenter reads that lateinit field, which throws if it is
        // read before injection.
        appComponent.injectCommentDialogFragment(this)
    }



    override fun onMessage(currentComments: String) {
      // editText exists only after onCreateDialog has run, so this needs to come after it.
      editText.setText(currentComments)
    }

    override fun releaseViews() {

    }

    override fun onDestroyView() {
        super.onDestroyView()


    }
}
