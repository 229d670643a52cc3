/*
 * Backs the add/edit miscellaneous dialog. It keeps the MiscellaneousUseCase, which the activity
 * reaches into directly to load and save records. On onStop it asks the view to run showLoading,
 * which sets the dialog up, and it resolves photo files through the view.
 */
package com.valbelix.qinspect.ui.inspection.misc.add;

import kotlin.jvm.internal.Intrinsics;

import com.valbelix.qinspect.ui.base.BasePresenter;

import java.io.File;

import javax.inject.Inject;

import app.defect.usecase.AuditUseCase;
import app.defect.usecase.MiscellaneousUseCase;

import miscellaneous.AddMiscellaneousView;

import app.mvp.PresenterContract;

public final class AddMiscellaneousPresenter extends BasePresenter<AddMiscellaneousView> implements PresenterContract<AddMiscellaneousView> {
	public final MiscellaneousUseCase miscellaneousUseCase;

	@Inject
	public AddMiscellaneousPresenter(MiscellaneousUseCase miscellaneousUseCase, AuditUseCase auditsListUseCase) {
		Intrinsics.checkNotNullParameter(miscellaneousUseCase, "miscellaneousUseCase");
		Intrinsics.checkNotNullParameter(auditsListUseCase, "auditsListUseCase");
		this.miscellaneousUseCase = miscellaneousUseCase;
	}

	@Override
	public void onStop() {
		AddMiscellaneousView view = getView();
		if (view != null) {
			// In the dialog, showLoading performs the whole setup and, in edit mode, loads the
			// record.
			view.showLoading();
		}
	}

	public File getPhotoFile(String auditId, String value) {
		Intrinsics.checkNotNullParameter(auditId, "auditId");
		Intrinsics.checkNotNullParameter(value, "value");
		AddMiscellaneousView view = getView();
		File file = null;
		if (view != null) {
			file = view.getPhotoFile(auditId, value);
		}
		// Throws when no view is attached, so a File comes back only while the view is attached.
		Intrinsics.checkNotNull(file);
		return file;
	}
}
