/*
 * Stand-in for AutoImageSlider's SliderView (com.smarteist.autoimageslider), which no registry here serves: a
 * SliderPager showing the adapter's slides, with page dots drawn over its bottom edge.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

public class SliderView extends FrameLayout implements ui.slider.adapter.SliderAdapter.SliderHost {

    private final SliderPager pager;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private IndicatorAnimationType indicatorAnimation = IndicatorAnimationType.WORM;
    private final int scrollTimeInMillis = 2000;
    /** Moves to the next slide, then waits for the next turn. */
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
            if (count > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
            }
            postDelayed(this, scrollTimeInMillis);
        }
    };

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 4 * getResources().getDisplayMetrics().density;
        pager = new SliderPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        pager.setAdapter(adapter);
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                invalidate();
            }
        });
        invalidate();
    }

    /** The adapter's data changed: the dots are drawn again. */
    public void dataSetChanged() {
        invalidate();
    }

    /** Starts (or restarts) turning the slides every scrollTimeInMillis. */
    public void startAutoCycle() {
        removeCallbacks(cycle);
        postDelayed(cycle, scrollTimeInMillis);
    }

    public void setIndicatorAnimation(IndicatorAnimationType type) {
        indicatorAnimation = type;
        invalidate();
    }

    /** SIMPLETRANSFORMATION is the pager's own plain slide, so no transformer is set. */
    public void setSliderTransformAnimation(SliderAnimations animation) {
        pager.setPageTransformer(false, null);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        if (count < 2) {
            return;
        }
        float gap = radius * 3;
        float x = (getWidth() - gap * (count - 1)) / 2;
        float y = getHeight() - radius * 4;
        int selected = pager.getCurrentItem();
        for (int i = 0; i < count; i++, x += gap) {
            boolean isSelected = i == selected;
            paint.setColor(isSelected ? Color.WHITE : 0x88FFFFFF);
            paint.setStyle(indicatorAnimation == IndicatorAnimationType.FILL && !isSelected
                    ? Paint.Style.STROKE : Paint.Style.FILL);
            float r = radius;
            if (indicatorAnimation == IndicatorAnimationType.SCALE && !isSelected
                    || indicatorAnimation == IndicatorAnimationType.SCALE_DOWN && isSelected) {
                r *= 0.7f;
            }
            // Each type is drawn as a fixed shape on the current page's dot, with none of the
            // animated motion between dots that the library's indicator plays while paging.
            if (indicatorAnimation == IndicatorAnimationType.WORM && isSelected) {
                canvas.drawRoundRect(x - r * 1.5f, y - r, x + r * 1.5f, y + r, r, r, paint);
            } else {
                canvas.drawCircle(x, y, r, paint);
            }
        }
    }
}
