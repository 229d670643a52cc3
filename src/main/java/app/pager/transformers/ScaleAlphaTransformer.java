package app.pager.transformers;

import android.view.View;

import com.smarteist.autoimageslider.SliderPager;

/**
 * Pages keep the pager's normal slide. For example, position 0.2 gives scale 0.8 and alpha 0.8;
 * from 0.35 the scale stays at 0.65.
 */
public class ScaleAlphaTransformer implements SliderPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        if (position < -1) {     // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setAlpha(0);

        } else if (position <= 1) {    // [-1,1]
            page.setScaleX(Math.max(0.65f, 1 - Math.abs(position)));
            page.setScaleY(Math.max(0.65f, 1 - Math.abs(position)));
            // Alpha never drops below 0.3 inside [-1,1]; outside it is 0, with the scale left
            // unchanged.
            page.setAlpha(Math.max(0.3f, 1 - Math.abs(position)));

        } else {  // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setAlpha(0);

        }
    }
}
