/*
 * Stand-in for Crystal RangeSeekbar's CrystalRangeSeekbar (com.crystal.crystalrangeseekbar), which no registry
 * here serves: a bar from 0 to 100 with two thumbs; dragging the nearer thumb changes the selected min or max.
 * Values set on the bar take effect when apply() is called.
 */
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

public class CrystalRangeSeekbar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float minValue = 0f;
    private float maxValue = 100f;
    private float selectedMin = minValue;
    private float selectedMax = maxValue;
    /** Set values waiting for apply(). */
    private float nextMinValue = minValue, nextMaxValue = maxValue, nextSelectedMin = minValue, nextSelectedMax = maxValue;
    private OnRangeSeekbarChangeListener listener;
    /** The thumb being dragged: 0 none, 1 min, 2 max. */
    private int dragging;

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.listener = listener;
    }

    /** The lowest value of the bar. */
    public CrystalRangeSeekbar setMinValue(float value) {
        nextMinValue = value;
        return this;
    }

    /** The highest value of the bar. */
    public CrystalRangeSeekbar setMaxValue(float value) {
        nextMaxValue = value;
        return this;
    }

    /** Where the min thumb stands. */
    public CrystalRangeSeekbar setMinStartValue(float value) {
        nextSelectedMin = value;
        return this;
    }

    /** Where the max thumb stands. */
    public CrystalRangeSeekbar setMaxStartValue(float value) {
        nextSelectedMax = value;
        return this;
    }

    /** Puts the set values on the bar, the selection kept inside its range. */
    public void apply() {
        minValue = nextMinValue;
        maxValue = nextMaxValue;
        selectedMin = Math.max(nextSelectedMin, minValue);
        selectedMax = Math.min(nextSelectedMax, maxValue);
        invalidate();
    }

    /** Thumb radius; a subclass may draw the held thumb larger. */
    float thumbRadius(boolean pressed) {
        return 10 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (thumbRadius(true) * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float left() {
        return getPaddingLeft() + thumbRadius(true);
    }

    private float width() {
        return Math.max(1f, getWidth() - getPaddingRight() - thumbRadius(true) - left());
    }

    private float toX(float value) {
        return left() + (value - minValue) / (maxValue - minValue) * width();
    }

    private float toValue(float x) {
        float fraction = Math.max(0f, Math.min(1f, (x - left()) / width()));
        return minValue + fraction * (maxValue - minValue);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(4 * density);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left(), y, left() + width(), y, paint);
        paint.setColor(0xFF3F51B5);
        canvas.drawLine(toX(selectedMin), y, toX(selectedMax), y, paint);
        canvas.drawCircle(toX(selectedMin), y, thumbRadius(dragging == 1), paint);
        canvas.drawCircle(toX(selectedMax), y, thumbRadius(dragging == 2), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float toMin = Math.abs(x - toX(selectedMin));
                float toMax = Math.abs(x - toX(selectedMax));
                // With both thumbs on one spot, the side of the touch picks the thumb.
                dragging = toMin < toMax || toMin == toMax && x < toX(selectedMin) ? 1 : 2;
                getParent().requestDisallowInterceptTouchEvent(true);
                move(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                move(x);
                return true;
            default:
                dragging = 0;
                invalidate();
                return true;
        }
    }

    private void move(float x) {
        float value = toValue(x);
        if (dragging == 1) {
            selectedMin = Math.min(value, selectedMax);
        } else if (dragging == 2) {
            selectedMax = Math.max(value, selectedMin);
        }
        invalidate();
        if (listener != null) {
            listener.valueChanged(selectedMin, selectedMax);
        }
    }
}
