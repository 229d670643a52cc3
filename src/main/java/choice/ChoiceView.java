package choice;

import java.util.List;

import app.mvp.BaseView;

/**
 * The single- or multi-choice screen as its presenter drives it.
 */
public interface ChoiceView extends BaseView {
    /** Despite its name, called by the presenter once the view is attached: sets the screen up. */
    void dismiss();

    /** Shows these items to choose from. */
    void setItems(List<Object> items);

    /** Returns the chosen item (single choice). */
    void submitSingleChoice();

    /** Returns the checked items (multi choice). */
    void submitMultiChoice();

    /** Returns the chosen item(s) as JSON to the caller and closes. */
    void returnResult(String json);

    /** Replaces the item at this position. */
    void updateItem(Object item, int position);
}
