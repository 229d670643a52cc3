/*
 * Slider page transformer that pins pages in place and spins them about the Y axis several full
 * turns while scrolling. Only pages within half a page of centre are visible.
 */
package app.pager.transformers;

import android.view.View;

import com.smarteist.autoimageslider.SliderPager;

public class RotateYCameraTransformer implements SliderPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(-position * page.getWidth());
        page.setCameraDistance(12000);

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
            // The factor 900 gives 1800 degrees, five full turns, at position 0 and 1350 at -0.5,
            // so the page spins fast near centre.
            page.setRotationY((1 - Math.abs(position) + 1) * (900));

        } else if (position <= 1) {    // (0,1]
            page.setAlpha(1);
            page.setRotationY((1 - Math.abs(position) + 1) * (-900));

        } else {  // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setAlpha(0);
        }
    }
}
