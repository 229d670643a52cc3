/*
 * RxJava success callback that hands a fetched store list to the returns view, dropping a null or
 * empty list so the previous display stays.
 */
package app.returns.ui;

import com.valbelix.qinspect.model.Store;
import com.valbelix.qinspect.ui.returns.ReturnsPresenter;

import java.util.List;

public final class StoresConsumer<T> implements io.reactivex.functions.Consumer {

    public final ReturnsPresenter presenter;

    public StoresConsumer(ReturnsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object o) {
        // A value that is not a List throws ClassCastException here; element types are not
        // checked.
        List<Store> stores = (List<Store>) o;
        if (stores == null || (stores != null && stores.isEmpty())) {
            return;
        }
        ReturnsView view = this.presenter.getView();
        if (view != null) {
            view.showStores(stores);
        }
    }
}
