/*
 * Handles a loaded user list for one checkpoint at a given position. When the checkpoint already
 * has a response with a non-empty option UID, each user whose UUID equals that UID is marked as
 * selected. The list is then shown in a user picker, whether or not anything was marked.
 */
package app.checkpoint;

import kotlin.jvm.internal.Intrinsics;

import com.valbelix.qinspect.model.User;
import com.valbelix.qinspect.model.latestconfig.Checkpoint;
import com.valbelix.qinspect.model.latestconfig.CheckpointResponse;
import com.valbelix.qinspect.ui.inspection.checkpoint.CheckpointPresenter;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class CheckpointUsersConsumer<T> implements Consumer {
    public final Checkpoint $checkpoint;
    public final int $position;
    public final CheckpointPresenter receiver;

    public CheckpointUsersConsumer(CheckpointPresenter receiver, Checkpoint checkpoint, int position) {
        this.receiver = receiver;
        this.$checkpoint = checkpoint;
        this.$position = position;
    }

    @Override
    public final void accept(Object o) {
        List it = (List) o;
        // Without a response nothing is marked and the picker opens with the list unchanged.
        CheckpointResponse checkpointResponse = this.$checkpoint.getCheckpointResponse();
        if (checkpointResponse != null) {
            String optionUid = checkpointResponse.getOptionUid();
            // Mark the user already chosen for this checkpoint
            if (optionUid != null && optionUid.length() != 0) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Only matching users are changed; the selected flag of every other user is left
                // as it arrived, not reset to false.
                for (User user : (List<User>) it) {
                    if (Intrinsics.areEqual(user.getUuid(), optionUid)) {
                        user.setSelected(Boolean.TRUE);
                    }
                }
            }
        }
        CheckpointView view = this.receiver.getView();
        if (view != null) {
            // The list itself is passed on, so the selected flags set above reach the picker.
            view.showUserPicker(it, this.$position);
        }
    }
}
