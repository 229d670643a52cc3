/*
 * Handles a text change in a checkpoint row: it reads the row's input field, colors the field for
 * numeric checkpoints by whether the value fits the allowed range, and reports the text through
 * the adapter's contract view.
 */
package com.valbelix.qinspect.ui.inspection.checkpoint

import android.view.View
import app.checkpoint.CheckpointAdapter
import android.widget.EditText
import com.valbelix.qinspect.R
import com.valbelix.qinspect.model.latestconfig.Checkpoint

class InputTextAction(
    private val rowView: View,
    private val adapter: CheckpointAdapter,
    private val checkpoint: Checkpoint,
    private val isDemoFeatureBLE: Boolean,
    private val position: Int
) : (String) -> Unit {
    /**
     * The argument is ignored; the text comes from the etInput field of rowView. With the BLE demo
     * flag set and text present, it returns without coloring or reporting.
     */
    override fun invoke(it: String) {
        var input: String = rowView.findViewById<EditText>(R.id.etInput).text.toString()
        if (isDemoFeatureBLE && input.isNotEmpty()) {
            return
        }
        if (input.isNotEmpty()) {
            // View type 3 is a numeric input that is checked against the allowed range
            if ((checkpoint.viewType != null) && (checkpoint.viewType == 3) && (checkpoint.minLength != null && checkpoint.maxLength != null)) {
                val value = input.toFloatOrNull()
                // Bounds are inclusive: with minLength 10 and maxLength 20, 15 or 20 turns green,
                // while 25 or text like abc turns red.
                if ((value == null) || (value < checkpoint.minLength!!) || (value > checkpoint.maxLength!!)) {
                    rowView.findViewById<EditText>(R.id.etInput).setBackgroundResource(R.drawable.bg_et_red)
                } else {
                    rowView.findViewById<EditText>(R.id.etInput)
                        .setBackgroundResource(R.drawable.bg_et_green)
                }
            }
        } else {
            // An empty field goes back to the normal background and is still reported.
            rowView.findViewById<EditText>(R.id.etInput)
                .setBackgroundResource(R.drawable.rect_box_normal)
        }
        adapter.contractView.onInputChanged(
            checkpoint,
            position,
            input,
            false
        )
    }
}
