/*
 * Detects single taps and long presses for the camera through a GestureDetector. The listener sets
 * a flag and picks TAP or LONG_TAP into the shared gesture field, and handleTouch reports a hit
 * and stores its position.
 */
package camera.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.gesture.Gesture;

public class TapGestureController extends GestureController {

    public GestureDetector gestureDetector;
    public boolean tapped;

    public TapGestureController(Host host) {
        super(host, 1);
        // The host must also be a GestureFinder.Controller, because it supplies the Context,
        // otherwise ClassCastException.
        gestureDetector = new GestureDetector(((com.otaliastudios.cameraview.gesture.GestureFinder.Controller) host).getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                tapped = true;
                gesture = Gesture.TAP;
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                tapped = true;
                gesture = Gesture.LONG_TAP;
            }
        });
        gestureDetector.setIsLongpressEnabled(true);
    }

    @Override
    public float mapValue(float value, float min, float max) {
        // Taps carry no value, so clampValue for this controller yields min when min is positive,
        // otherwise 0 up to max.
        return 0f;
    }

    public boolean handleTouch(MotionEvent event) {
        // Each new touch sequence starts untapped, so a stale flag from a previous gesture is not
        // reported again.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            tapped = false;
        }
        gestureDetector.onTouchEvent(event);
        if (tapped) {
            points[0].x = event.getX();
            points[0].y = event.getY();
            return true;
        }
        return false;
    }
}
