/*
 * Click handler for one result row. A click forwards the row's bitmap, through the view holder's
 * adapter, to its contract's showBitmap.
 */
package app.defect3;

import android.graphics.Bitmap;
import android.view.View;

import com.valbelix.qinspect.model.visualdefect.VisualInspectionRequest;

public final class BitmapClickListener implements View.OnClickListener {
	public final Bitmap bitmap;
	public final TormeZaResultAdapter.ViewHolder presenterView;
	/**
	 * The holder, adapter and contract are read at click time, not at construction.
	 */
	public final void onClick(View view) {
			presenterView.adapter.contract.showBitmap(this.bitmap);
	}
	public BitmapClickListener(Bitmap bitmap, TormeZaResultAdapter.ViewHolder presenterView, VisualInspectionRequest requests) {
		this.bitmap = bitmap;
		this.presenterView = presenterView;
	}
}
