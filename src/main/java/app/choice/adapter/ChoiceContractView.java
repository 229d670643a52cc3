package app.choice.adapter;

/**
 * What the choice list tells its screen.
 */
public interface ChoiceContractView {
    /** A row was chosen (single choice). */
    void onItemSelected(Object item, int position);

    /** A row was checked or unchecked (multi choice). */
    void onItemChecked(Object item, boolean checked);
}
