package ui.slider.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.smarteist.autoimageslider.SliderView;

import java.util.LinkedList;
import java.util.Queue;

public abstract class SliderAdapter<VH extends SliderAdapter.SliderItemHolder> extends b3.a {
    /**
     * Holders removed in a() wait here in FIFO order, and g() reuses the oldest one before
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
    @Override // b3.a
    public int d(Object obj) {
        return -2;
    }

    @Override // b3.a
    public void i() {
        // The base call runs first. The host is notified only when one is set, and it must be a
        // SliderView or the cast throws.
        super.i();
        SliderHost sliderView = this.host;
        if (sliderView != null) {
            ((SliderView) sliderView).a();
        }
    }

    @Override // b3.a
    public final boolean h(View view, Object viewHolder) {
        // A page matches a view only by identity with its holder's itemView. The object must be a
        // SliderItemHolder.
        return ((SliderItemHolder) viewHolder).itemView == view;
    }

    @Override // b3.a
    public final void a(ViewGroup container, int i, Object viewHolder) {
        SliderItemHolder sliderItemHolder = (SliderItemHolder) viewHolder;
        container.removeView(sliderItemHolder.itemView);
        // Keep the removed holder for reuse.
        ((Queue) this.recycledViews).add(sliderItemHolder);
    }

    @Override // b3.a
    public Object g(ViewGroup container, int i) {
        // A queued holder's itemView was already removed from its container in a(), so adding it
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
