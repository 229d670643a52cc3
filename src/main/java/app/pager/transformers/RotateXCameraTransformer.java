/*
 * Slider page transformer that cancels the horizontal scroll so pages stack in place and flip
 * about the X axis. Only a page less than half a page from centre is visible.
 */
package app.pager.transformers;

import android.util.Log;
import android.view.View;

import com.smarteist.autoimageslider.SliderPager;

public class RotateXCameraTransformer implements SliderPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        // Offsetting by -position times the width pins the page in place, e.g. position 0.3 on a
        // 1000 px page shifts it -300 px.
        page.setTranslationX(-position * page.getWidth());
        // A large camera distance keeps the X-axis flip from looking stretched by perspective.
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
            // The angle runs from 360 degrees at position 0 to 180 at -1; at -0.5 it is 270.
            page.setRotationX(180 * (1 - Math.abs(position) + 1));
            // Logs the angle just set, at error level under tag HORIZONTAL, on every scroll frame.
            Log.e("HORIZONTAL","position <= 0     "+((1 - Math.abs(position) + 1)) * (180));

        } else if (position <= 1) {    // (0,1]
            page.setAlpha(1);
            page.setRotationX(-180 * (1 - Math.abs(position) + 1));
            Log.e("HORIZONTAL","position <= 1     "+((1 - Math.abs(position) + 1)) * (-180));

        } else {  // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setAlpha(0);

        }
    }
}
