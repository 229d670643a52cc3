/*
 * Stand-in for AutoImageSlider's SliderViewAdapter (com.smarteist.autoimageslider), which no registry here serves:
 * a PagerAdapter whose pages are view holders made and bound by the subclass. The paging, holder reuse and
 * rebuild-on-change come from the app's own copy of it, ui.slider.adapter.SliderAdapter; this class gives it the
 * library's names.
 */
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

import ui.slider.adapter.SliderAdapter;

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> extends SliderAdapter<VH> {

    public abstract static class ViewHolder extends SliderAdapter.SliderItemHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    @Override
    public VH createViewHolder(ViewGroup parent) {
        return onCreateViewHolder(parent);
    }

    @Override
    public void bindViewHolder(VH viewHolder, int position) {
        onBindViewHolder(viewHolder, position);
    }
}
