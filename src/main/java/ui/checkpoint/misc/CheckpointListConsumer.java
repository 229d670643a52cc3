/*
 * Routes a loaded checkpoint list to the presenter's view. An empty result switches the view to
 * its empty state; otherwise the list is shown.
 */
package ui.checkpoint.misc;

import com.valbelix.qinspect.ui.inspection.checkpointMisc.CheckpointMiscPresenter;

import java.util.List;

public final class CheckpointListConsumer<T> implements io.reactivex.functions.Consumer {
    public final CheckpointMiscPresenter presenter;

    public CheckpointListConsumer(CheckpointMiscPresenter checkpointMiscPresenter) {
        this.presenter = checkpointMiscPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        List checkpoints = (List) obj;
        // A null list and a zero-size list are treated alike. For example, an empty list calls
        // showEmpty() and returns before showCheckpoints(), and a missing view skips both.
        if (checkpoints == null || checkpoints.isEmpty()) {
            CheckpointMiscContractView contractView = this.presenter.getView();
            if (contractView != null) {
                contractView.showEmpty();
                return;
            }
            return;
        }
        CheckpointMiscContractView contractView2 = this.presenter.getView();
        if (contractView2 != null) {
            contractView2.showCheckpoints(checkpoints);
        }
    }
}
