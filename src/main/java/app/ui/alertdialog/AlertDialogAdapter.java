/*
 * RecyclerView adapter that lists CustomAlertDialogEnum options. Each row shows the enum's string
 * resource, uses its optional color, and gets a click listener that passes the row's enum to the
 * callback given at construction. items starts empty and is a public list that callers fill.
 * getItemCount reads its size directly.
 */
package app.ui.alertdialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.enums.CustomAlertDialogEnum;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import util.ViewUtils;

public final class AlertDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	
	/**
	 * Public and mutable; onBindViewHolder indexes it by position, so every bound position must
	 * lie within its size.
	 */
	public List<CustomAlertDialogEnum> items;
	public final Function1<CustomAlertDialogEnum, Unit> itemClickedCallback;
	
	
	public AlertDialogAdapter(
			Function1<? super CustomAlertDialogEnum, Unit> alertDialogItemClicked) {
		super();
		// The raw cast narrows the wildcard parameter type to the field's exact Function1 type.
		this.itemClickedCallback = (Function1) alertDialogItemClicked;
		this.items = new ArrayList();
	}
	
	
	@Override
	public int getItemCount() {
		return this.items.size();
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		AlertDialogViewHolder viewHolder = (AlertDialogViewHolder) holder;
		CustomAlertDialogEnum dialogEvent = items.get(position);
		final View borderLine = viewHolder.itemView.findViewById(R.id.borderLine);
		// The divider line is hidden for the first item
		ViewUtils.setVisible(borderLine, position != 0);
		final TextView textView = (TextView) viewHolder.itemView.findViewById(R.id.eventTextView);
		textView.setText(viewHolder.itemView.getResources().getString(dialogEvent.getResId()));
		// Only enums that carry a color override the text color.
		if (dialogEvent.getColor() != null) {
			((TextView) viewHolder.itemView.findViewById(R.id.eventTextView))
					.setTextColor(dialogEvent.getColor().intValue());
		}
		
		((TextView) viewHolder.itemView.findViewById(R.id.eventTextView))
				.setOnClickListener(new ItemClickListener(viewHolder, position, dialogEvent));
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflated with no parent, so the parent's layout params are not applied to the row root.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_alert_dialog, null, false);
		return new AlertDialogViewHolder(view);
	}
	
	public final class AlertDialogViewHolder extends RecyclerView.ViewHolder {
		
		public AlertDialogViewHolder(View itemView) {
			super(itemView);
		}
		
		// Gives the click listener access to the enclosing adapter
		AlertDialogAdapter getAlertDialogAdapter() {
			return AlertDialogAdapter.this;
		}
		
	}
}
