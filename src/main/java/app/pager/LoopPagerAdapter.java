package app.pager;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import ui.slider.adapter.SliderAdapter;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Infinite pager adapter
 */
public class LoopPagerAdapter extends PagerAdapter {

    public SliderAdapter delegate;

    public LoopPagerAdapter(SliderAdapter adapter) {
        delegate = adapter;
    }

    /**
     * With 5 real pages the pager reports 162,000 positions. The product fits in an int only while
     * the real count is at most 66,280.
     */
    @Override
    public int getCount() {
        //if is not initialized yet return 0
        if (getRealCount() < 1) {
            return 0;
        }

        //repeat the real pages many times so the pager seems endless
        return getRealCount() * 32400;
    }

    @Override
    public float getPageWidth(int position) {
        return delegate.getPageWidth(position);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        delegate.finishUpdate(container);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        //if is not initialized yet use position 0
        if (getRealCount() < 1) {
            return delegate.instantiateItem(container, 0);
        }

        //call delegate with position modulo real count
        return delegate.instantiateItem(container, toRealPosition(position));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        //if is not initialized yet use position 0
        if (getRealCount() < 1) {
            delegate.destroyItem(container, 0, object);
            return;
        }

        //call delegate with position modulo real count
        delegate.destroyItem(container, toRealPosition(position), object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        delegate.startUpdate(container);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return delegate.isViewFromObject(view, object);
    }

    @Override
    public Parcelable saveState() {
        return delegate.saveState();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        delegate.restoreState(state, loader);
    }

    @Override
    public int getItemPosition(Object object) {
        return delegate.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are looked up by real position, the same way items are.
        return delegate.getPageTitle(toRealPosition(position));
    }

    /**
     * Register dataSetObserver
     *
     * @param observer dataSetObserver
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Observers are registered directly on the delegate's observable, so the delegate's change
        // notifications reach the pager.
        delegate.registerDataSetObserver(observer);
    }

    /**
     * Unregister dataSetObserver
     *
     * @param observer dataSetObserver
     */
    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        delegate.unregisterDataSetObserver(observer);
    }

    /**
     * Forward the primary item to the delegate
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        delegate.setPrimaryItem(container, position, object);
    }

    /**
     * Return real count from delegate api
     *
     * @return real count, 0 if the delegate fails
     */
    public int getRealCount() {

        // Any exception from the delegate's count is treated as an empty adapter. getCount then
        // returns 0, and item calls fall back to position 0.
        try {
            return delegate.getCount();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Convert loop position to real position with modulo
     *
     * @param position looped position
     * @return real position
     */
    public int toRealPosition(int position) {
        // With 5 real pages, position 7 maps to 2 and position 162,004 maps to 4. An empty adapter
        // returns 0, which avoids division by zero.
        if (getRealCount() > 0) {
            return position % getRealCount();
        }

        return 0;
    }
}
