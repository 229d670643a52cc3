package app.indicator.draw;

import android.graphics.Paint;

/**
 * 定义缩放绘制
 */
public class ScaleDrawer extends BaseDrawer {

    /**
     * 定义缩放绘制的构造函数
     * @param paint 画笔
     * @param config 配置
     */
    public ScaleDrawer(Paint paint, b7.a config) {
        // Adds no state; it keeps only the inherited paint and config.
        super(paint, config);
    }
}
