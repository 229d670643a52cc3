/*
 * Scrolls the fragment's checkpoint RecyclerView to one end and swaps which arrow is visible.
 * Going to the top hides ivTop and shows ivBottom, and going to the bottom does the reverse, so
 * only the arrow toward the other end stays on screen. The host is cast to CheckpointFragment on
 * each click, and its views are fetched through findCachedView.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.checkpoint.CheckpointAdapter;
import app.checkpoint.CheckpointFragment;
import kotlin.jvm.internal.Intrinsics;

import com.valbelix.qinspect.R;

import util.ViewUtils;

public final class CheckpointScrollClickListener implements View.OnClickListener {
    // 0 scrolls to the first checkpoint, 1 to the last
    public final int mode;
    public final Object host;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case         0 : {
                ImageView imageView = (ImageView)((CheckpointFragment)this.host).findCachedView(R.id.ivTop);
                // checkNotNullExpressionValue throws if the cached lookup returned null, with the
                // view name in the message.
                Intrinsics.checkNotNullExpressionValue(imageView, "ivTop");
                ViewUtils.setVisible(imageView, false);
                ImageView imageView2 = (ImageView)((CheckpointFragment)this.host).findCachedView(R.id.ivBottom);
                Intrinsics.checkNotNullExpressionValue(imageView2, "ivBottom");
                ViewUtils.setVisible(imageView2, true);
                ((RecyclerView)((CheckpointFragment)this.host).findCachedView(R.id.rcvCheckpoints)).smoothScrollToPosition(0);
                return;
            }
            case         1 : {
                ImageView imageView = (ImageView)((CheckpointFragment)this.host).findCachedView(R.id.ivTop);
                Intrinsics.checkNotNullExpressionValue(imageView, "ivTop");
                ViewUtils.setVisible(imageView, true);
                ImageView imageView2 = (ImageView)((CheckpointFragment)this.host).findCachedView(R.id.ivBottom);
                Intrinsics.checkNotNullExpressionValue(imageView2, "ivBottom");
                ViewUtils.setVisible(imageView2, false);
                RecyclerView recyclerView = (RecyclerView)((CheckpointFragment)this.host).findCachedView(R.id.rcvCheckpoints);
                CheckpointAdapter adapter = ((CheckpointFragment)this.host).adapter;
                // adapter is a late-initialized property, so reading it before the fragment
                // assigns it throws UninitializedPropertyAccessException rather than a bare
                // NullPointerException.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The last index is itemCount - 1; for example, 12 checkpoints scroll to position
                // 11.
                recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
                return;
            }
                default:
                // Modes other than 0 and 1 throw NullPointerException.
                throw null;
        }
    }

    public CheckpointScrollClickListener(int mode, Object host) {
        this.mode = mode;
        this.host = host;
    }
}
