/*
 * Callbacks the checkpoint screen implements. The presenter's consumers drive the audit, list,
 * empty and progress states, while the adapter resolves picture names to files and reports taps
 * and long presses.
 */
package ui.checkpoint.misc;

import app.mvp.BaseView;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.latestconfig.CheckpointResponse;

import java.io.File;
import java.util.List;

public interface CheckpointMiscContractView extends BaseView {
    File getPictureFile(String str);

    void hideProgress();

    void openCheckpoint(CheckpointResponse checkpointResponse);

    void showProgress();

    void showAudit(Audit audit);

    void showCheckpoints(List<CheckpointResponse> list);

    /**
     * The returned boolean is passed straight back as the card's long-click result.
     */
    boolean onCheckpointLongClick(CheckpointResponse checkpointResponse);

    void showEmpty();
}
