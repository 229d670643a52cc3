/*
 * Rx error consumer for the result presenter. It ignores the error itself, ends the loading state
 * and shows "Failed".
 */
package app.defect3;

import com.valbelix.qinspect.ui.inspection.tormeZaInspection.result.TormeZaResultPresenter;

import io.reactivex.functions.Consumer;

public final class FailureConsumer<T> implements Consumer {
	public final TormeZaResultPresenter presenter;
	public final void accept(Object o) {
		TormeZaResultView v = this.presenter.getView();
		if (v != null) {
			v.setLoading(false);
		}
		// The view is fetched again, so each step checks on its own whether a view is attached.
		TormeZaResultView v2 = this.presenter.getView();
		if (v2 != null) {
			v2.showMessage("Failed");
		}
	}
	public FailureConsumer(TormeZaResultPresenter presenter) {
		this.presenter = presenter;
	}
}
