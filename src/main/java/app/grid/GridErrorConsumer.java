/*
 * Rx error consumer that shows a generic error on the presenter's grid view and ignores the
 * throwable itself; with no view attached nothing happens.
 */
package app.grid;

import com.valbelix.qinspect.ui.inspection.gridView.GridViewPresenter;

import io.reactivex.functions.Consumer;

public final class GridErrorConsumer<T> implements Consumer {
  public final GridViewPresenter presenter;

  public GridErrorConsumer(GridViewPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void accept(Object obj) {
    GridView2 gridView = presenter.getView();
    if (gridView != null) {
      gridView.showError("Something went wrong");
    }
  }
}
