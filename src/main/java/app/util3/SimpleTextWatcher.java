/*
 * Subclasses can override only the callback they need. An override that skips super also skips the
 * null check on its text argument, and every other argument is ignored.
 */
package app.util3;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

/**
 * A TextWatcher whose callbacks only check their argument and do nothing else.
 */
public class SimpleTextWatcher implements  TextWatcher{
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
    }
}
