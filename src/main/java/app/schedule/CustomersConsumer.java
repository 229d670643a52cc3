/*
 * Shows a non-empty customer list when a view is attached; nothing is cached. The list must be
 * non-null, since isEmpty is called on it directly, and an empty list does nothing.
 */
package app.schedule;

import com.valbelix.qinspect.model.Customer;
import com.valbelix.qinspect.ui.scheduleRequest.ScheduleRequestPresenter;

import java.util.List;

public final class CustomersConsumer<T> implements io.reactivex.functions.Consumer<List<Customer>> {
    public final ScheduleRequestPresenter presenter;
    @Override
    public void accept(List<Customer> list) {
        if (!list.isEmpty()) {
            ScheduleRequestView view = presenter.getView();
            if (view != null) {
                view.showCustomers(list);
            }
        }
    }

    public CustomersConsumer(ScheduleRequestPresenter presenter) {
        this.presenter = presenter;
    }
}
