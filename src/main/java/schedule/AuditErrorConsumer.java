/*
 * Logs a failed audit store through the schedule view, with a storeAudit prefix and the
 * presenter's tag.
 */
package schedule;

import com.valbelix.qinspect.ui.schedules.SchedulePresenter;

import app.util2.StringHelpers;
import io.reactivex.functions.Consumer;

public final class AuditErrorConsumer<T> implements Consumer<Throwable> {
   public AuditErrorConsumer(SchedulePresenter presenter) {
       this.presenter = presenter;
   }

    @Override
    public void accept(Throwable throwable) {
        ScheduleView view = presenter.getView();
        // If no view is attached, the error is dropped.
        if (view != null) {
            StringHelpers.appendExceptionToLog(throwable, StringHelpers.builderOf("storeAudit "), view, "SchedulePresenter");
        }
    }

    public final SchedulePresenter presenter;
}
