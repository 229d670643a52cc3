/*
 * Stand-in for DrawingView (com.raed.drawingview), which no registry here serves: a View showing a background
 * picture under the strokes drawn on it by touch; a tap without movement is a click.
 */
package com.raed.drawingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class DrawingView extends View {

    private final List<Path> strokes = new ArrayList<>();
    private final Paint brush = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF target = new RectF();
    private Bitmap background;
    private Path current;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean moved;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // This stub draws every stroke with one fixed red, round, 4 dp brush. The DrawingView
        // library instead offers selectable brush types, colors and sizes.
        brush.setColor(Color.RED);
        brush.setStyle(Paint.Style.STROKE);
        brush.setStrokeCap(Paint.Cap.ROUND);
        brush.setStrokeJoin(Paint.Join.ROUND);
        brush.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /** A new picture starts with no strokes. */
    public void setBackgroundImage(Bitmap bitmap) {
        background = bitmap;
        strokes.clear();
        invalidate();
    }

    /** The view as drawn (picture and strokes), at the view's size. */
    public Bitmap exportDrawing() {
        Bitmap drawing = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        draw(new Canvas(drawing));
        return drawing;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (background != null) {
            float scale = Math.min((float) getWidth() / background.getWidth(), (float) getHeight() / background.getHeight());
            float left = (getWidth() - background.getWidth() * scale) / 2;
            float top = (getHeight() - background.getHeight() * scale) / 2;
            target.set(left, top, left + background.getWidth() * scale, top + background.getHeight() * scale);
            canvas.drawBitmap(background, null, target, null);
        }
        for (Path stroke : strokes) {
            canvas.drawPath(stroke, brush);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Path();
                current.moveTo(x, y);
                strokes.add(current);
                downX = x;
                downY = y;
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (current != null && (moved || Math.hypot(x - downX, y - downY) > touchSlop)) {
                    current.lineTo(x, y);
                    moved = true;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (current != null && !moved) {
                    strokes.remove(current);
                    performClick();
                }
                current = null;
                return true;
            // In this stub a second finger, or any other action, just ends the current stroke, so
            // there is no two-finger zoom or pan as in the DrawingView library.
            default:
                current = null;
                return true;
        }
    }
}
