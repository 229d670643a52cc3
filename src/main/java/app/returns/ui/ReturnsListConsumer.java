/*
 * RxJava success callback that hands a fetched design-code list to the returns view. A null or
 * empty list is dropped, so the view keeps what it showed before.
 */
package app.returns.ui;

import com.valbelix.qinspect.model.Designcode;
import com.valbelix.qinspect.ui.returns.ReturnsPresenter;

import java.util.List;

public final class ReturnsListConsumer<T> implements io.reactivex.functions.Consumer {

    public final ReturnsPresenter presenter;

    public ReturnsListConsumer(ReturnsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object o) {
        // A value that is not a List throws ClassCastException here; element types are only
        // checked when read.
        List<Designcode> designcodes = (List<Designcode>) o;
        if (designcodes == null || (designcodes != null && designcodes.isEmpty())) {
            return;
        }
        ReturnsView view = this.presenter.getView();
        if (view != null) {
            view.showDesigncodes(designcodes);
        }
    }
}
