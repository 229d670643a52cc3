package app.returns.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.ui.returns.ReturnsActivity;
import com.valbelix.qinspect.ui.returns.ReturnsPresenter;

import io.reactivex.disposables.CompositeDisposable;
import util.ViewUtils;

/**
 * Typing a material code drops the chosen design code and looks up its style codes
 * (GET stylecode/{materialCode}), which fill the dropdown. A pick from the dropdown does not start a new lookup.
 */
public final class MaterialCodeTextWatcher implements TextWatcher {
    public final ReturnsActivity activity;

    public MaterialCodeTextWatcher(ReturnsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        AppCompatAutoCompleteTextView field = activity.findViewById(R.id.actvMaterialCode);
        if (field != null && field.isPerformingCompletion()) {
            return;
        }
        activity.designcode = null;
        String code = s != null ? s.toString().trim() : "";
        if (code.isEmpty()) {
            return;
        }
        ReturnsPresenter presenter = activity.returnsPresenter;
        CompositeDisposable disposable = presenter.compositeDisposable;
        if (disposable != null) {
            disposable.add(ViewUtils.applySchedulers(presenter.repository.getDesigncodes(code))
                    .subscribe(new ReturnsListConsumer<>(presenter), new FetchErrorConsumer<>(presenter)));
        }
    }
}
