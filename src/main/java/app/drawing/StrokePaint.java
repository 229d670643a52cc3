/*
 * Base for stroke-style brushes: it sets round joins and caps on the inherited Paint, reports its
 * size as twice strokeWidth (5 gives 10), and copies strokeWidth into the Paint after each
 * setSize.
 */
package app.drawing;

import android.graphics.Paint;

import app.brush.StrokeBase;

public abstract class StrokePaint extends StrokeBase {
    public StrokePaint(int strokeWidth,int alpha) {
        super(strokeWidth,alpha);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public int getSize() {
        return 2*strokeWidth;
    }

    @Override
    public void setSize(float size) {
        super.setSize(size);
        paint.setStrokeWidth(strokeWidth);
    }
}
