/*
 * Search-box listener that handles nothing: both callbacks return false, leaving SearchView to its
 * default behaviour.
 */
package app.util3;

import androidx.appcompat.widget.SearchView;

public class QueryListener implements SearchView.OnQueryTextListener {

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
