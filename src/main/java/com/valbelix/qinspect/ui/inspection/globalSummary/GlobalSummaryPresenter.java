package com.valbelix.qinspect.ui.inspection.globalSummary;

import kotlin.jvm.internal.Intrinsics;

import com.valbelix.qinspect.model.latestconfig.Checkpoint;
import com.valbelix.qinspect.model.latestconfig.CheckpointResponse;
import com.valbelix.qinspect.ui.base.BasePresenter;

import app.util2.StringHelpers;

import java.io.File;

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

	public String tag;

	public Integer pageNumber;

	public Object selectedItem;

	@Inject
	public GlobalSummaryPresenter(CheckpointResponseUseCase checkpointResponseUseCase, AuditUseCase auditsListUseCase, DefectTypeCategoryResponseUseCase defectTypeResponseUseCase, AqlUseCase aqlUseCase, DefectUseCase defectUseCase, SummaryUseCase summaryResponseUseCase) {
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
	 * Moves the file at path into the audit's image location and keeps its file name. With no
	 * attached view, file1 stays null and checkNotNull throws before any rename happens.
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
		file.renameTo(file1);
	}

	/**
	 * Saves through checkpointResponseUseCase with applySchedulers. The view is updated only for
	 * position >= 0, so a negative position saves without showing anything. Failures are logged
	 * under tag. If compositeDisposable is null, nothing is subscribed and the save never runs.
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
	 * Only Checkpoint values are handled, and any other type is ignored. The stored response for
	 * this checkpoint is looked up first. It is reused if found, otherwise a new one is built from
	 * the checkpoint and auditId. Either way, its picture becomes imageName and it is saved at
	 * position.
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
						// A response whose checkpointUid is null or empty counts as absent. A
						// fresh response then replaces it rather than being updated.
						if (checkpointUid != null && checkpointUid.length() != 0) {
							response.setPicture(imageName);
							saveCheckpointResponse(response, position);
							return;
						}
					}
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
				// Lookup errors go to ErrorIgnoringConsumer. In that case no save is attempted and
				// the view is not told.
				compositeDisposable.add(StringHelpers.getCheckpointRecord(uuid, checkpoint, checkpointResponseUseCase, auditId, uuid).subscribe(anonymousConsumer, ErrorIgnoringConsumer.INSTANCE));
			}
		}
	}
}
