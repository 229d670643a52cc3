package com.valbelix.qinspect.ui.common.wrapper;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout manager of the visual-defect picture grid. The list is replaced and edited in place
 * (add, crop, delete), so predictive item animations are switched off, which keeps RecyclerView
 * from laying out positions of a list that has already changed.
 */
public class GridLayoutManagerWrapper extends GridLayoutManager {

    public GridLayoutManagerWrapper(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
