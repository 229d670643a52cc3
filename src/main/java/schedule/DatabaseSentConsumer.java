/*
 * Handles the server status after a database file upload. The local file is deleted first,
 * whatever the result. A code equal to "200" is then logged as a success, and any other code is
 * logged and shown to the user as a failure.
 */
package schedule;

import com.valbelix.qinspect.model.Status;
import com.valbelix.qinspect.ui.schedules.SchedulePresenter;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class DatabaseSentConsumer<T> implements io.reactivex.functions.Consumer {
    public final SchedulePresenter presenter;
    public final File file;

    @Override
    public void accept(Object o) {
        Status status = (Status) o;
        // Because deletion comes before the status check, a failed send still removes the file, so
        // this handler cannot resend it.
        kotlin.io.FilesKt.deleteRecursively(this.file);
        if (Intrinsics.areEqual(status.getCode(), "200")) {
            ScheduleView view = this.presenter.getView();
            if (view != null) {
                view.logInfo("SchedulePresenter", "Database sent success");
                return;
            }
            return;
        }
        ScheduleView view2 = this.presenter.getView();
        if (view2 != null) {
            view2.logInfo("SchedulePresenter", "Database sent failed");
        }
        ScheduleView view3 = this.presenter.getView();
        if (view3 != null) {
            view3.showError("Database sent failed");
        }
    }

    public DatabaseSentConsumer(SchedulePresenter presenter, File file) {
        this.presenter = presenter;
        this.file = file;
    }
}
