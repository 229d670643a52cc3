/*
 * Handles the reply to a token update. On success it records the token in the app cache and logs
 * it on the schedule view.
 */
package schedule;

import com.valbelix.qinspect.model.Status;
import com.valbelix.qinspect.ui.schedules.SchedulePresenter;

import java.util.Objects;

import app.util3.AppCache;
import app.util2.StringHelpers;
import io.reactivex.functions.Consumer;

public final class TokenUpdateConsumer<T> implements Consumer<Status> {
   public TokenUpdateConsumer(SchedulePresenter presenter, String token) {
       this.presenter = presenter;
       this.token = token;
   }

    @Override
    public void accept(Status status) {
        // Success means a non-null status whose code is the string 200. Any other reply is ignored
        // without logging, and the cache is left unchanged.
        if (status != null && Objects.equals(status.getCode(), "200")) {
            AppCache.selectedAuditId = token;
            ScheduleView view = presenter.getView();
            if (view != null) {
                view.logInfo("Token update", StringHelpers.builderOf("success ").append(token).toString());
            }
        }
    }

    public final SchedulePresenter presenter;
    public final String token;
}
