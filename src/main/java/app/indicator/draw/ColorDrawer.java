package app.indicator.draw;

import android.graphics.Paint;

/**
 * 色彩绘制
 */
public class ColorDrawer extends BaseDrawer {

    /**
     * 色画的构造函数
     * @param paint 画笔
     * @param config 配置
     */
    public ColorDrawer(Paint paint, b7.a config) {
        // Adds no state; it holds only the inherited paint and config.
        super(paint, config);
    }
}
