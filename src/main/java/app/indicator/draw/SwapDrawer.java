package app.indicator.draw;

import android.graphics.Paint;

/**
 * 定义swap draw，用于交换绘制过程
 */
public class SwapDrawer extends BaseDrawer {

    /**
     * 定义换画的构造函数
     * @param paint 画笔
     * @param config 配置
     */
    public SwapDrawer(Paint paint, b7.a config) {
        // Adds no state; it relies on the shared paint and config.
        super(paint, config);
    }
}
