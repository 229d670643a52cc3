package ui.slider.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.smarteist.autoimageslider.SliderView;

import java.util.LinkedList;
import java.util.Queue;

public abstract class SliderAdapter<VH extends SliderAdapter.SliderItemHolder> extends androidx.viewpager.widget.PagerAdapter {
    /**
     * Holders removed in destroyItem() wait here in FIFO order, and instantiateItem() reuses the oldest one before
     * creating a new holder.
     */
    public Queue<VH> recycledViews = new LinkedList();
    public SliderHost host;

    public static abstract class SliderItemHolder {
        public final View itemView;

        public SliderItemHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public interface SliderHost {
    }

    public abstract void bindViewHolder(VH vh, int i);

    public abstract VH createViewHolder(ViewGroup viewGroup);

    // Always report items as changed so the pager rebuilds them.
    @Override // PagerAdapter
    public int getItemPosition(Object obj) {
        return -2;
    }

    @Override // PagerAdapter
    public void notifyDataSetChanged() {
        // The base call runs first. The host is notified only when one is set, and it must be a
        // SliderView or the cast throws.
        super.notifyDataSetChanged();
        SliderHost sliderView = this.host;
        if (sliderView != null) {
            ((SliderView) sliderView).dataSetChanged();
        }
    }

    @Override // PagerAdapter
    public final boolean isViewFromObject(View view, Object viewHolder) {
        // A page matches a view only by identity with its holder's itemView. The object must be a
        // SliderItemHolder.
        return ((SliderItemHolder) viewHolder).itemView == view;
    }

    @Override // PagerAdapter
    public final void destroyItem(ViewGroup container, int i, Object viewHolder) {
        SliderItemHolder sliderItemHolder = (SliderItemHolder) viewHolder;
        container.removeView(sliderItemHolder.itemView);
        // Keep the removed holder for reuse.
        ((Queue) this.recycledViews).add(sliderItemHolder);
    }

    @Override // PagerAdapter
    public Object instantiateItem(ViewGroup container, int i) {
        // A queued holder's itemView was already removed from its container in destroyItem(), so adding it
        // again is allowed.
        SliderItemHolder viewHolder = this.recycledViews.poll();
        if (viewHolder == null) {
            viewHolder = createViewHolder(container);
        }
        container.addView(viewHolder.itemView);
        // Binding runs on every reuse, so a recycled holder always shows position i rather than
        // its old item.
        bindViewHolder((VH) viewHolder, i);
        return viewHolder;
    }
}
