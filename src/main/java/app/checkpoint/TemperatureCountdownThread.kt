/*
 * Lowers a shared temperature by 0.1 every 10 ms on a background thread and posts each value,
 * rounded to one decimal, into an EditText on the UI thread. At 25.2 it saves the text through the
 * adapter's contractView. Once the value drops to 25.1 or below, the thread interrupts itself and
 * stops in the catch.
 */
package app.checkpoint

import android.app.Activity
import android.widget.EditText
import com.valbelix.qinspect.model.latestconfig.Checkpoint
import java.util.Locale
import kotlin.jvm.internal.Ref

internal class TemperatureCountdownThread(private val presenter: CheckpointAdapter, private val temperature: Ref.DoubleRef, private val activity: Activity, private val editText: EditText?, private val checkpoint: Checkpoint, private val position: Int) : Thread() {
    override fun run() {
        try {
            while (!isInterrupted) {
                sleep(10)
                temperature.element -= .1
                val current = temperature.element
                activity.runOnUiThread {
                    // Locale.US keeps a dot as decimal separator for the parse and the comparisons below
                    val tmp = "%.1f".format(Locale.US, current)
                    if (tmp.toDouble() > 25.1) {
                        var text = tmp
                        // A rounded 25.3 is shown and saved as 25.2, so saveInput can run for both
                        // the 25.3 and 25.2 steps.
                        if (text == "25.3") text = "25.2"
                        editText?.setText(text)
                        if (text == "25.2") presenter.contractView.saveInput(checkpoint, position, text, false)
                    } else interrupt()
                }
            }
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

}
