/*
 * RxJava callback for a returns response Status. A code of "200" shows the server's message and
 * then calls onSuccess; a null status or any other code, e.g. "500", shows "Please try again".
 * Every view call re-fetches the view and is skipped when it is null.
 */
package app.returns.ui;

import com.valbelix.qinspect.model.Status;
import com.valbelix.qinspect.ui.returns.ReturnsPresenter;

public final class StatusConsumer<T> implements io.reactivex.functions.Consumer {

    public final ReturnsPresenter presenter;

    public StatusConsumer(ReturnsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        Status status = (Status) o;
        if (status == null) {
            ReturnsView v = this.presenter.getView();
            if (v != null) {
                v.showMessage("Please try again");
            }
            return;
        }
        String msg = status.getCode();
        // areEqual accepts null, so a missing code goes to the retry message instead of throwing.
        if (kotlin.jvm.internal.Intrinsics.areEqual((Object) msg, (Object) "200")) {
            ReturnsView view = this.presenter.getView();
            if (view != null) {
                String message = status.getMessage();
                // A "200" status with no message throws here, so onSuccess is never reached.
                kotlin.jvm.internal.Intrinsics.checkNotNull(message);
                view.showMessage(message);
            }
            ReturnsView view2 = this.presenter.getView();
            if (view2 != null) {
                view2.onSuccess();
            }
            return;
        }
        ReturnsView view3 = this.presenter.getView();
        if (view3 != null) {
            view3.showMessage("Please try again");
        }
    }
}
