/*
 * Holds rectangles tagged with integer ranks and offers two passes over them. transform sends each
 * rectangle's four corners through a BoxMapper and keeps the axis-aligned box around the mapped
 * corners, which gives a new list with the same ranks. toRects orders the list by rank, highest
 * first, maps each entry to a caller type and caps the result at a count. The list given to the
 * constructor is kept, not copied, and toRects sorts it in place.
 */
package app.geometry;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class RectList {
    public final List<WeightedBounds> items;

    public RectList(List<WeightedBounds> list) {
        this.items = list;
    }

    /**
     * Builds a rectangle of the given width and height centred on the point. For (10, 20) with
     * width 4 and height 6, it returns left 8, top 17, right 12 and bottom 23.
     */
    public static RectF rectAround(PointF pointF, float f, float f2) {
        float f3 = pointF.x;
        float f4 = f / 2.0f;
        float f5 = pointF.y;
        float f6 = f2 / 2.0f;
        return new RectF(f3 - f4, f5 - f6, f3 + f4, f5 + f6);
    }

    /**
     * Sorting reorders the shared items list itself, so later readers see it ranked highest first.
     * The result is a subList view of at most i mapped entries, and a negative i throws.
     */
    public <T> List<T> toRects(int i, BoxMapper<T> boxMapper) {
        ArrayList arrayList = new ArrayList();
        Collections.sort(this.items);
        for (WeightedBounds weightedBounds : this.items) {
            arrayList.add(boxMapper.map(weightedBounds.bounds, weightedBounds.rank));
        }
        return arrayList.subList(0, Math.min(i, arrayList.size()));
    }

    public RectList transform(BoxMapper boxMapper) {
        ArrayList arrayList = new ArrayList();
        for (WeightedBounds weightedBounds : this.items) {
            Objects.requireNonNull(weightedBounds);
            // The box starts inverted, with the largest float for left and top and its negative
            // for right and bottom, so the first corner passed to expandBounds replaces all four
            // edges.
            RectF rectF = new RectF(Float.MAX_VALUE, Float.MAX_VALUE, -3.4028235E38f, -3.4028235E38f);
            PointF pointF = new PointF();
            pointF.set(weightedBounds.bounds.left, weightedBounds.bounds.top);
            // Corners go through the mapper in the order top-left, top-right, bottom-right,
            // bottom-left. The point each call returns is reused as the input for the next corner,
            // so that returned point is overwritten after it has been folded into the box.
            PointF mapPoint = boxMapper.mapPoint(pointF);
            weightedBounds.expandBounds(rectF, mapPoint);
            mapPoint.set(weightedBounds.bounds.right, weightedBounds.bounds.top);
            PointF mapPoint2 = boxMapper.mapPoint(mapPoint);
            weightedBounds.expandBounds(rectF, mapPoint2);
            mapPoint2.set(weightedBounds.bounds.right, weightedBounds.bounds.bottom);
            PointF mapPoint3 = boxMapper.mapPoint(mapPoint2);
            weightedBounds.expandBounds(rectF, mapPoint3);
            mapPoint3.set(weightedBounds.bounds.left, weightedBounds.bounds.bottom);
            weightedBounds.expandBounds(rectF, boxMapper.mapPoint(mapPoint3));
            // The new entry keeps the original rank, so the order toRects produces is the same
            // before and after a transform.
            arrayList.add(new WeightedBounds(rectF, weightedBounds.rank));
        }
        return new RectList(arrayList);
    }
}
