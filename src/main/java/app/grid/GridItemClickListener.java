/*
 * Click listener that passes the slot's file name and position, captured at bind time, to the
 * adapter's itemClicked callback through the holder.
 */
package app.grid;

import android.view.View;

public final class GridItemClickListener implements View.OnClickListener {
  public final GridAdapter.GridViewHolder holder;
  public final String path;
  public final int position;

  public GridItemClickListener(GridAdapter.GridViewHolder gridViewHolder, String str, int i) {
    holder = gridViewHolder;
    path =str;
    position = i;
  }

  @Override public final void onClick(View v) {
    holder.gridAdapter.itemClicked.invoke(path, position);
  }
}
