package app.indicator.draw;

import android.graphics.Paint;

/**
 * 定义滴绘制
 */
public class DropDrawer extends BaseDrawer {

    /**
     * 绘制构造函数
     * @param paint 画笔
     * @param config 配置
     */
    public DropDrawer(Paint paint, b7.a config) {
        // Adds no state; it keeps only the inherited paint and config.
        super(paint, config);
    }
}
