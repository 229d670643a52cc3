package app.returns.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.valbelix.qinspect.ui.returns.ReturnsActivity;
import com.valbelix.qinspect.ui.returns.ReturnsPresenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Typing a code in one of the returns screen's lookup fields drops the chosen item and looks the
 * code up; what is found fills the field's dropdown. A pick from the dropdown does not start a new
 * lookup, and an empty code looks nothing up.
 */
abstract class CodeLookupTextWatcher implements TextWatcher {
    public final ReturnsActivity activity;
    private final int fieldId;
    private Disposable pendingLookup;

    CodeLookupTextWatcher(ReturnsActivity activity, int fieldId) {
        this.activity = activity;
        this.fieldId = fieldId;
    }

    /** Drops the item chosen for the field. */
    abstract void clearChoice();

    /** Starts the lookup of the code; its consumers fill the dropdown. */
    abstract Disposable lookup(ReturnsPresenter presenter, String code);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        AppCompatAutoCompleteTextView field = activity.findViewById(fieldId);
        if (field != null && field.isPerformingCompletion()) {
            return;
        }
        clearChoice();
        String code = s != null ? s.toString().trim() : "";
        if (code.isEmpty()) {
            return;
        }
        ReturnsPresenter presenter = activity.returnsPresenter;
        CompositeDisposable disposable = presenter.compositeDisposable;
        if (disposable != null) {
            if (pendingLookup != null) {
                pendingLookup.dispose();
                disposable.delete(pendingLookup);
            }
            pendingLookup = lookup(presenter, code);
            disposable.add(pendingLookup);
        }
    }
}
