/*
 * Turns a rectangle plus its rank into a caller-chosen result, and maps a single point to another
 * point.
 */
package app.geometry;

import android.graphics.PointF;
import android.graphics.RectF;

public interface BoxMapper<T> {
    T map(RectF rectF, int i);

    PointF mapPoint(PointF pointF);
}
