package app.zalvitec;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    public SpacingItemDecoration(Context context, int spacingResId) {
        // Convert the spacing value from dimension resources to pixels
        spacing = context.getResources().getDimensionPixelSize(spacingResId);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

        // Add spacing to all sides of the item
        outRect.set(0, 0, 0, 0); // Set default values
        // Every item gets spacing on all four sides, so neighbours sit 2 * spacing apart; e.g. 8px
        // gives 16px gaps.
        outRect.set(spacing, spacing, spacing, spacing); // Set spacing
    }
}
