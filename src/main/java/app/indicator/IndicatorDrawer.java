/*
 * Builds ten painters from one anti-aliased FILL Paint and an indicator config, then draws one
 * indicator circle at centerX, centerY. draw reads its values only through fillPainter and its
 * config. It adjusts the radius for the SCALE and SCALE_DOWN types and picks one of that painter's
 * two Paints. centerX, centerY and selectedPosition are public fields that this class never
 * assigns.
 */
package app.indicator;

import android.graphics.Paint;

@SuppressWarnings("all")
public class IndicatorDrawer {

    public d7.g strokePainter;
    public d7.c scalePainter;
    public d7.i swapPainter;
    public d7.f scaleDownPainter;
    public d7.k slidePainter;
    public d7.h_2 wormPainter;
    public d7.j jumpPainter;
    public d7.e colorPainter;
    public d7.b fillPainter;
    public d7.d_2 dropPainter;
    public int centerY;
    public int centerX;
    public int selectedPosition;

    /**
     * The same Paint object and config are passed to every painter constructor.
     */
    public IndicatorDrawer(b7.a indicatorConfig) {
        android.graphics.Paint paint = new Paint();
        paint.setStyle(android.graphics.Paint.Style.FILL);
        paint.setAntiAlias(true);

        this.fillPainter = new d7.b(paint, indicatorConfig);
        this.scalePainter = new d7.c(paint, indicatorConfig);
        this.strokePainter = new d7.g(paint, indicatorConfig);
        this.slidePainter = new d7.k(paint, indicatorConfig);
        this.wormPainter = new d7.h_2(paint, indicatorConfig);
        this.colorPainter = new d7.e(paint, indicatorConfig);
        this.jumpPainter = new d7.j(paint, indicatorConfig);
        this.dropPainter = new d7.d_2(paint, indicatorConfig);
        this.swapPainter = new d7.i(paint, indicatorConfig);
        this.scaleDownPainter = new d7.f(paint, indicatorConfig);
    }

    /**
     * Drawing happens only when scalePainter is non-null, although all values come from
     * fillPainter.
     */
    public void draw(android.graphics.Canvas canvas, boolean drawingSelectedPosition) {
        if (this.scalePainter != null) {
            d7.b isSelectedPosition = this.fillPainter;
            int position = this.selectedPosition;
            int cx = this.centerX;
            int cy = this.centerY;
            b7.a config = isSelectedPosition.b;
            float radius = config.c;
            int stroke = config.i;
            float scaleFactor = config.j;
            int fillColor = config.l;
            int strokeColor = config.k;
            int selectedPosition = config.r;
            com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType type = config.a();
            // SCALE scales the radius when not drawing the selected position, and SCALE_DOWN
            // scales it when drawing it. For example, config.c = 6 and config.j = 1.5 give a
            // radius of 9.
            if (type == com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType.SCALE && !drawingSelectedPosition || type == com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType.SCALE_DOWN && drawingSelectedPosition) {
                radius *= scaleFactor;
            }
            // The color is config.l when the selectedPosition field equals config.r, and config.k
            // otherwise.
            int color = position == selectedPosition ? fillColor : strokeColor;
            android.graphics.Paint paint;
            // Only FILL at a non-matching position uses the painter's c Paint, with config.i as
            // its stroke width.
            if (type == com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType.FILL && position != selectedPosition) {
                paint = isSelectedPosition.c;
                paint.setStrokeWidth((float) stroke);
            } else {
                paint = isSelectedPosition.a;
            }
            paint.setColor(color);
            canvas.drawCircle((float) cx, (float) cy, radius, paint);
        }
    }
}
