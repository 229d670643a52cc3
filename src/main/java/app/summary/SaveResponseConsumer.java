/*
 * Receives the stored response for a checkpoint and passes a response to the presenter's
 * saveCheckpointResponse, with the position given at construction. An existing response with a
 * non-empty checkpoint uid is reused. Otherwise a new response is built from the checkpoint's
 * code, uid and category, plus the audit id. In both cases the picture is cleared before saving.
 */
package app.summary;

import com.valbelix.qinspect.model.latestconfig.Checkpoint;
import com.valbelix.qinspect.model.latestconfig.CheckpointResponse;
import com.valbelix.qinspect.ui.inspection.globalSummary.GlobalSummaryPresenter;

import io.reactivex.functions.Consumer;

public final class SaveResponseConsumer<T> implements Consumer {
    public final Object $checkpoint;
    public final String $experienceId;
    public final int $position;
    public final GlobalSummaryPresenter this$0;

    public SaveResponseConsumer(GlobalSummaryPresenter globalSummaryPresenter, String str, Object obj, int i) {
        this.this$0 = globalSummaryPresenter;
        this.$experienceId = str;
        this.$checkpoint = obj;
        this.$position = i;
    }

    @Override
    public void accept(Object o) {
        CheckpointResponse checkpointResponse = (CheckpointResponse) o;
        // A null response, or one with a null or empty checkpointUid, falls through to building a
        // new response.
        if (checkpointResponse != null) {
            String checkpointUid = checkpointResponse.getCheckpointUid();
            if (checkpointUid != null && checkpointUid.length() != 0) {
                checkpointResponse.setPicture(null);
                this.this$0.saveCheckpointResponse(checkpointResponse, this.$position);
                return;
            }
        }
        checkpointResponse = new CheckpointResponse();
        checkpointResponse.setAuditId(this.$experienceId);
        // The checkpoint is held as Object and cast here, so a non-Checkpoint value throws
        // ClassCastException when this path runs.
        checkpointResponse.setCheckpointCode(((Checkpoint) this.$checkpoint).getCode());
        checkpointResponse.setCheckpointUid(((Checkpoint) this.$checkpoint).getUuid());
        checkpointResponse.setCheckpointCategoryUid(((Checkpoint) this.$checkpoint).getCheckpointCategoryUid());
        checkpointResponse.setCheckpointCategoryName(((Checkpoint) this.$checkpoint).getCheckpointCategoryName());
        checkpointResponse.setPicture(null);
        this.this$0.saveCheckpointResponse(checkpointResponse, this.$position);
    }
}
