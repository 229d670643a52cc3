/*
 * Saves the audit in the background once the e-mail step submits it. On success it hides progress,
 * dismisses the dialog and opens the signature dialog with the draft-uploading status. On failure
 * it shows an error instead.
 */
package com.valbelix.qinspect.ui.inspection.draft;

import kotlin.jvm.internal.Intrinsics;

import com.valbelix.qinspect.ui.base.BasePresenter;

import javax.inject.Inject;

import app.lorrevex.LorreVexView;

import app.defect.usecase.AuditUseCase;

import app.mvp.PresenterContract;

public final class LorreVexPresenter extends BasePresenter<LorreVexView> implements PresenterContract<LorreVexView> {
	public final AuditUseCase auditUseCase;

	@Inject
	public LorreVexPresenter(AuditUseCase auditUseCase) {
		Intrinsics.checkNotNullParameter(auditUseCase, "auditUseCase");
		this.auditUseCase = auditUseCase;
	}

	/**
	 * Stores the audit with its draft e-mails and configuration uid (set by the dialog), closes the
	 * dialog and goes on to the signatures with the draft upload status.
	 */
	public final void onEmailSubmit(com.valbelix.qinspect.model.Audit audit) {
		Intrinsics.checkNotNullParameter(audit, "audit");
		LorreVexView view = getView();
		if (view != null) view.showProgress();
		// fromAction delays storeAudit until subscription, so the save runs on the scheduler that
		// applySchedulers chooses rather than on the caller's thread.
		io.reactivex.Completable store = io.reactivex.Completable.fromAction(() -> auditUseCase.storeAudit(audit));
		io.reactivex.disposables.Disposable disposable = util.ViewUtils.applySchedulers(store).subscribe(() -> {
			// If the view has gone by the time the save ends, the success is not shown.
			LorreVexView v = getView();
			if (v != null) {
				v.hideProgress();
				v.hideKeyboardAndDismiss();
				v.showSignatureDialog(audit, com.valbelix.qinspect.model.Status.Value.DRAFT_UPLOADING.getValue());
			}
		}, throwable -> {
			LorreVexView v = getView();
			if (v != null) {
				v.hideProgress();
				// A throwable with no message falls back to a fixed text.
				v.showError(throwable.getMessage() != null ? throwable.getMessage() : "Failed to save the draft");
			}
		});
		// subscribe has already started the save; the container only lets the work be disposed
		// together with the presenter.
		if (compositeDisposable != null) compositeDisposable.add(disposable);
	}
}
