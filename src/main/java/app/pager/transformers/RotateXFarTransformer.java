/*
 * Slider page transformer that pins pages in place and flips them about the X axis with an extreme
 * camera distance, which makes the rotation nearly flat. Only pages within half a page of centre
 * are visible.
 */
package app.pager.transformers;

import android.view.View;

import com.smarteist.autoimageslider.SliderPager;

public class RotateXFarTransformer implements SliderPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(-position * page.getWidth());
        page.setCameraDistance(1000000000);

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
            // At position 0 this gives 360 degrees, at -0.5 gives 270, at -1 gives 180; the right
            // side uses the same sizes negated.
            page.setRotationX((1 - Math.abs(position) + 1) * (180));

        } else if (position <= 1) {    // (0,1]
            page.setAlpha(1);
            page.setRotationX((1 - Math.abs(position) + 1) * (-180));

        } else {  // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setAlpha(0);

        }
    }
}
