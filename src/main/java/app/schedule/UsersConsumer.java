/*
 * Replaces AppCache.users with a non-empty user list and then shows it when a view is attached.
 * The list must be non-null; an empty list leaves both the cache and the view unchanged.
 */
package app.schedule;

import app.util3.AppCache;

import com.valbelix.qinspect.model.User;
import com.valbelix.qinspect.ui.scheduleRequest.ScheduleRequestPresenter;

import java.util.List;

public final class UsersConsumer<T> implements io.reactivex.functions.Consumer<List<User>> {
    public final ScheduleRequestPresenter presenter;
    @Override
    public void accept(List<User> list) {
        if (!list.isEmpty()) {
            AppCache.users = list;
            ScheduleRequestView view = presenter.getView();
            if (view != null) {
                view.showUsers(list);
            }
        }
    }

    public UsersConsumer(ScheduleRequestPresenter presenter) {
        this.presenter = presenter;
    }
}
