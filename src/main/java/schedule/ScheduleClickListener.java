/*
 * Click handler that asks the schedule view to show its no-connection state.
 */
package schedule;

import android.view.View;

import com.valbelix.qinspect.ui.schedules.ScheduleActivity;

public final class ScheduleClickListener implements View.OnClickListener {
   public ScheduleClickListener(ScheduleActivity activity) {
       this.activity = activity;
   }

    @Override
    public final void onClick(View it) {
        ScheduleView view = activity.getSchedulePresenter().getView();
        // Nothing happens when the presenter has no view.
        if (view != null) {
            view.showNoConnection();
        }
    }

    public final ScheduleActivity activity;
}
