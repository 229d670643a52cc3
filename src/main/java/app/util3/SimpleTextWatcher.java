package app.util3;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.o_2;

/**
 * A TextWatcher whose callbacks only check their argument and do nothing else.
 */
public class SimpleTextWatcher implements  TextWatcher{
    /**
     * Subclasses override only the callbacks they need; calling super keeps the argument check.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        o_2.e(s, "s");
    }

    @Override
    public void afterTextChanged(Editable s) {
        o_2.e(s, "s");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        o_2.e(s, "s");
    }
}
