/*
 * Slider page transformer that pins pages horizontally, then shrinks, lifts and spins them fast
 * about the X axis as they leave the centre. Only the page within half a page of centre is
 * visible.
 */
package app.pager.transformers;

import android.view.View;

import com.smarteist.autoimageslider.SliderPager;

public class SpiralTransformer implements SliderPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(-position * page.getWidth());
        page.setCameraDistance(20000);

        if (position < 0.5 && position > -0.5) {
            page.setVisibility(View.VISIBLE);
        } else {
            page.setVisibility(View.INVISIBLE);
        }

        if (position < -1) {     // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setAlpha(0);

        } else if (position <= 0) {    // [-1,0]
            page.setAlpha(1);
            // Scale is 1 - |position| with a floor of 0.4, e.g. 0.7 at position -0.3; the floor
            // only matters from |position| 0.6, when the page is already hidden.
            page.setScaleX(Math.max(0.4f, 1 - Math.abs(position)));
            page.setScaleY(Math.max(0.4f, 1 - Math.abs(position)));
            // At position 0 this is 2160 degrees, six full turns, and at -0.5 it is 1620.
            page.setRotationX((1 - Math.abs(position) + 1) * (1080));
            // Pages rise as they leave the centre: position 0.5 moves a page up 500 px.
            page.setTranslationY(Math.abs(position) * (-1000));

        } else if (position <= 1) {    // (0,1]
            page.setAlpha(1);
            page.setScaleX(Math.max(0.4f, 1 - Math.abs(position)));
            page.setScaleY(Math.max(0.4f, 1 - Math.abs(position)));
            page.setRotationX((1 - Math.abs(position) + 1) * (-1080));
            page.setTranslationY(Math.abs(position) * (-1000));

        } else {  // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setAlpha(0);
        }
    }
}
