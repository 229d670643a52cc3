/*
 * Presenter contract for the grid, receiving a clicked item's name and position.
 */
package app.grid;

import app.mvp.PresenterContract;

public interface GridItemListener extends PresenterContract<GridView2> {
  void onItemClick(String str, int i);
}
