/*
 * Adds a stroke-only, anti-aliased paint whose width comes from config.i.
 */
package app.indicator.draw;

import android.graphics.Paint;

/**
 * 定义笔画绘制
 */
public class StrokeDrawer extends BaseDrawer {

    /**
     * 笔画的画笔
     */
    public Paint strokePaint;

    /**
     * 笔画的画笔构造函数
     */
    public StrokeDrawer(Paint paint, b7.a config) {
        super(paint, config);

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        // Read once here; later changes to config.i don't reach strokePaint.
        strokePaint.setStrokeWidth(config.i);
    }
}
