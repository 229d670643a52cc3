/*
 * Stand-in for Crystal RangeSeekbar's BubbleThumbRangeSeekbar (com.crystal.crystalrangeseekbar), which no registry
 * here serves: the range seek bar whose held thumb grows into a bubble.
 */
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class BubbleThumbRangeSeekbar extends CrystalRangeSeekbar {

    public BubbleThumbRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    float thumbRadius(boolean pressed) {
        return super.thumbRadius(false) * (pressed ? 1.6f : 1f);
    }
}
