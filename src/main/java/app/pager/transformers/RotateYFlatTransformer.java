/*
 * Slider page transformer that pins pages in place and turns them about the Y axis, showing only
 * the page within half a page of centre.
 */
package app.pager.transformers;

import android.view.View;

import com.smarteist.autoimageslider.SliderPager;

public class RotateYFlatTransformer implements SliderPager.PageTransformer {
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
            // At position 0 the angle is 360 degrees, at -0.5 it is 270; by -1 it reaches 180,
            // when the page is already invisible.
            page.setRotationY((1 - Math.abs(position) + 1) * (180));

        } else if (position <= 1) {    // (0,1]
            page.setAlpha(1);
            page.setRotationY((1 - Math.abs(position) + 1) * (-180));

        } else {  // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setAlpha(0);

        }
    }
}
