/*
 * Adds a stroke-only, anti-aliased paint beside the inherited paint; its width and color are not
 * set here.
 */
package app.indicator.draw;

import android.graphics.Paint;

/**
 * 定义轮廓绘制
 */
public class OutlineDrawer extends BaseDrawer {

    /**
     * 描边的画笔
     */
    public Paint strokePaint;

    /**
     * 定义轮廓绘图的构造函数
     */
    public OutlineDrawer(Paint paint, b7.a config) {
        super(paint, config);

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
    }
}
