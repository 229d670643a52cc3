/*
 * Page transformer that leaves each slider page untouched: no translation, rotation, alpha or
 * scale.
 */
package app.pager.transformers;

import android.view.View;

import com.smarteist.autoimageslider.SliderPager;

public class NoopTransformer implements SliderPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
    }
}
