/*
 * Stand-in for SearchableSpinner's SearchableListDialog (com.toptoche.searchablespinnerlibrary), which no registry
 * here serves: a dialog that lists items, filters them by the typed text and reports the picked item.
 */
package com.toptoche.searchablespinnerlibrary;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchableListDialog extends DialogFragment {

    public interface SearchableItem<T> {
        void onSearchableItemClicked(T item, int position);
    }

    private final List<Object> items = new ArrayList<>();
    private SearchableItem<Object> searchableItem;

    public static SearchableListDialog newInstance(List<?> items) {
        SearchableListDialog dialog = new SearchableListDialog();
        // Items are kept only in this field, not in the fragment's arguments where the library
        // stores them, so a dialog that the system recreates starts with an empty list.
        dialog.items.addAll(items);
        return dialog;
    }

    @SuppressWarnings("unchecked")
    public void setOnSearchableItemClickListener(SearchableItem<?> searchableItem) {
        this.searchableItem = (SearchableItem<Object>) searchableItem;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final ArrayAdapter<Object> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1,
                new ArrayList<>(items));
        EditText search = new EditText(requireContext());
        search.setSingleLine(true);
        search.setHint(android.R.string.search_go);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ListView list = new ListView(requireContext());
        list.setAdapter(adapter);
        // Positions count in the filtered list, as the adapter shows it.
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (searchableItem != null) {
                searchableItem.onSearchableItemClicked(adapter.getItem(position), position);
            }
            dismiss();
        });
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(search);
        content.addView(list);
        return new AlertDialog.Builder(requireContext()).setView(content)
                .setNegativeButton(android.R.string.cancel, null).create();
    }
}
