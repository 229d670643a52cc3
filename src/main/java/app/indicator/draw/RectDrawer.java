/*
 * Draws an indicator as a dot overlaid by a rounded bar spanning the state's start and end along
 * the configured orientation.
 */
package app.indicator.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.smarteist.autoimageslider.IndicatorView.draw.data.Orientation;

/**
 * 定义RECT绘制过程
 */
public class RectDrawer extends BaseDrawer {

    /**
     * Rect
     */
    public RectF rect = new RectF();

    /**
     * 定义RECT绘制
     * @param paint 画笔
     * @param config 配置
     */
    public RectDrawer(Paint paint, b7.a config) {
        super(paint, config);
    }

    /**
     * 在画布中绘制
     * @param canvas 画布
     * @param state 状态
     * @param x X X轴
     * @param y Y Y轴
     */
    public void draw(Canvas canvas, w6.a state, int x, int y) {
        // Other state types draw nothing.
        if (!(state instanceof x6.h_2)) {
            return;
        }

        x6.h_2 rectState = (x6.h_2) state;
        int centerX = x;
        int centerY = y;
        int rectStart = rectState.a;
        int rectEnd = rectState.b;
        int height = config.c;
        // Half-thickness and corner radius are both config.c, so bar ends are semicircles; e.g.
        // horizontal with a=10, b=50, y=20, c=6 gives a rect 10..50 by 14..26.
        int radius = height;
        int unselectedColor = config.k;
        int selectedColor = config.l;

        // Vertical bars swap axes: start and end set the y extent, centered on x.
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

        // The config.k dot is drawn first so the config.l bar covers it where they overlap.
        paint.setColor(unselectedColor);
        canvas.drawCircle(centerX, centerY, radius, paint);

        paint.setColor(selectedColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
