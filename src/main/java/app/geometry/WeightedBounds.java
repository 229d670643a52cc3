/*
 * Pairs a rectangle with an integer rank and orders instances from the highest rank to the lowest.
 * It also provides a helper that grows a rectangle so it covers a point.
 */
package app.geometry;

import android.graphics.PointF;
import android.graphics.RectF;

public class WeightedBounds implements Comparable {
    public final RectF bounds;
    public final int rank;

    public WeightedBounds(RectF rectF, int i) {
        this.bounds = rectF;
        this.rank = i;
    }

    /**
     * Widens rectF in place so it contains the point; it reads no state of this instance.
     */
    public final void expandBounds(RectF rectF, PointF pointF) {
        rectF.left = Math.min(rectF.left, pointF.x);
        rectF.top = Math.min(rectF.top, pointF.y);
        rectF.right = Math.max(rectF.right, pointF.x);
        rectF.bottom = Math.max(rectF.bottom, pointF.y);
    }

    @Override // java.lang.Comparable
    public int compareTo(Object obj) {
        int i = this.rank;
        int i2 = ((WeightedBounds) obj).rank;
        // Negating the usual comparison makes sorting descending: comparing rank 5 with rank 2
        // returns -1, so rank 5 comes first.
        return -(i < i2 ? -1 : i == i2 ? 0 : 1);
    }
}
