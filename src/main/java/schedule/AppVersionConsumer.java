/*
 * Receives the app details emitted by an RxJava stream and passes their version string to the
 * schedule screen through the presenter's view. Nothing happens when the details or the view are
 * null.
 */
package schedule;

import android.content.pm.PackageManager;

import com.valbelix.qinspect.model.AppDetails;
import com.valbelix.qinspect.ui.schedules.SchedulePresenter;
import kotlin.jvm.internal.Intrinsics;

public final class AppVersionConsumer<T> implements io.reactivex.functions.Consumer {
    public final SchedulePresenter presenter;

    @Override
    public void accept(Object o) throws PackageManager.NameNotFoundException {
        AppDetails it = (AppDetails) o;
        if (it != null) {
            ScheduleView view = this.presenter.getView();
            if (view != null) {
                ScheduleView scheduleView = view;
                String version = it.getVersion();
                // A null version throws here, before the view is called.
                Intrinsics.checkNotNull(version);
                scheduleView.showAppVersion(version);
            }
        }
    }

    public AppVersionConsumer(SchedulePresenter presenter) {
        this.presenter = presenter;
    }
}
