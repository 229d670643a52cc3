/*
 * For a non-null, non-empty list, replaces AppCache.auditTypes and shows the types when a view is
 * attached. The cache updates even without a view; a null or empty list changes nothing.
 */
package app.schedule;

import app.util3.AppCache;

import com.valbelix.qinspect.model.AuditType;
import com.valbelix.qinspect.ui.scheduleRequest.ScheduleRequestPresenter;

import java.util.List;

public final class AuditTypesConsumer<T> implements io.reactivex.functions.Consumer<List<AuditType>> {
    public final ScheduleRequestPresenter presenter;
    @Override
    public void accept(List<AuditType> list) {
        if (!(list == null || list.isEmpty())) {
            AppCache.auditTypes = list;
            ScheduleRequestView view = presenter.getView();
            if (view != null) {
                view.showAuditTypes(list);
            }
        }
    }

    public AuditTypesConsumer(ScheduleRequestPresenter presenter) {
        this.presenter = presenter;
    }
}
