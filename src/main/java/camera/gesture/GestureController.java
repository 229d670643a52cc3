/*
 * Base for camera gesture handlers, holding a fixed number of reusable touch points, the Gesture
 * in progress, and clamping that wraps each subclass's mapValue.
 */
package camera.gesture;

import android.graphics.PointF;

import com.otaliastudios.cameraview.gesture.Gesture;

public abstract class GestureController {

    public interface Host {}

    public boolean active;
    public PointF[] points;
    public Gesture gesture;

    public GestureController(Host host, int numPoints) {
        // Points are allocated once at the origin, so subclasses overwrite x and y in place
        // instead of allocating per event.
        this.points = new PointF[numPoints];
        for (int i = 0; i < numPoints; i++) {
            this.points[i] = new PointF(0, 0);
        }
    }

    public abstract float mapValue(float value, float min, float max);

    /**
     * Maps the value, clamps it to [min, max], then returns the input unchanged if the result lies
     * within 1% of the range on either side. Example: 0.5 in [0, 1] mapped to 0.505 gives 0.5.
     */
    public final float clampValue(float value, float min, float max) {
        float newValue = mapValue(value, min, max);
        if (newValue < min) newValue = min;
        if (newValue > max) newValue = max;
        // Snap back to the original value within a 2% band of the full range.
        float snap = ((max - min) / 50) / 2;
        if (newValue >= value - snap && newValue <= value + snap) newValue = value;
        return newValue;
    }
}
