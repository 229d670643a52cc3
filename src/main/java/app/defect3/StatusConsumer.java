/*
 * Rx success consumer for the result presenter. It shows "Success" and then reloads the results
 * for the presenter's current audit and defect type.
 */
package app.defect3;

import kotlin.jvm.internal.Intrinsics;

import com.valbelix.qinspect.ui.inspection.tormeZaInspection.result.TormeZaResultPresenter;

import io.reactivex.functions.Consumer;

public final class StatusConsumer<T> implements Consumer {
	public final TormeZaResultPresenter presenter;
	public final void accept(Object o) {
		TormeZaResultView v = this.presenter.getView();
		if (v != null) {
			v.showMessage("Success");
		}
		TormeZaResultPresenter tormeZaResultPresenter = this.presenter;
		String auditId = tormeZaResultPresenter.auditId;
		// Both ids must be set before a success arrives.
		if (auditId != null) {
			String defectTypeUid = tormeZaResultPresenter.defectTypeUid;
			if (defectTypeUid != null) {
				tormeZaResultPresenter.loadResults(auditId, defectTypeUid);
				return;
			} else {
				// If either id is null, the Kotlin helper throws
				// UninitializedPropertyAccessException naming the missing property. The helper
				// always throws, so throw null is never reached.
				Intrinsics.throwUninitializedPropertyAccessException("defectTypeUid");
				throw null;
			}
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("auditId");
			throw null;
		}
	}
	public StatusConsumer(TormeZaResultPresenter presenter) {
		this.presenter = presenter;
	}
}
