/*
 * Click listener for one dialog row. It reaches the adapter through its view holder and invokes
 * the adapter's item callback with the row's enum.
 */
package app.ui.alertdialog;

import android.view.View;

import com.valbelix.qinspect.enums.CustomAlertDialogEnum;

public final class ItemClickListener implements View.OnClickListener {
	public final AlertDialogAdapter.AlertDialogViewHolder holder;
	
	public final CustomAlertDialogEnum event;
	
	public final void onClick(View it) {
		this.holder.getAlertDialogAdapter().itemClickedCallback.invoke(this.event);
	}
	
	public ItemClickListener(AlertDialogAdapter.AlertDialogViewHolder holder, int position, CustomAlertDialogEnum event) {
		this.holder = holder;
		this.event = event;
	}
}
