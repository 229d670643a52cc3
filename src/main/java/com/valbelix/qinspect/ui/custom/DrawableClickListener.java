package com.valbelix.qinspect.ui.custom;

/**
 * Receives taps on one of the compound drawables of a CustomEditText.
 */
public interface DrawableClickListener {

    /**
     * Where the tapped drawable sits. The order is relied on by ordinal (RIGHT is 3).
     */
    enum DrawablePosition { TOP, BOTTOM, LEFT, RIGHT }

    void onDrawableClick(DrawablePosition target);
}
