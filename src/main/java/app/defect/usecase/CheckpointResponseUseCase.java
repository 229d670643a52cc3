package app.defect.usecase;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.latestconfig.Checkpoint;
import com.valbelix.qinspect.model.latestconfig.CheckpointCategory;
import com.valbelix.qinspect.model.latestconfig.CheckpointOptionType;
import com.valbelix.qinspect.model.latestconfig.CheckpointResponse;

import inspection.data.AuditRepository;

import io.reactivex.Single;

import local.LocalDataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Triple;

public class CheckpointResponseUseCase
        extends UseCase<Triple<? extends String, ? extends String, ? extends String>, CheckpointResponse> {
    public final AuditRepository dataRepository;

    @Inject
    public CheckpointResponseUseCase(AuditRepository dataRepository) {
        super();
        this.dataRepository = dataRepository;
    }

    /**
     * Get all {@link CheckpointResponse}s saved in the local database for the specified {@link Audit}.
     *
     * @param auditId the ID of audit to load checkpoint responses for.
     * @return the {@link CheckpointResponse}s saved in the local database for the specified {@link Audit}.
     */
    public final List<CheckpointResponse> getCheckpointResponses(String auditId) {
        LocalDataSource localDataSource = dataRepository.localDataSource;
        return localDataSource.getDatabase().checkpointResponseDao()
                .findAll(auditId, localDataSource.getTenantUid());
    }

    /**
     * Get the {@link CheckpointResponse} saved for the specified checkpoint.
     * If no {@link CheckpointResponse} is saved, a new empty one is returned.
     *
     * @param auditId        the ID of audit to load responses for the supplied checkpoint.
     * @param checkpointUid  the UID of checkpoint to load a response for.
     * @param categoryUid    the UID of the category the supplied checkpoint belongs to.
     * @return the {@link CheckpointResponse} for the specified checkpoint.
     */
    public final Single<CheckpointResponse> getCheckpointResponse(
            String auditId,
            String checkpointUid,
            String categoryUid
    ) {
        // A missing saved response becomes a new, unsaved CheckpointResponse, so the Single never
        // emits null.
        CheckpointResponse response = dataRepository.getCheckPointResponse(auditId, checkpointUid, categoryUid);
        if (response != null) {
            return Single.just(response);
        }
        return Single.just(new CheckpointResponse());
    }

    /**
     * Retrieve all checkpoints to display on the checkpoint screen. The checkpoints of the root
     * category come first, filtered by the audit's product type; each child category is then
     * included as a checkpoint followed by its own checkpoints.
     */
    public final Single<List<Checkpoint>> getCheckpoints(String auditId, CheckpointCategory rootCategory) {
        List<Checkpoint> finalCheckpoints = new ArrayList<>();
        // If any root checkpoint has a product type, the audit must exist and have a product type
        // object, or the filter below throws.
        Audit audit = dataRepository.getAudit(auditId);
        ArrayList<Checkpoint> finalChecks = new ArrayList<>();
        List<Checkpoint> rootCheckpoints = rootCategory.getCheckpoints();
        if (rootCheckpoints != null) {
            for (Checkpoint checkpoint : rootCheckpoints) {
                // A root checkpoint is dropped only if its product type UID is non-empty, not the
                // literal "NULL", and different from the audit's. For example, with audit type A,
                // a checkpoint of type B is dropped. A checkpoint of type A, "", "NULL" or null is
                // kept.
                if (checkpoint.getProductTypeUid() != null) {
                    String productTypeUid = checkpoint.getProductTypeUid();
                    if (productTypeUid.length() != 0 && !"NULL".equals(productTypeUid)) {
                        String auditProductTypeUid = Objects.requireNonNull(audit.getProductTypeObj()).getUuid();
                        if (!productTypeUid.equals(auditProductTypeUid)) {
                            continue;
                        }
                    }
                }
                checkpoint.setCheckpointCategoryUid(rootCategory.getUuid());
                checkpoint.setCheckpointCategoryName(rootCategory.getName());
                finalChecks.add(checkpoint);
            }
        }
        // The root responses are loaded by blocking on the repository, so this method blocks even
        // though it returns a Single.
        attachResponses(finalChecks,
                dataRepository.getCheckpoints(auditId, Objects.requireNonNull(rootCategory.getUuid())).blockingGet(),
                rootCategory);
        finalCheckpoints.addAll(finalChecks);

        Integer flags = rootCategory.getFlags();
        // Child categories are shown only when the root flags equal exactly 1. Null or any other
        // value shows root checkpoints only.
        if (flags != null && flags == 1 && rootCategory.getChilds() != null
                && !Objects.requireNonNull(rootCategory.getChilds()).isEmpty()) {
            for (CheckpointCategory category : Objects.requireNonNull(rootCategory.getChilds())) {
                // Each child category is added as a synthetic Checkpoint carrying its name, UUID
                // and parent, followed by its own checkpoints. Children are not filtered by
                // product type.
                Checkpoint categoryAsCheck = new Checkpoint();
                categoryAsCheck.setName(category.getName());
                categoryAsCheck.setUuid(Objects.requireNonNull(category.getUuid()));
                categoryAsCheck.setParent(category);
                finalCheckpoints.add(categoryAsCheck);

                List<CheckpointResponse> responses = dataRepository
                        .getCheckpoints(auditId, Objects.requireNonNull(category.getUuid())).blockingGet();
                // attachResponses mutates the child's checkpoint objects, so the list added below
                // already carries responses and option types.
                attachResponses(category.getCheckpoints(), responses, category);
                if (category.getCheckpoints() != null && !Objects.requireNonNull(category.getCheckpoints()).isEmpty()) {
                    finalCheckpoints.addAll(Objects.requireNonNull(category.getCheckpoints()));
                }
            }
        }

        return Single.just(finalCheckpoints);
    }

    /**
     * Attaches to each checkpoint its category, its matching response and its option types.
     */
    public final void attachResponses(
            List<Checkpoint> checkpoints,
            List<CheckpointResponse> responses,
            CheckpointCategory category
    ) {
        if (checkpoints != null) {
            for (Checkpoint checkpoint : checkpoints) {
                checkpoint.setCheckpointCategoryUid(category.getUuid());
                checkpoint.setCheckpointCategoryName(category.getName());
                // If there are no responses, each checkpoint's existing response and last rating
                // are left untouched. If there are responses, a checkpoint with no match gets both
                // set to null.
                if (responses != null && !responses.isEmpty()) {
                    CheckpointResponse matchingResponse = null;
                    // The first response with the same checkpoint UID wins; later duplicates are
                    // ignored.
                    for (CheckpointResponse res : responses) {
                        if (Objects.equals(checkpoint.getUuid(), res.getCheckpointUid())) {
                            matchingResponse = res;
                            break;
                        }
                    }
                    checkpoint.setCheckpointResponse(matchingResponse);
                    checkpoint.setLastRating(matchingResponse != null ? matchingResponse.getLastRating() : null);
                }
                // Every checkpoint must have an options type, or this throws. Option types are
                // queried once per checkpoint, blocking each time.
                String optionsType = Objects.requireNonNull(checkpoint.getOptionsType());
                LocalDataSource localDataSource = dataRepository.localDataSource;
                List<CheckpointOptionType> options = localDataSource.getDatabase().checkpointOptionDao()
                        .findOptionTypes(optionsType).blockingGet();
                // An empty or null result leaves any previously attached option types in place.
                if (options != null && !options.isEmpty()) {
                    checkpoint.setCheckpointOptionTypes(options);
                }
            }
        }
    }

    /**
     * Saves a new {@link CheckpointResponse}.
     *
     * @param response the {@link CheckpointResponse} to save.
     * @return the {@link CheckpointResponse} that was saved.
     */
    public final Single<CheckpointResponse> saveResponse(CheckpointResponse response) {
        // This saves unconditionally, whereas updateCheckpointResponse merges into an existing
        // stored row.
        dataRepository.saveCheckPointResponse(response);
        return Single.just(response);
    }

    /**
     * Updates an existing {@link CheckpointResponse}, or saves the given one if none exists yet.
     *
     * @param response the {@link CheckpointResponse} to update.
     * @return the {@link CheckpointResponse} that was saved.
     */
    public final Single<CheckpointResponse> updateCheckpointResponse(CheckpointResponse response) {
        // The audit ID, checkpoint UID and category UID together locate the stored row, and all
        // three must be non-null.
        CheckpointResponse dbCheckPointResponse = dataRepository.getCheckPointResponse(
                Objects.requireNonNull(response.getAuditId()),
                Objects.requireNonNull(response.getCheckpointUid()),
                Objects.requireNonNull(response.getCheckpointCategoryUid())
        );
        Single<CheckpointResponse> result;
        if (dbCheckPointResponse != null) {
            // Only these fields are copied onto the stored row. Any other field of the argument is
            // discarded, and the stored object, not the argument, is returned.
            dbCheckPointResponse.setOptionUid(response.getOptionUid());
            dbCheckPointResponse.setOptionTypeUid(response.getOptionTypeUid());
            dbCheckPointResponse.setComment(response.getComment());
            dbCheckPointResponse.setPicture(response.getPicture());
            dbCheckPointResponse.setHighlight(response.getHighlight());
            dbCheckPointResponse.setLastRating(response.getLastRating());
            dbCheckPointResponse.setOptionValue(response.getOptionValue());
            dbCheckPointResponse.setWeightage(response.getWeightage());
            dataRepository.saveCheckPointResponse(dbCheckPointResponse);
            result = Single.just(dbCheckPointResponse);
        } else {
            dataRepository.saveCheckPointResponse(response);
            result = Single.just(response);
        }

        return result;
    }

}
