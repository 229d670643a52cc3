package grid;

import app.grid.GridView2;

/**
 * The checkpoint photo grid's view (GridViewActivity) as its presenter, GridViewPresenter, names
 * it; the members are those of app.grid.GridView2.
 */
public interface GridView extends GridView2 {
}
