package app.returns.ui;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.ui.returns.ReturnsActivity;
import com.valbelix.qinspect.ui.returns.ReturnsPresenter;

import io.reactivex.disposables.Disposable;
import util.ViewUtils;

/** The store code field: looks the code up (GET store/code/{code}); the stores found fill the dropdown. */
public final class StoreCodeTextWatcher extends CodeLookupTextWatcher {

    public StoreCodeTextWatcher(ReturnsActivity activity) {
        super(activity, R.id.tvActvStoreCode);
    }

    @Override
    void clearChoice() {
        activity.store = null;
    }

    @Override
    Disposable lookup(ReturnsPresenter presenter, String code) {
        return ViewUtils.applySchedulers(presenter.repository.getStores(code))
                .subscribe(new StoresConsumer<>(presenter), new FetchErrorConsumer<>(presenter));
    }
}
