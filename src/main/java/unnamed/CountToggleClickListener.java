/*
 * Expands or collapses the checkpoint count list in CheckpointFragment. Expanding shows ivCountUp,
 * hides ivCountDown and shows rcvCount, then asks the presenter to load counts for the adapter's
 * current checkpoints. Collapsing swaps the two arrows back and hides rcvCount without calling the
 * presenter. Views come from the fragment's findCachedView, and each lookup is null-checked before
 * its visibility changes.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.checkpoint.CheckpointAdapter;
import app.checkpoint.CheckpointFragment;
import app.checkpoint.CheckpointPresenterContract;
import kotlin.jvm.internal.Intrinsics;

import com.valbelix.qinspect.R;

import util.ViewUtils;

public final class CountToggleClickListener implements View.OnClickListener {
    // 0 expands the count list, 1 collapses it
    public final int mode;
    public final Object host;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                ImageView imageView = (ImageView)((CheckpointFragment)this.host).findCachedView(R.id.ivCountUp);
                Intrinsics.checkNotNullExpressionValue(imageView, "ivCountUp");
                ViewUtils.setVisible(imageView, true);
                ImageView imageView2 = (ImageView)((CheckpointFragment)this.host).findCachedView(R.id.ivCountDown);
                Intrinsics.checkNotNullExpressionValue(imageView2, "ivCountDown");
                ViewUtils.setVisible(imageView2, false);
                RecyclerView recyclerView = (RecyclerView)((CheckpointFragment)this.host).findCachedView(R.id.rcvCount);
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rcvCount");
                ViewUtils.setVisible(recyclerView, true);
                CheckpointFragment fragment = (CheckpointFragment)this.host;
                // With no presenter attached, the list is still shown, but no counts are
                // requested, so nothing reloads it.
                CheckpointPresenterContract presenter = (CheckpointPresenterContract) (Object) fragment.getPresenter();
                if (presenter != null) {
                    CheckpointAdapter adapter = fragment.adapter;
                    // The adapter is late-initialized. A click before the fragment assigns it
                    // throws UninitializedPropertyAccessException, but only when a presenter
                    // exists, because that check comes first.
                    if (adapter != null) {
                        // Counts are requested for the adapter's checkpoints list as it stands at
                        // click time, not when the listener was made.
                        presenter.loadCounts(adapter.checkpoints);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else {
                    return;
                }
            }
            case 1: {
                ImageView imageView = (ImageView)((CheckpointFragment)this.host).findCachedView(R.id.ivCountDown);
                Intrinsics.checkNotNullExpressionValue(imageView, "ivCountDown");
                ViewUtils.setVisible(imageView, true);
                ImageView imageView2 = (ImageView)((CheckpointFragment)this.host).findCachedView(R.id.ivCountUp);
                Intrinsics.checkNotNullExpressionValue(imageView2, "ivCountUp");
                ViewUtils.setVisible(imageView2, false);
                RecyclerView recyclerView = (RecyclerView)((CheckpointFragment)this.host).findCachedView(R.id.rcvCount);
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rcvCount");
                // Collapsing only hides the list; nothing here clears the counts already loaded
                // into it.
                ViewUtils.setVisible(recyclerView, false);
                return;
            }
            default:
                // Modes other than 0 and 1 throw NullPointerException.
                throw null;
        }
    }

    public CountToggleClickListener(int mode, Object host) {
        this.mode = mode;
        this.host = host;
    }
}
