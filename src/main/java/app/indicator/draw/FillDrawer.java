package app.indicator.draw;

import android.graphics.Paint;

/**
 * 定义填充绘制
 */
public class FillDrawer extends BaseDrawer {

    /**
     * 填充绘制
     * @param paint 画笔
     * @param config 配置
     */
    public FillDrawer(Paint paint, b7.a config) {
        // Adds no state; it draws with the shared paint and config.
        super(paint, config);
    }
}
