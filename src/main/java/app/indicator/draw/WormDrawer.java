package app.indicator.draw;

import android.graphics.Paint;

/**
 * 定义蠕虫绘制
 */
public class WormDrawer extends BaseDrawer {

    /**
     * 蠕虫图纸构造函数
     * @param paint 画笔
     * @param config 配置
     */
    public WormDrawer(Paint paint, b7.a config) {
        // Adds no state; it relies on the shared paint and config.
        super(paint, config);
    }
}
