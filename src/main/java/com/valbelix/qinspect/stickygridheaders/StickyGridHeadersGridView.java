package com.valbelix.qinspect.stickygridheaders;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The grid of the certificate and miscellaneous tabs (fragment_grid_defects). The screens give it
 * plain list adapters without section headers, so it lays them out as an ordinary GridView
 * (columns from android:numColumns or setNumColumns, empty view, item clicks and long presses).
 */
public class StickyGridHeadersGridView extends GridView {

    public StickyGridHeadersGridView(Context context) {
        super(context);
    }

    public StickyGridHeadersGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyGridHeadersGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
