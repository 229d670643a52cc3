package com.valbelix.qinspect.ui.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text that reports taps on its compound drawables (left, top, right, bottom) to a
 * DrawableClickListener. A tap on a drawable is consumed; any other touch is handled as usual.
 */
public class CustomEditText extends AppCompatEditText {

    private DrawableClickListener clickListener;

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawableClickListener(DrawableClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clickListener != null && event.getAction() == MotionEvent.ACTION_UP) {
            DrawableClickListener.DrawablePosition target = drawableAt((int) event.getX(), (int) event.getY());
            if (target != null) {
                clickListener.onDrawableClick(target);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * The position of the compound drawable under the point, or null when the point is on none.
     */
    private DrawableClickListener.DrawablePosition drawableAt(int x, int y) {
        // left, top, right, bottom
        Drawable[] drawables = getCompoundDrawables();
        Drawable right = drawables[2];
        if (right != null && x >= getWidth() - getPaddingRight() - right.getBounds().width()) {
            return DrawableClickListener.DrawablePosition.RIGHT;
        }
        Drawable left = drawables[0];
        if (left != null && x <= getPaddingLeft() + left.getBounds().width()) {
            return DrawableClickListener.DrawablePosition.LEFT;
        }
        Drawable top = drawables[1];
        if (top != null && y <= getPaddingTop() + top.getBounds().height()) {
            return DrawableClickListener.DrawablePosition.TOP;
        }
        Drawable bottom = drawables[3];
        if (bottom != null && y >= getHeight() - getPaddingBottom() - bottom.getBounds().height()) {
            return DrawableClickListener.DrawablePosition.BOTTOM;
        }
        return null;
    }
}
