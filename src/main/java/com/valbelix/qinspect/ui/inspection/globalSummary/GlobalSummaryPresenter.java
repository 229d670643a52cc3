/*
 * Drives the global summary tab of an inspection. Each loader fetches through a use case, runs on
 * the schedulers chosen by ViewUtils.applySchedulers, and passes its result to a consumer that
 * updates the GlobalSummaryView. Every subscription goes into the inherited compositeDisposable,
 * and the subscribing methods do nothing when that container is null. Pictures take two steps.
 * First, moveImageToAudit moves the captured file to the file the view creates for the audit. Then
 * savePicture finds or builds the checkpoint's response, records the image name on it, and saves
 * it through saveCheckpointResponse, which redraws the row.
 */
package com.valbelix.qinspect.ui.inspection.globalSummary;

import kotlin.jvm.internal.Intrinsics;

import com.valbelix.qinspect.model.latestconfig.Checkpoint;
import com.valbelix.qinspect.model.latestconfig.CheckpointResponse;
import com.valbelix.qinspect.ui.base.BasePresenter;

import app.util2.StringHelpers;

import java.io.File;
import kotlin.io.FilesKt;

import javax.inject.Inject;

import app.defect.usecase.AqlUseCase;
import app.defect.usecase.AuditUseCase;
import app.defect.usecase.CheckpointResponseUseCase;
import app.defect.usecase.DefectTypeCategoryResponseUseCase;
import usecase.DefectUseCase;
import app.defect.usecase.SummaryUseCase;

import app.mvp.PresenterContract;

import app.summary.GlobalSummaryView;

import io.reactivex.functions.Consumer;

import util.ViewUtils;

import io.reactivex.disposables.CompositeDisposable;

public final class GlobalSummaryPresenter extends BasePresenter<GlobalSummaryView> implements PresenterContract<GlobalSummaryView> {
	public final CheckpointResponseUseCase checkpointResponseUseCase;

	public final AuditUseCase auditsListUseCase;

	public final DefectTypeCategoryResponseUseCase defectTypeResponseUseCase;

	public final SummaryUseCase summaryResponseUseCase;

	/**
	 * Log tag passed to StringHelpers.logException when saving a checkpoint response fails.
	 */
	public String tag;

	public Integer position;

	public Object any;

	@Inject
	public GlobalSummaryPresenter(CheckpointResponseUseCase checkpointResponseUseCase, AuditUseCase auditsListUseCase, DefectTypeCategoryResponseUseCase defectTypeResponseUseCase, AqlUseCase aqlUseCase, DefectUseCase defectUseCase, SummaryUseCase summaryResponseUseCase) {
		// Every dependency is null-checked, so a bad binding fails at construction rather than at
		// first use.
		Intrinsics.checkNotNullParameter(checkpointResponseUseCase, "checkpointResponseUseCase");
		Intrinsics.checkNotNullParameter(auditsListUseCase, "auditsListUseCase");
		Intrinsics.checkNotNullParameter(defectTypeResponseUseCase, "defectTypeResponseUseCase");
		Intrinsics.checkNotNullParameter(aqlUseCase, "aqlUseCase");
		Intrinsics.checkNotNullParameter(defectUseCase, "defectUseCase");
		Intrinsics.checkNotNullParameter(summaryResponseUseCase, "summaryResponseUseCase");
		this.checkpointResponseUseCase = checkpointResponseUseCase;
		this.auditsListUseCase = auditsListUseCase;
		this.defectTypeResponseUseCase = defectTypeResponseUseCase;
		this.summaryResponseUseCase = summaryResponseUseCase;
		this.aqlUseCase = aqlUseCase;
		tag = "GlobalSummaryPresenter";
	}

	@Override
	public void onStop() {
		GlobalSummaryView view = getView();
		if (view != null) {
			view.onSaveSuccess();
		}
	}

	/**
	 * Moves the file at path to the file that the view's createImageFile gives for this audit
	 * under the same name. Without an attached view, file1 stays null and checkNotNull throws.
	 * renameTo is tried first; when it fails, for example across storage volumes, the bytes are
	 * copied and the source is deleted.
	 */
	public void moveImageToAudit(String auditId, String path) {
		String name;
		Intrinsics.checkNotNullParameter(auditId, "auditId");
		Intrinsics.checkNotNullParameter(path, "path");
		File file = new File(path);
		GlobalSummaryView view = getView();
		File file1 = null;
		if (view != null) {
			name = file.getName();
			Intrinsics.checkNotNullExpressionValue(name, "file.name");
			file1 = view.createImageFile(auditId, name);
		}
		Intrinsics.checkNotNull(file1);
		if (!file.renameTo(file1)) {
			copyAndDelete(file, file1);
		}
	}

	/**
	 * Overwrites target using an 8 KiB buffer. A failed copy is rethrown as IllegalStateException
	 * and leaves the source in place; the source is deleted only after a complete copy.
	 */
	private static void copyAndDelete(File source, File target) {
		try {
			FilesKt.copyTo(source, target, true, 8 * 1024);
		} catch (Exception e) {
			throw new IllegalStateException("Could not move image to " + target, e);
		}
		source.delete();
	}

	/**
	 * Writes the response and, on success, redraws its row. A negative position saves without
	 * redrawing anything. Failures are only logged under this presenter's tag.
	 */
	public void saveCheckpointResponse(CheckpointResponse checkpointResponse, final int position) {
		Intrinsics.checkNotNullParameter(checkpointResponse, "checkpointResponse");
		Consumer anonymousConsumer = new Consumer() {
			@Override
			public void accept(Object value) {
				CheckpointResponse response = (CheckpointResponse) value;
				if (position >= 0) {
					GlobalSummaryView view = GlobalSummaryPresenter.this.getView();
					if (view != null) {
						view.showCheckpointResponse(response, position);
					}
				}
			}
		}, anonymousConsumer1 = new Consumer() {
			@Override
			public void accept(Object value) {
				Throwable throwable = (Throwable) value;
				String tag = GlobalSummaryPresenter.this.tag;
				StringHelpers.logException(throwable, StringHelpers.builderOf("CheckpointResponse "), tag, "tag", "message", tag);
			}
		};
		CompositeDisposable compositeDisposable = this.compositeDisposable;
		if (compositeDisposable != null) {
			compositeDisposable.add(ViewUtils.applySchedulers(checkpointResponseUseCase.updateCheckpointResponse(checkpointResponse)).subscribe(anonymousConsumer, anonymousConsumer1));
		}
	}

	/**
	 * Only Checkpoint targets are handled; any other type returns without work. The stored
	 * response for the checkpoint's uuid is looked up first so the picture lands on it. imageName
	 * replaces whatever picture that response held.
	 */
	public void savePicture(final String auditId, final Object any, final int position, final String imageName) {
		Intrinsics.checkNotNullParameter(auditId, "auditId");
		Intrinsics.checkNotNullParameter(any, "any");
		Intrinsics.checkNotNullParameter(imageName, "imageName");
		if (any instanceof Checkpoint) {
			Consumer anonymousConsumer = new Consumer() {
				@Override
				public void accept(Object value) {
					CheckpointResponse response = (CheckpointResponse) value;
					if (response != null) {
						String checkpointUid = response.getCheckpointUid();
						// An existing response is reused only when it carries a non-empty
						// checkpoint uid; otherwise the code falls through and builds a new one.
						if (checkpointUid != null && checkpointUid.length() != 0) {
							response.setPicture(imageName);
							saveCheckpointResponse(response, position);
							return;
						}
					}
					// Also reached when a record exists but has an empty or null checkpoint uid,
					// so such a record is not reused.
					response = new CheckpointResponse();
					response.setAuditId(auditId);
					response.setCheckpointCode(((Checkpoint) any).getCode());
					response.setCheckpointUid(((Checkpoint) any).getUuid());
					response.setCheckpointCategoryUid(((Checkpoint) any).getCheckpointCategoryUid());
					response.setCheckpointCategoryName(((Checkpoint) any).getCheckpointCategoryName());
					response.setPicture(imageName);
					saveCheckpointResponse(response, position);
				}
			};
			CompositeDisposable compositeDisposable = this.compositeDisposable;
			if (compositeDisposable != null) {
				CheckpointResponseUseCase checkpointResponseUseCase = this.checkpointResponseUseCase;
				Checkpoint checkpoint = (Checkpoint) any;
				String uuid = checkpoint.getUuid();
				// ErrorIgnoringConsumer swallows lookup failures, so in that case no picture is
				// saved.
				compositeDisposable.add(StringHelpers.getCheckpointRecord(uuid, checkpoint, checkpointResponseUseCase, auditId, uuid).subscribe(anonymousConsumer, ErrorIgnoringConsumer.INSTANCE));
			}
		}
	}

	/** Kept for the AQL table lookups of the summary. */
	public AqlUseCase aqlUseCase;

	/** The summary use case under the names the tab and its offer quantity watcher use. */
	public SummaryUseCase getSummaryUseCase() {
		return summaryResponseUseCase;
	}

	/**
	 * Returns the same instance as getSummaryUseCase.
	 */
	public SummaryUseCase getGlobalSummaryUseCase() {
		return summaryResponseUseCase;
	}

	/** The use case that saves a defect category's comment (saveDefectTypeCategoryResponse). */
	public DefectTypeCategoryResponseUseCase getDefectUseCase() {
		return defectTypeResponseUseCase;
	}

	/** The picture path moved into the audit's folder (same as moveImageToAudit). */
	public void savePicturePath(String auditId, String path) {
		moveImageToAudit(auditId, path);
	}

	/** The photo attached to the checkpoint's response (same as savePicture). */
	public void savePhoto(String auditId, Object any, int position, String imageName) {
		savePicture(auditId, any, position, imageName);
	}

	/** Loads the audit; AuditLoadConsumer shows it and lets the tab set itself up. */
	public void loadAuditAndAqlResponse(String auditId) {
		CompositeDisposable compositeDisposable = this.compositeDisposable;
		if (compositeDisposable != null) {
			// Load failures go to PopulateDataErrorConsumer rather than being dropped.
			compositeDisposable.add(ViewUtils.applySchedulers(auditsListUseCase.getAudit(auditId))
					.subscribe(new app.summary.AuditLoadConsumer<>(this), new app.summary.PopulateDataErrorConsumer<>(this)));
		}
	}

	/** The summary checkpoints are listed one per row. */
	public void handleButtonEvent(com.valbelix.qinspect.model.latestconfig.Summary summary) {
		// Hiding the loading indicator is all this does.
		GlobalSummaryView view = getView();
		if (view != null) {
			view.hideLoading();
		}
	}

	/**
	 * The summary category's checkpoints with their stored responses and options (DataListConsumer shows them,
	 * or hides the list when there are none).
	 */
	public void getAllCheckpoints(final String auditId, final com.valbelix.qinspect.model.latestconfig.CheckpointCategory summaryCategory) {
		CompositeDisposable compositeDisposable = this.compositeDisposable;
		// Without a disposable container nothing is loaded and DataListConsumer is never called.
		if (compositeDisposable == null) return;
		// The checkpoint tab's loading: stored responses and option types are attached (it blocks, so it runs on IO).
		io.reactivex.Single<java.util.List<Checkpoint>> checkpoints = io.reactivex.Single.defer(() ->
				checkpointResponseUseCase.getCheckpoints(auditId, summaryCategory));
		// Single.defer delays getCheckpoints until subscription, so the blocking work runs on the
		// scheduler applySchedulers subscribes on, not on the thread that called this method.
		// SilentCheckpointErrorConsumer drops failures.
		compositeDisposable.add(ViewUtils.applySchedulers(checkpoints)
				.subscribe(new app.summary.DataListConsumer<>(this), app.summary.SilentCheckpointErrorConsumer.INSTANCE));
	}

	/**
	 * The configuration's defect type categories with their stored responses, filled from the audit
	 * and its defect counts (DefectTypeCategoriesConsumer shows them).
	 */
	public void getAllDefectCategories(final String auditId, final com.valbelix.qinspect.model.latestconfig.Configuration configuration) {
		CompositeDisposable compositeDisposable = this.compositeDisposable;
		if (compositeDisposable == null) return;
		java.util.List<com.valbelix.qinspect.model.latestconfig.DefectTypeCategory> categories = configuration.getDefectTypeCategories();
		// A configuration without defect type categories is treated as an empty list, so
		// prepareDefectTypeCategories never receives null.
		if (categories == null) categories = new java.util.ArrayList<>();
		// A separate final variable is needed because categories is reassigned above and so cannot
		// be captured by the lambda.
		final java.util.List<com.valbelix.qinspect.model.latestconfig.DefectTypeCategory> all = categories;
		// The audit is loaded first and then fed with the category list to
		// prepareDefectTypeCategories. A failure at either step reaches
		// DefectTypeCategoryErrorConsumer.
		compositeDisposable.add(ViewUtils.applySchedulers(auditsListUseCase.getAudit(auditId)
						.flatMap(audit -> defectTypeResponseUseCase.prepareDefectTypeCategories(audit, all)))
				.subscribe(new app.summary.DefectTypeCategoriesConsumer<>(this), new app.summary.DefectTypeCategoryErrorConsumer<>(this)));
	}

	/**
	 * When the summary works with AQL, builds the summary (sample size, allowed and found counts)
	 * and shows it (SummaryLoadConsumer).
	 */
	public void loadAqlData(com.valbelix.qinspect.model.Audit audit, com.valbelix.qinspect.model.latestconfig.Configuration configuration) {
		CompositeDisposable compositeDisposable = this.compositeDisposable;
		com.valbelix.qinspect.model.latestconfig.Summary summary = configuration.getSummary();
		// A missing summary, or an aqlApplicable that is false or null, skips the build;
		// Boolean.TRUE.equals makes null count as false.
		if (compositeDisposable == null || summary == null || !Boolean.TRUE.equals(summary.getAqlApplicable())) return;
		compositeDisposable.add(ViewUtils.applySchedulers(summaryResponseUseCase.buildSummary(audit, configuration))
				.subscribe(new app.summary.SummaryLoadConsumer<>(this), app.summary.SilentSummaryErrorConsumer.INSTANCE));
	}

	/** Saves the checkpoint's response and redraws its row (same as saveCheckpointResponse). */
	public void saveResponse(CheckpointResponse checkpointResponse, int position) {
		saveCheckpointResponse(checkpointResponse, position);
	}
}
