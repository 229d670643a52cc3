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
 * Typing a store code drops the chosen store and looks the code up (GET store/code/{code}); the
 * stores found fill the dropdown. A pick from the dropdown does not start a new lookup.
 */
public final class StoreCodeTextWatcher implements TextWatcher {
    public final ReturnsActivity activity;

    public StoreCodeTextWatcher(ReturnsActivity activity) {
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
        AppCompatAutoCompleteTextView field = activity.findViewById(R.id.tvActvStoreCode);
        if (field != null && field.isPerformingCompletion()) {
            return;
        }
        activity.store = null;
        String code = s != null ? s.toString().trim() : "";
        if (code.isEmpty()) {
            return;
        }
        ReturnsPresenter presenter = activity.returnsPresenter;
        CompositeDisposable disposable = presenter.compositeDisposable;
        if (disposable != null) {
            disposable.add(ViewUtils.applySchedulers(presenter.repository.getStores(code))
                    .subscribe(new StoresConsumer<>(presenter), new FetchErrorConsumer<>(presenter)));
        }
    }
}
