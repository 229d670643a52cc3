/*
 * Applies a status update to a loaded audit, saves it, reloads the schedules and reports any error
 * text.
 */
package schedule;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.ui.schedules.SchedulePresenter;

import app.event.UpdateScheduleEvent;
import io.reactivex.functions.Consumer;

public final class AuditStatusConsumer<T> implements Consumer<Audit> {
   public AuditStatusConsumer(SchedulePresenter presenter, UpdateScheduleEvent response) {
       this.presenter = presenter;
       this.response = response;
   }

    @Override
    public void accept(Audit audit) {
        audit.setStatus(response.status);
        // The save is requested before the local reload.
        SchedulePresenter.updateAuditAndReload(presenter, audit);
        presenter.loadSchedulesFromLocal();
        // errorMsg must not be null. An empty message means nothing is shown, while any text is
        // passed to the view.
        if ((response.errorMsg.length() > 0 ? 1 : 0) != 0) {
            ScheduleView view = presenter.getView();
            if (view != null) {
                view.showError(response.errorMsg);
            }
        }
    }

    public final SchedulePresenter presenter;
    public final UpdateScheduleEvent response;
}
