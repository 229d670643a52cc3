/*
 * Error handler for the presenter's stream that turns a wrapped Room empty-result error into the
 * view's empty state and drops every other error.
 */
package ui.checkpoint.misc;

import androidx.room.EmptyResultSetException;

import com.valbelix.qinspect.ui.inspection.checkpointMisc.CheckpointMiscPresenter;

public final class EmptyResultConsumer<T> implements io.reactivex.functions.Consumer {
    public final CheckpointMiscPresenter presenter;

    public EmptyResultConsumer(CheckpointMiscPresenter checkpointMiscPresenter) {
        this.presenter = checkpointMiscPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        Throwable it = (Throwable) obj;
        // Only the cause is checked. An error whose cause is EmptyResultSetException shows the
        // empty state, while any other error, or one with no cause, does nothing.
        if (it.getCause() instanceof EmptyResultSetException) {
            CheckpointMiscContractView contractView = this.presenter.getView();
            if (contractView != null) {
                contractView.showEmpty();
            }
        }
    }
}
