package misc;

import com.valbelix.qinspect.model.Miscellaneous;

import java.util.List;

import app.mvp.BaseView;

/**
 * View side of the miscellaneous tab (MiscellaneousFragment), driven by MiscellaneousPresenter.
 */
public interface MiscellaneousView extends BaseView {
    /** The tab is ready: by default it sets up the grid's empty view. */
    default void showLoading() {
        showEmptyState();
    }

    void showEmptyState();

    void showMiscellaneous(List<Miscellaneous> miscellaneousList);
}
