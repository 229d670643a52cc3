/*
 * Page transformer that keeps pages in place, shrinks the centred page as it scrolls away and
 * removes it from layout beyond half a page.
 */
package app.pager.transformers;

import android.view.View;

import com.smarteist.autoimageslider.SliderPager;

public class ScaleFadeTransformer implements SliderPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(-position * page.getWidth());

        if (Math.abs(position) < 0.5) {
            page.setVisibility(View.VISIBLE);
            page.setScaleX(1 - Math.abs(position));
            page.setScaleY(1 - Math.abs(position));
        } else if (Math.abs(position) > 0.5) {
            page.setVisibility(View.GONE);
        }
    }
}
