/*
 * Stand-in for AutoImageSlider's SliderPager (com.smarteist.autoimageslider), which no registry here serves: the
 * ViewPager inside SliderView, with the page-transformer type the app's transformers implement.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class SliderPager extends ViewPager {

    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    SliderPager(Context context) {
        super(context);
    }
}
