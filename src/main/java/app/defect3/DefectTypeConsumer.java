/*
 * Rx consumer that passes a loaded DefectType to the presenter's view.
 */
package app.defect3;

import com.valbelix.qinspect.model.DefectType;
import com.valbelix.qinspect.ui.inspection.tormeZaInspection.result.TormeZaResultPresenter;

import io.reactivex.functions.Consumer;

public final class DefectTypeConsumer<T> implements Consumer {
	public final TormeZaResultPresenter presenter;
	public final void accept(Object o) {
		// The cast throws ClassCastException if the stream emits anything other than a DefectType.
		DefectType defectType = (DefectType) o;
		// A null item or a detached view (getView returning null) makes the call a no-op.
		if (defectType != null) {
			TormeZaResultView v = this.presenter.getView();
			if (v != null) {
				v.showDefectType(defectType);
			}
		}
	}
	public DefectTypeConsumer(TormeZaResultPresenter presenter) {
		this.presenter = presenter;
	}
}
