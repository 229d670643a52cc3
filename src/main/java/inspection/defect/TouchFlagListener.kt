/*
 * Sets a shared flag when its view is touched and returns false, so the touch still reaches the
 * view's own handling.
 */
package inspection.defect

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

class TouchFlagListener(val touched: Ref.BooleanRef) : View.OnTouchListener {
    override fun onTouch(view: View?, ev: MotionEvent?): Boolean {
        touched.element = true
        return false
    }
}
