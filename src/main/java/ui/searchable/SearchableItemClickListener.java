/*
 * Item-click handler for the searchable list dialog. It reports the chosen item and its position,
 * then closes the dialog.
 */
package ui.searchable;

import android.view.View;
import android.widget.AdapterView;

import com.toptoche.searchablespinnerlibrary.SearchableListDialog;

public class SearchableItemClickListener implements AdapterView.OnItemClickListener {
	public final SearchableListDialog dialog;
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The callback runs before dismiss, while the dialog is still showing.
		this.dialog.h.onSearchableItemClicked(this.dialog.f.getItem(position), position);
		this.dialog.getDialog().dismiss();
	}
	public SearchableItemClickListener(SearchableListDialog dialog) {
		this.dialog = dialog;
	}
}
