/*
 * Handles a tap on a checkpoint row in one of two ways. In temperature mode, when the given view
 * is an EditText, it clears the field and starts a TemperatureCountdownThread from 39.0 that
 * writes into that field. Otherwise it forwards the checkpoint, position and required and draft
 * flags to the adapter's contractView.
 */
package app.checkpoint

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.EditText
import com.valbelix.qinspect.model.latestconfig.Checkpoint
import kotlin.jvm.internal.Ref

internal class CheckpointClickListener(presenter: app.checkpoint.CheckpointAdapter,
                                       view: View?,
                                       temperatureMode: Boolean,
                                       checkpoint: Checkpoint,
                                       position: Int,
                                       context: Context?, required: Boolean, draft: Boolean) : View.OnClickListener {
    private val presenter: app.checkpoint.CheckpointAdapter
    private val view: View?
    private val temperatureMode: Boolean
    private val checkpoint: Checkpoint
    private val position: Int
    private val context: Context?
    private val required: Boolean
    private val draft: Boolean
    override fun onClick(v: View) {
        // Focus is dropped in both modes before the text is replaced or the click is passed on.
        if (view is EditText) {
            view.clearFocus()
        }
        if (temperatureMode) {
            if (view is EditText) {
                // Throws if context is null or not an Activity; the thread needs an Activity to
                // reach the UI thread.
                val activity = context as Activity
                val editText = view as EditText
                val value = ""
                editText.setText(value)
                // Each click gets its own holder, which the thread lowers in place.
                val temperature = Ref.DoubleRef()
                temperature.element = 39.0
                val thread: Thread = app.checkpoint.TemperatureCountdownThread(
                    presenter, temperature, activity, view, checkpoint, position
                )
                thread.start()
            }
        } else {
            presenter.contractView.handleCheckpointClick(checkpoint, position, required, draft)
        }
    }

    init {
        this.presenter = presenter
        this.view = view
        this.temperatureMode = temperatureMode
        this.checkpoint = checkpoint
        this.position = position
        this.context = context
        this.required = required
        this.draft = draft
    }
}
