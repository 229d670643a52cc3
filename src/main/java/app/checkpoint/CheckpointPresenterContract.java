package app.checkpoint;

import com.valbelix.qinspect.model.latestconfig.Checkpoint;

import java.util.List;

import app.mvp.PresenterContract;

/** The checkpoint tab's presenter as the fragment and the count buttons see it. */
public interface CheckpointPresenterContract extends PresenterContract<CheckpointView> {

    /** Counts, per option name, the answers of the option rows and shows the counts. */
    void countOptionValues(List<Checkpoint> checkpoints);

    /** The count buttons' name for countOptionValues. */
    default void loadCounts(List<Checkpoint> checkpoints) {
        countOptionValues(checkpoints);
    }
}
