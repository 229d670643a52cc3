/*
 * Base holder for the paint and b7.a config that each drawer subclass passes up through super.
 */
package app.indicator.draw;

import android.graphics.Paint;

/**
 * 基本绘制
 */
public class BaseDrawer {

    public Paint paint;
    public b7.a config;

    /**
     * 基本绘制构造函数
     */
    public BaseDrawer(Paint paint, b7.a config) {
        this.paint = paint;
        this.config = config;
    }
}
