package app.checkpoint;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.Info;
import com.valbelix.qinspect.model.User;
import com.valbelix.qinspect.model.latestconfig.Checkpoint;
import com.valbelix.qinspect.model.latestconfig.CheckpointOptionTypeOption;
import com.valbelix.qinspect.model.latestconfig.CheckpointResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.mvp.BaseView;

/**
 * View of a checkpoint tab (CheckpointFragment), driven by CheckpointPresenter, its consumers and
 * the rows of CheckpointAdapter. The default methods at the end are the names under which the
 * presenter and the row listeners reach the same actions.
 */
public interface CheckpointView extends BaseView {

    /** Start hook: loads the audit, then the checkpoints of the category. */
    void loadCheckpoints();

    void setAudit(Audit audit);

    /** Builds the list and subscribes the checkpoint query; needs the audit. */
    void initView();

    void setLoading(boolean loading);

    void showCheckpoints(List<Checkpoint> checkpoints);

    void showEmptyState();

    void showMessage(String message);

    /** Shows the scroll arrows of a long list. */
    void setupImageButtons();

    void syncCounts();

    void updateCounts(LinkedHashMap<String, Integer> countMap);

    void updateResponse(CheckpointResponse checkpointResponse, int position);

    void chooseOption(Checkpoint checkpoint, CheckpointOptionTypeOption option, int position);

    void selectOption(Checkpoint checkpoint, CheckpointOptionTypeOption option, int position);

    void calculateScore(Checkpoint checkpoint);

    void showInfoDialog(ArrayList<Info> info);

    void saveInput(Checkpoint checkpoint, int position, String input, boolean isShowMessage);

    void removeResponse(Checkpoint checkpoint, int position);

    void openDatePicker(Checkpoint checkpoint, int position, boolean needTime, boolean allowPast);

    void showOptionPicker(int position, List<CheckpointOptionTypeOption> options);

    void showOptions(Checkpoint checkpoint, int position, List<CheckpointOptionTypeOption> options);

    void loadUsers(Checkpoint checkpoint, int position);

    void showUserPicker(List<User> users, int position);

    /** The camera icon: image dialog, picture screen or camera, depending on the checkpoint. */
    void handleCheckpointClick(Checkpoint checkpoint, int position, boolean isSaving, boolean isGaugeMode);

    void showImageDialog(Checkpoint checkpoint, int position, String auditId, boolean isSaving, boolean isGaugeMode);

    void openCamera(Checkpoint checkpoint, int position, String auditId, boolean needsCrop, boolean forceCrop);

    void openPictureScreen(Checkpoint checkpoint, int position, String auditId);

    /** The picture file with this name in the audit's folder. */
    File createImageFile(String auditId, String fileName);

    void openComment(Checkpoint checkpoint, int position);

    void showCommentDialog(Checkpoint checkpoint, int position, String auditId, String comment, boolean highlight);

    /** The grid icon of a photo row: attaches the response and opens the grid. */
    void editCheckpoint(Checkpoint checkpoint, int position);

    void openGridView(Checkpoint checkpoint, int position);

    // The same actions under the names that CheckpointPresenter and the row listeners use.

    default void dismissDialogs() {
        loadCheckpoints();
    }

    default void showResponse(CheckpointResponse checkpointResponse, int position) {
        updateResponse(checkpointResponse, position);
    }

    default void hideLoading() {
        setLoading(false);
    }

    default void showOptionCounts(Map<String, Integer> countMap) {
        updateCounts(new LinkedHashMap<>(countMap));
    }

    default void showLargeListHint() {
        setupImageButtons();
    }

    default void showNoCheckpoints() {
        showEmptyState();
    }

    default File getPictureFile(String auditId, String fileName) {
        return createImageFile(auditId, fileName);
    }

    default void onInputChanged(Checkpoint checkpoint, int position, String input, boolean isShowMessage) {
        saveInput(checkpoint, position, input, isShowMessage);
    }

    default void onClearClicked(Checkpoint checkpoint, int position) {
        removeResponse(checkpoint, position);
    }

    default void onDateTimeClicked(Checkpoint checkpoint, int position, boolean needTime, boolean allowPast) {
        openDatePicker(checkpoint, position, needTime, allowPast);
    }

    default void onPhotoClicked(Checkpoint checkpoint, int position) {
        editCheckpoint(checkpoint, position);
    }

    default void onPhotoRemoveClicked(Checkpoint checkpoint, int position) {
        openComment(checkpoint, position);
    }
}
