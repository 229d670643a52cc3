/*
 * Turns two-finger pinches into a zoom-style delta. A ScaleGestureDetector records the scale
 * factor, handleTouch reports whether the current event is part of a pinch and stores finger
 * positions, and mapValue applies the delta to a value through StringHelpers.interpolate.
 */
package camera.gesture;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import app.util2.StringHelpers;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.gesture.Gesture;

public class PinchGestureController extends GestureController {

    public ScaleGestureDetector detector;
    public boolean scaling;
    public float scaleDelta = 0f;

    public PinchGestureController(Host host) {
        super(host, 2);
        gesture = Gesture.PINCH;
        // The host must also be a GestureFinder.Controller, because it supplies the Context here,
        // otherwise ClassCastException.
        detector = new ScaleGestureDetector(((com.otaliastudios.cameraview.gesture.GestureFinder.Controller) host).getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scaling = true;
                // The factor is centred on zero and doubled, so a factor of 1.1 gives 0.2 and 0.95
                // gives -0.1.
                scaleDelta = (detector.getScaleFactor() - 1) * 2;
                return true;
            }
        });
        // Without quick scale, a double-tap-and-drag is not read as a pinch, so only two-finger
        // gestures count.
        detector.setQuickScaleEnabled(false);
    }

    @Override
    public float mapValue(float value, float min, float max) {
        return StringHelpers.interpolate(max, min, scaleDelta, value);
    }

    public boolean handleTouch(MotionEvent event) {
        // The flag is cleared only when the first finger goes down, so it stays true for the rest
        // of a pinch once scaling begins.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            scaling = false;
        }
        detector.onTouchEvent(event);
        if (scaling) {
            points[0].x = event.getX(0);
            points[0].y = event.getY(0);
            // A pinch can report a single remaining pointer while fingers lift, so the second
            // point keeps its last value.
            if (event.getPointerCount() > 1) {
                points[1].x = event.getX(1);
                points[1].y = event.getY(1);
            }
            return true;
        }
        return false;
    }
}
