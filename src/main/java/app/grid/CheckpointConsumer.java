/*
 * Rx consumer that rebuilds the presenter's checkpoint response and photo list when a
 * CheckpointResponse arrives. The emitted response is cast but not used further. The presenter's
 * checkpoint supplies the response, or a new one is created. The checkpoint's rating, code, uuid
 * and category fields and the presenter's currentImage are copied into it. The response's
 * comma-separated picture string then fills presenter.photoNames, which is sent to the grid view.
 * presenter.checkpoint must be non-null, or the first checkNotNull on it throws.
 */
package app.grid;

import kotlin.jvm.internal.Intrinsics;

import com.valbelix.qinspect.model.latestconfig.Checkpoint;
import com.valbelix.qinspect.model.latestconfig.CheckpointResponse;
import com.valbelix.qinspect.ui.inspection.gridView.GridViewPresenter;

import kotlin.text.StringsKt;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class CheckpointConsumer<T> implements Consumer {
  public final GridViewPresenter presenter;

  public CheckpointConsumer(GridViewPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void accept(Object obj) {
    CheckpointResponse checkpointResponse = (CheckpointResponse) obj;
    GridViewPresenter presenter = this.presenter;
    Checkpoint checkpoint = presenter.checkpoint;
    presenter.checkpointResponse =
        checkpoint != null ? checkpoint.getCheckpointResponse() : null;
    if (presenter.checkpointResponse == null) {
      presenter.checkpointResponse = new CheckpointResponse();
    }
    CheckpointResponse checkpointResponse2 = presenter.checkpointResponse;
    Intrinsics.checkNotNull(checkpointResponse2);
    Checkpoint checkpoint2 = presenter.checkpoint;
    Intrinsics.checkNotNull(checkpoint2);
    checkpointResponse2.setLastRating(checkpoint2.getLastRating());
    CheckpointResponse checkpointResponse3 = presenter.checkpointResponse;
    Intrinsics.checkNotNull(checkpointResponse3);
    checkpointResponse3.setAuditId(presenter.currentImage);
    CheckpointResponse checkpointResponse4 = presenter.checkpointResponse;
    Intrinsics.checkNotNull(checkpointResponse4);
    Checkpoint checkpoint3 = presenter.checkpoint;
    Intrinsics.checkNotNull(checkpoint3);
    checkpointResponse4.setCheckpointCode(checkpoint3.getCode());
    CheckpointResponse checkpointResponse5 = presenter.checkpointResponse;
    Intrinsics.checkNotNull(checkpointResponse5);
    Checkpoint checkpoint4 = presenter.checkpoint;
    Intrinsics.checkNotNull(checkpoint4);
    checkpointResponse5.setCheckpointUid(checkpoint4.getUuid());
    CheckpointResponse checkpointResponse6 = presenter.checkpointResponse;
    Intrinsics.checkNotNull(checkpointResponse6);
    Checkpoint checkpoint5 = presenter.checkpoint;
    Intrinsics.checkNotNull(checkpoint5);
    checkpointResponse6.setCheckpointCategoryUid(checkpoint5.getCheckpointCategoryUid());
    CheckpointResponse checkpointResponse7 = presenter.checkpointResponse;
    Intrinsics.checkNotNull(checkpointResponse7);
    Checkpoint checkpoint6 = presenter.checkpoint;
    Intrinsics.checkNotNull(checkpoint6);
    checkpointResponse7.setCheckpointCategoryName(checkpoint6.getCheckpointCategoryName());
    CheckpointResponse checkpointResponse8 = presenter.checkpointResponse;
    // The picture string comes from the response just filled, so it is whatever the checkpoint's
    // stored response carried, or the new response's default.
    String str2 = checkpointResponse8 != null ? checkpointResponse8.getPicture() : null;
    boolean z = true;
    if ((str2 == null) || str2.length() == 0) {
      z = false;
    }
    if (!z) {
      // No pictures: sixteen empty names (i from 0 to 15 inclusive) are appended without clearing
      // the list first, and editing is turned off.
      for (int i = 0; i <= 15; i++) {
        presenter.photoNames.add("");
      }
      presenter.setEditable(false);
    } else if (StringsKt.contains( str2, ",", false)) {
      presenter.photoNames.clear();
      List<String> strings = StringsKt.split(str2, new String[]{","},false,0);
      presenter.photoNames.addAll(strings);
    } else {
      presenter.photoNames.clear();
      presenter.photoNames.add(str2);
    }
    GridView2 gridView = presenter.getView();
    // With no view attached, the list is still updated but not shown.
    if (gridView != null) {
      gridView.showImages(presenter.photoNames);
    }
  }
}
