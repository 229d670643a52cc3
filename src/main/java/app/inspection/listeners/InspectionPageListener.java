/*
 * Hides the inspection screen's soft keyboard whenever the pager's scroll state changes, for
 * example when a swipe starts or settles; page selection and scroll progress are ignored.
 */
package app.inspection.listeners;

import androidx.viewpager.widget.ViewPager;

import app.util3.AppFileHelper;

import com.valbelix.qinspect.ui.inspection.InspectionActivity;

public final class InspectionPageListener implements ViewPager.OnPageChangeListener {

    public final InspectionActivity activity;

    public InspectionPageListener(InspectionActivity inspectionActivity) {
        this.activity = inspectionActivity;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        AppFileHelper.hideKeyboard(activity);
    }
}
