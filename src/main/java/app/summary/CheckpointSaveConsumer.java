/*
 * Saves the comment and highlight flag the user set on one checkpoint once the stored response for
 * it arrives. An existing response with a non-empty checkpoint uid is updated in place. A null
 * response, or one whose uid is null or empty, is replaced by a new response filled from the
 * checkpoint and the audit id. In both cases the presenter saves the result at the stored list
 * position.
 */
package app.summary;

import com.valbelix.qinspect.model.latestconfig.Checkpoint;
import com.valbelix.qinspect.model.latestconfig.CheckpointResponse;
import com.valbelix.qinspect.ui.inspection.globalSummary.GlobalSummaryPresenter;

import io.reactivex.functions.Consumer;

public final class CheckpointSaveConsumer<T> implements Consumer {
   public final String auditId;
   /**
    * Held as Object and cast to Checkpoint only on the build path, so a value of another type
    * fails there with a ClassCastException.
    */
   public final Object checkpoint;
   public final int checkpointPosition;
   public final String comment;
   public final boolean highlight;
   public final GlobalSummaryPresenter presenter;

   public void accept(Object obj) {
      CheckpointResponse checkpointResponse = (CheckpointResponse) obj;
      if (checkpointResponse != null) {
         String checkpointUid = checkpointResponse.getCheckpointUid();
         if (checkpointUid != null && checkpointUid.length() != 0) {
            checkpointResponse.setComment(this.comment);
            checkpointResponse.setHighlight(this.highlight);
            // Returns here so that the fallback path below cannot save a second response.
            this.presenter.saveResponse(checkpointResponse, this.checkpointPosition);
            return;
         }
      }

      // No stored response with a checkpoint uid yet: build one from the checkpoint
      checkpointResponse = new CheckpointResponse();
      checkpointResponse.setAuditId(this.auditId);
      Checkpoint checkpoint = (Checkpoint) this.checkpoint;
      checkpointResponse.setCheckpointCode(checkpoint.getCode());
      checkpointResponse.setCheckpointUid(checkpoint.getUuid());
      checkpointResponse.setCheckpointCategoryUid(checkpoint.getCheckpointCategoryUid());
      checkpointResponse.setCheckpointCategoryName(checkpoint.getCheckpointCategoryName());
      checkpointResponse.setComment(this.comment);
      checkpointResponse.setHighlight(this.highlight);
      this.presenter.saveResponse(checkpointResponse, this.checkpointPosition);
   }

   public CheckpointSaveConsumer(GlobalSummaryPresenter globalSummaryPresenter, Object obj, String str, String str2, boolean z, int i) {
      this.presenter = globalSummaryPresenter;
      this.checkpoint = obj;
      this.auditId = str;
      this.comment = str2;
      this.highlight = z;
      this.checkpointPosition = i;
   }
}
