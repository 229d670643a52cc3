/*
 * Variant of the rect drawer for x6.g states: the bar's start, end and thickness come from the
 * state, while dot and corner radius stay config.c.
 */
package app.indicator.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.smarteist.autoimageslider.IndicatorView.draw.data.Orientation;

/**
 * 定义WORM RECT Drawer
 */
public class WormRectDrawer extends RectDrawer {

    /**
     * 蠕虫盒绘制构造函数
     * @param paint 画笔
     * @param config 配置
     */
    public WormRectDrawer(Paint paint, b7.a config) {
        super(paint, config);
    }

    @Override
    public void draw(Canvas canvas, w6.a state, int position, int coordinateY) {
        // x6.h_2 states that the parent would draw are ignored here.
        if (!(state instanceof x6.g)) {
            return;
        }

        x6.g wormState = (x6.g) state;
        int centerX = position;
        int centerY = coordinateY;
        int rectStart = wormState.a;
        int rectEnd = wormState.b;
        // Integer halving: state c of 12 at centre 20 gives a bar 14..26; an odd 13 also gives 6.
        int height = wormState.c / 2;
        // Not tied to thickness, so ends are semicircles only when config.c equals wormState.c /
        // 2.
        int radius = config.c;
        int unselectedColor = config.k;
        int selectedColor = config.l;

        if (config.b() == Orientation.HORIZONTAL) {
            rect.left = rectStart;
            rect.right = rectEnd;
            rect.top = centerY - height;
            rect.bottom = centerY + height;

        } else {
            rect.left = centerX - height;
            rect.right = centerX + height;
            rect.top = rectStart;
            rect.bottom = rectEnd;
        }

        paint.setColor(unselectedColor);
        canvas.drawCircle(centerX, centerY, radius, paint);

        paint.setColor(selectedColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
