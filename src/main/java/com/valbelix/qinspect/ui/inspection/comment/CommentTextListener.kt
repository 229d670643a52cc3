package com.valbelix.qinspect.ui.inspection.comment

import android.widget.TextView
import com.valbelix.qinspect.R
import app.comment.CommentFragment
import util.ViewUtils

class CommentTextListener(private val fragment: CommentFragment) : (String) -> Unit {
    // Shows the character count and saves the comment while it is under the limit
    override fun invoke(editable: String) {
        val count = editable.length
        val cString = "$count/950"
        fragment.requireView().findViewById<TextView>(R.id.tvCount).text = cString
        // At 950 characters the counter reads "950/950" and nothing is saved, so 949 is the
        // longest text passed on.
        if (count < 950) {
            fragment.commentPresenter.getAudit(fragment.audit, editable)
        } else {
            fragment.activity?.let { ViewUtils.showToast(it, "Max limit reached.") }
        }
    }


}
