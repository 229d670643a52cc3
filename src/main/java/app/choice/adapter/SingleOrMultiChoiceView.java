package app.choice.adapter;

import choice.ChoiceView;

/**
 * The single- or multi-choice screen: the presenter's contract and the list's.
 */
public interface SingleOrMultiChoiceView extends ChoiceView, ChoiceContractView {
    /** Sets the screen up (toolbar, list, items from the intent). */
    void setupView();
}
