/*
 * Checks a configuration's mandatory checkpoints against the audit's stored responses before
 * submitting, and works out the audit's final result. getSubmitAuditResult stores the
 * configuration, and listAuditById then runs checkMandatoryFields. That method collects the
 * checkpoints, filtered by the current user's state, and showValidationResult turns the unanswered
 * or flagged ones into a numbered message. Depending on that message and the draft flag, the view
 * is told to list the problems, show no audits or go on submitting. The shared fields are
 * currentUser (read in onStop), audit, configuration, isSubmitDraft and checking, and the check's
 * result depends on which of them are set beforehand.
 */
package com.valbelix.qinspect.ui.inspection.submit;

import app.audit.submit.*;
import app.audit.submit.LatestConfigView;
import app.audit.submit.SubmitView;
import app.defect.usecase.AuditUseCase;
import app.defect.usecase.CheckpointResponseUseCase;
import app.defect.usecase.DefectTypeCategoryResponseUseCase;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.User;
import com.valbelix.qinspect.model.latestconfig.Checkpoint;
import com.valbelix.qinspect.model.latestconfig.CheckpointCategory;
import com.valbelix.qinspect.model.latestconfig.CheckpointResponse;
import com.valbelix.qinspect.model.latestconfig.Configuration;
import com.valbelix.qinspect.model.latestconfig.ConfigurationParams;
import com.valbelix.qinspect.model.latestconfig.Summary;
import com.valbelix.qinspect.ui.base.BasePresenter;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitPresenter extends BasePresenter<SubmitView> implements LatestConfigView {
    public final DefectTypeCategoryResponseUseCase defectTypeResponseUseCase;
    public final AuditUseCase auditsListUseCase;
    public final CheckpointResponseUseCase checkpointResponseUseCase;

    /**
     * Read from the Paper store in onStop; while it is null, or its state is null, no category is
     * skipped by the state filter and the summary category is always considered.
     */
    public User currentUser;
    /**
     * Only read here, by showValidationResult for the SAP factory check; when it is null that
     * check adds nothing.
     */
    public Audit audit;

    /**
     * Injected constructor; each Intrinsics check throws at once if a dependency is null, so the
     * final fields are never null.
     */
    @Inject
    public SubmitPresenter(
            DefectTypeCategoryResponseUseCase defectTypeResponseUseCase,
            AuditUseCase auditsListUseCase,
            CheckpointResponseUseCase checkpointResponseUseCase
    ) {
        Intrinsics.checkNotNullParameter(defectTypeResponseUseCase, "defectTypeResponseUseCase");
        Intrinsics.checkNotNullParameter(auditsListUseCase, "auditsListUseCase");
        Intrinsics.checkNotNullParameter(checkpointResponseUseCase, "checkpointResponseUseCase");
        this.defectTypeResponseUseCase = defectTypeResponseUseCase;
        this.auditsListUseCase = auditsListUseCase;
        this.checkpointResponseUseCase = checkpointResponseUseCase;
    }

    /**
     * A freshly loaded configuration is checked as a full submit, so a clean result leads to
     * showSubmitting.
     */
    @Override
    public void onConfigLoaded(String auditId, Configuration configuration) {
        Intrinsics.checkNotNullParameter(auditId, "auditId");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        checkMandatoryFields(auditId, configuration, false);
    }

    /**
     * A saved configuration is checked as a draft, so a clean result leads to showNoAudits instead
     * of showSubmitting.
     */
    @Override
    public void onConfigSaved(String auditId, Configuration configuration) {
        Intrinsics.checkNotNullParameter(auditId, "auditId");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        checkMandatoryFields(auditId, configuration, true);
    }

    @Override
    public void onStop() {
        // Progress shown here is hidden again at the start of checkMandatoryFields.
        SubmitView view = getView();
        if (view != null)
            view.showProgress();

        // Loads the user whose state decides which categories and which summary checkpoints take
        // part in the check.
        currentUser = Paper.book().read("key_user");

    }

    /**
     * Builds the list of checkpoints to validate and hands it to showValidationResult. Any
     * exception thrown during the walk or the validation is caught; the view then gets an error
     * text and the submit dialog, but no validation result.
     */
    public final void checkMandatoryFields(String auditId, Configuration latestConfiguration, boolean isDraft)
    {
        try {
            SubmitView view = getView();
            if (view != null) {
                view.hideProgress();
            }
            // A null category list is not an error; only the summary checkpoints can then be
            // collected.
            List<CheckpointCategory> checkpointCategories = latestConfiguration.getCheckpointCategories();
            ArrayList<Checkpoint> selectedCheckpoints = new ArrayList<>();
            List checkpoints;
            if (checkpointCategories != null)
            {
                Iterator<CheckpointCategory> iterator = checkpointCategories.iterator();
                while (iterator.hasNext())
                {
                    CheckpointCategory category = (CheckpointCategory)iterator.next();
                    User user3 = currentUser;
                    // A category is skipped only when both the user's state and the category's
                    // display expression are set and differ. For example, state "A" with
                    // expression "B" is skipped, while state "A" with no expression is kept.
                    if ((user3 != null ? user3.getState() : null) != null && category.getDisplayExpr() != null &&
                            !Intrinsics.areEqual((user3 != null ? user3.getState() : null), category.getDisplayExpr()))
                    {
                        // skip current category
                    } else
                    {
                        // A flags value of 1 marks a category whose checkpoints sit in its child
                        // categories; null or any other value means the category's own checkpoints
                        // are scanned.
                        Integer flags = category.getFlags();
                        if ((flags == null || flags != 1) && category.getCheckpoints() != null)
                        {
                            Iterable iterable = category.getCheckpoints();
                            if (iterable != null)
                            {
                                // one entry per visited checkpoint; the list itself is not used
                                ArrayList results = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                                Iterator<Checkpoint> iterator1 = iterable.iterator();
                                while (iterator1.hasNext())
                                {
                                    Checkpoint checkpoint = (Checkpoint)iterator1.next();
                                    // A top-level checkpoint is kept if it is mandatory (value 1),
                                    // or otherwise if it has a picture or comment flag set.
                                    if (checkpoint.getMandatory() != null && checkpoint.getMandatory() != null && checkpoint.getMandatory() == 1) {
                                        // The category uid and name are filled in only when
                                        // missing; showValidationResult needs the uid to look up
                                        // the response and the name for the message.
                                        if (checkpoint.getCheckpointCategoryUid() == null) {
                                            checkpoint.setCheckpointCategoryUid(category.getUuid());
                                            checkpoint.setCheckpointCategoryName(category.getName());
                                        }
                                        // Linear search by id, so a mandatory checkpoint is added
                                        // at most once. Flagged non-mandatory checkpoints are
                                        // added without this check.
                                        Iterator<Checkpoint> iterator2 = selectedCheckpoints.iterator();
                                        Object obj;
                                        while (true)
                                        {
                                            if (!iterator2.hasNext())
                                            {
                                                obj = null;
                                                break;
                                            }
                                            obj = (Checkpoint)iterator2.next();
                                            if (Intrinsics.areEqual(((Checkpoint)obj).getId(), checkpoint.getId()))
                                                break;
                                        }
                                        if (obj == null)
                                            selectedCheckpoints.add(checkpoint);
                                    } else
                                    if (checkpoint.getPictureFlag() || checkpoint.getCommentFlag()) {
                                        selectedCheckpoints.add(checkpoint);
                                    }
                                    results.add(Unit.INSTANCE);
                                }

                            }
                        }
                        // Categories without flags value 1 are finished here; only flagged
                        // categories go on to their children.
                        Integer flags2 = category.getFlags();
                        if (flags2 == null || flags2 != 1)
                            continue;
                        Iterable iterable1 = category.getChilds();
                        if (iterable1 != null)
                        {
                            // one entry per visited child category; the list itself is not used
                            ArrayList childResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable1, 10));
                            Iterator<CheckpointCategory> iterator3 = iterable1.iterator();
                            while (iterator3.hasNext())
                            {
                                CheckpointCategory childGroup = (CheckpointCategory)iterator3.next();
                                Iterable iterable2 = childGroup.getCheckpoints();
                                ArrayList checkpointResults;
                                if (iterable2 != null) {
                                    checkpointResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                                    Iterator<Checkpoint> iterator4 = iterable2.iterator();
                                    while (iterator4.hasNext()) {
                                        Checkpoint checkpoint = (Checkpoint) iterator4.next();
                                        // In child categories only mandatory checkpoints are
                                        // collected; picture and comment flags alone do not add
                                        // them.
                                        if (checkpoint.getMandatory() != null) {
                                            if (checkpoint.getMandatory() != null && checkpoint.getMandatory() == 1) {
                                                if (checkpoint.getCheckpointCategoryUid() == null) {
                                                    checkpoint.setCheckpointCategoryUid(childGroup.getUuid());
                                                    checkpoint.setCheckpointCategoryName(childGroup.getName());
                                                }
                                                // Same id-based de-duplication as above. The
                                                // iterator is set to null only when no match was
                                                // found, and that null is what triggers the add.
                                                Iterator<Checkpoint> iterator5 = selectedCheckpoints.iterator();
                                                while (true) {
                                                    if (!iterator5.hasNext()) {
                                                        iterator5 = null;
                                                        break;
                                                    }
                                                    Checkpoint item = (Checkpoint) iterator5.next();
                                                    if (Intrinsics.areEqual(item.getId(), checkpoint.getId())) {
                                                        break;
                                                    }
                                                }
                                                if (iterator5 == null) {
                                                    selectedCheckpoints.add(checkpoint);
                                                }
                                            }
                                        }
                                        checkpointResults.add(Unit.INSTANCE);
                                    }

                                } else {
                                    checkpointResults = null;
                                }
                                childResults.add(checkpointResults);
                            }
                        }

                    }
                }
            }
            // The summary (final status) checkpoints are included only when summaryGlobal is
            // greater than zero; a null value counts as 0.
            ConfigurationParams configurationParams = latestConfiguration.getConfigurationParams();
            if ((configurationParams != null ? configurationParams.getSummaryGlobal() : null) != null)
            {
                Integer summaryGlobal = (configurationParams != null) ? configurationParams.getSummaryGlobal() : null;
                if ((summaryGlobal != null ? summaryGlobal : 0) > 0)
                {
                    Summary summary = latestConfiguration.getSummary();
                    CheckpointCategory summaryCategory = summary != null ? summary.getSummaryCategory() : null;
                    User user4 = currentUser;
                    // With a user state set, the summary checkpoints are added only if the state
                    // equals the summary category's display expression. With no state, they are
                    // always added.
                    if ((user4 != null ? user4.getState() : null) != null)
                    {
                        User user5 = currentUser;
                        if (Intrinsics.areEqual((user5 != null ? user5.getState() : null), summaryCategory != null ? summaryCategory.getDisplayExpr() : null))
                            addFinalStatusCheckpoints(summaryCategory, selectedCheckpoints);
                    } else
                    {
                        addFinalStatusCheckpoints(summaryCategory, selectedCheckpoints);
                    }
                }
            }
            // The collected list keeps discovery order, which becomes the order of the numbered
            // message lines.
            checkpoints = selectedCheckpoints;
            showValidationResult(auditId, checkpoints, isDraft);
        }
        catch (Exception e) {
            e.printStackTrace();
            SubmitView view = getView();
            if (view != null)
                view.showErrorMessage("Failed to check mandatory fields");

            SubmitView view2 = getView();
            if (view2 != null)
                view2.showSubmitDialog();

        }
    }

    /**
     * Appends each mandatory checkpoint of the given category to the list and returns that same
     * list. A null category or a null checkpoint list leaves it unchanged. Unlike the main walk,
     * this method does no de-duplication and always overwrites the category uid and sets the name
     * "Final Status".
     */
    public final List<Checkpoint> addFinalStatusCheckpoints(CheckpointCategory category, List<Checkpoint> selectedCheckpoints) {
        if (category != null && category.getCheckpoints() != null) {
            List<Checkpoint> checkpoints = category.getCheckpoints();
            if (checkpoints != null) {
                // one entry per visited checkpoint; the list itself is not used
                ArrayList results = new ArrayList(CollectionsKt.collectionSizeOrDefault(checkpoints, 10));
                Iterator<Checkpoint> iterator = checkpoints.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        Checkpoint checkpoint = (Checkpoint) iterator.next();
                        if (checkpoint.getMandatory() != null && checkpoint.getMandatory() != null && checkpoint.getMandatory() == 1) {
                            checkpoint.setCheckpointCategoryUid(category.getUuid());
                            checkpoint.setCheckpointCategoryName("Final Status");
                            selectedCheckpoints.add(checkpoint);
                        }
                        results.add(Unit.INSTANCE);
                    } else {
                        break;
                    }
                }
            }
        }
        return selectedCheckpoints;
    }

    /**
     * Looks up each checkpoint's stored response and decides which ones are still pending. It then
     * builds a numbered message from them and picks the next view step: the message, showNoAudits
     * for a draft, or showSubmitting.
     */
    public final void showValidationResult(String auditId, List<Checkpoint> checkpoints, boolean isDraft) {
        ArrayList mandatoryPendingCheckpoints = new ArrayList();
        Iterable<Checkpoint> iterable = checkpoints;
        String answered = null;
        for (Checkpoint checkpoint : iterable) {
            // Checkpoints lacking a uuid or category uid are never looked up, so they can never be
            // pending.
            if (checkpoint.getUuid() != null && checkpoint.getCheckpointCategoryUid() != null) {
                CheckpointResponseUseCase checkpointResponseUseCase = this.checkpointResponseUseCase;
                String uuid = checkpoint.getUuid();
                Intrinsics.checkNotNull(uuid);
                String checkpointCategoryUid = checkpoint.getCheckpointCategoryUid();
                Intrinsics.checkNotNull(checkpointCategoryUid);
                // blockingGet waits for the lookup on the calling thread, so this runs once per
                // collected checkpoint before the dialog is shown.
                CheckpointResponse response2 = (CheckpointResponse)checkpointResponseUseCase.getCheckpointResponse(auditId, uuid, checkpointCategoryUid).blockingGet();
                answered = response2 != null ? response2.getOptionValue() : null;
                // A checkpoint is pending when it has no answer, or when its comment or picture
                // flag is set, even if it is answered.
                if (answered == null || answered.length() == 0 || checkpoint.getCommentFlag() || checkpoint.getPictureFlag())
                    mandatoryPendingCheckpoints.add(checkpoint);
            }
        }
        String finalMessage = "";
        int index = 0;

        // An audit from SAP (fromSAP == 1) with no actual factory gets a first "[General]" line
        // carrying the view's selected result. Numbering then continues from 1.
        Integer fromSap = this.audit != null ? audit.getFromSAP() : null;
        if (fromSap != null && fromSap.intValue() == 1) {
                if ((this.audit != null ? audit.getActualFactory() : null) == null) {
                    index = 1;
                    SubmitView view = getView();
                    finalMessage = finalMessage + '1' + ". [General] - " + (view != null ? view.getSelectedResult() : null) + '\n';
                }
        }
        answered = null;
        if (!mandatoryPendingCheckpoints.isEmpty())
        {
            for (Checkpoint checkpoint : (ArrayList<Checkpoint>)mandatoryPendingCheckpoints) {
                CheckpointResponse checkpointResponse = checkpoint.getCheckpointResponse();
                answered = checkpointResponse != null ? checkpointResponse.getOptionValue() : null;
                // This check reads the response object held on the checkpoint itself, not the one
                // looked up in the loop above.
                if ((answered == null || answered.length() == 0) ? true : false)
                {
                    // One checkpoint can produce up to three lines. For example, an unanswered
                    // checkpoint with both flags set after the General line yields entries 2, 3
                    // and 4.
                    index++;
                    finalMessage = finalMessage + index + ". [" + checkpoint.getCheckpointCategoryName() + "] - " + checkpoint.getShortQuestion() + '\n';
                }
                if (checkpoint.getCommentFlag())
                {
                    index++;
                    finalMessage = finalMessage + index + ". [Missing Comment] - [" + checkpoint.getCheckpointCategoryName() + "] - " + checkpoint.getShortQuestion() + '\n';
                }
                if (checkpoint.getPictureFlag())
                {
                    index++;
                    finalMessage = finalMessage + index + ". [Picture Missing] - [" + checkpoint.getCheckpointCategoryName() + "] - " + checkpoint.getShortQuestion() + '\n';
                }
            }
        }
        // The submit dialog is shown in every outcome, before the message or the next step.
        SubmitView view2 = getView();
        if (view2 != null)
            view2.showSubmitDialog();

        // Only an empty message lets the flow go on: a draft goes to showNoAudits, a full submit
        // goes to showSubmitting.
        if (finalMessage.length() > 0) {
            SubmitView view3 = getView();
            if (view3 != null)
                view3.showMessage(finalMessage);

        } else if (isDraft) {
            SubmitView view4 = getView();
            if (view4 != null)
                view4.showNoAudits();

        } else {
            SubmitView view4 = getView();
            if (view4 != null)
                view4.showSubmitting();

        }
    }

    /** Set by the draft button before listAuditById; the check then takes the draft path. */
    public boolean isSubmitDraft;
    /** The configuration handed over with getSubmitAuditResult; the mandatory check walks it. */
    public Configuration configuration;
    /** True while listAuditById runs the mandatory check, so that showSubmitting goes on. */
    private boolean checking;

    /**
     * Submit and draft path of the tab. The first call checks the mandatory fields (the view then
     * shows the list, or calls showNoAudits for a draft, or showSubmitting); the call that comes
     * back through showSubmitting loads the audit, stores it with the configuration and opens the
     * signatures (AuditSaveConsumer).
     */
    public final void listAuditById(String auditId, String configurationUid) {
        // The check runs only when a configuration has been stored by getSubmitAuditResult and no
        // check is already running. A call made while checking is true, such as one made from
        // within the check, skips to loading the audit.
        if (!checking && configuration != null) {
            boolean isDraft = isSubmitDraft;
            // The draft flag is consumed by one check, so the next call defaults to a full submit
            // unless the flag is set again.
            isSubmitDraft = false;
            checking = true;
            try {
                checkMandatoryFields(auditId, configuration, isDraft);
            } finally {
                // Cleared in finally so that an exception cannot leave later calls stuck on the
                // loading path.
                checking = false;
            }
            return;
        }
        // Reached when there is no configuration or a check is in progress; the audit is then
        // loaded and passed to AuditSaveConsumer.
        checking = false;
        if (compositeDisposable != null) {
            compositeDisposable.add(util.ViewUtils.applySchedulers(auditsListUseCase.getAudit(auditId))
                    .subscribe(new AuditSaveConsumer<>(this), ListErrorConsumer.INSTANCE));
        }
    }

    /** Draft path once the check has passed: stores the audit and opens the draft e-mail dialog. */
    public final void storeAudit(String auditId, String configurationUid) {
        // Without a composite disposable the call does nothing; the same holds for the other
        // loaders below.
        if (compositeDisposable != null) {
            compositeDisposable.add(util.ViewUtils.applySchedulers(auditsListUseCase.getAudit(auditId))
                    .subscribe(new AuditStoreConsumer<>(this), StoreErrorConsumer.INSTANCE));
        }
    }

    /** Loads the stored audit; AuditStoredConsumer hands it to the view. */
    public final void getStoreAudit(String auditId) {
        // Loads the audit by id; errors go to FetchErrorConsumer.
        if (compositeDisposable != null) {
            compositeDisposable.add(util.ViewUtils.applySchedulers(auditsListUseCase.getAudit(auditId))
                    .subscribe(new AuditStoredConsumer<>(this), FetchErrorConsumer.INSTANCE));
        }
    }

    /**
     * The audit's final result: the answer of the configuration's final status (summary category)
     * when one is given, else Fail when any defect category failed, else Pass. SubmitResultConsumer
     * shows it and stores it on the audit.
     */
    public final void getSubmitAuditResult(Audit audit, Configuration configuration) {
        // The configuration is stored before the disposable check, so listAuditById can run the
        // mandatory check even if no result is computed here.
        this.configuration = configuration;
        if (compositeDisposable == null) return;
        final String auditId = audit.getAuditId();
        final Configuration config = configuration;
        // The result is worked out lazily, once the Single is subscribed, using blocking lookups
        // inside the callable.
        io.reactivex.Single<String> result = io.reactivex.Single.fromCallable(() -> {
            Summary summary = config.getSummary();
            CheckpointCategory summaryCategory = summary != null ? summary.getSummaryCategory() : null;
            if (summaryCategory != null && summaryCategory.getCheckpoints() != null) {
                // Returns the first non-empty answer among the summary checkpoints, in list order;
                // checkpoints without a uuid, or a category without one, are passed over.
                for (Checkpoint checkpoint : summaryCategory.getCheckpoints()) {
                    if (checkpoint.getUuid() == null || summaryCategory.getUuid() == null) continue;
                    CheckpointResponse response = checkpointResponseUseCase
                            .getCheckpointResponse(auditId, checkpoint.getUuid(), summaryCategory.getUuid()).blockingGet();
                    String value = response != null ? response.getOptionValue() : null;
                    if (value != null && value.length() > 0) return value;
                }
            }
            List<com.valbelix.qinspect.model.DefectTypeCategoryResponse> responses =
                    defectTypeResponseUseCase.getDefectTypeCategoryResponses(auditId);
            // With no summary answer and no defect category responses, the result is an empty
            // string.
            if (responses == null || responses.isEmpty()) return "";
            for (com.valbelix.qinspect.model.DefectTypeCategoryResponse response : responses) {
                // Any single "Fail" result, compared without case, makes the whole audit Fail. For
                // example, results Pass, fail, Pass give "Fail"; all Pass gives "Pass".
                if ("Fail".equalsIgnoreCase(response.getResultValue())) return "Fail";
            }
            return "Pass";
        });
        // SubmitResultConsumer receives the computed string together with the audit passed in
        // here; errors go to ResultErrorConsumer.
        compositeDisposable.add(util.ViewUtils.applySchedulers(result)
                .subscribe(new app.audit.submit.SubmitResultConsumer<>(this, audit), ResultErrorConsumer.INSTANCE));
    }
}
