/*
 * RxJava completion action that calls hideLoading on the schedule-request presenter's view and
 * does nothing when no view is attached. Kinds 0 and 1 run the same code, and any other kind
 * throws NullPointerException. presenter is cast to ScheduleRequestPresenter on every run.
 */
package unnamed;

import app.schedule.ScheduleRequestView;

import com.valbelix.qinspect.ui.scheduleRequest.ScheduleRequestPresenter;

public final class ScheduleRequestCompleteAction
  implements io.reactivex.functions.Action {
  public final int kind;
  
  public final Object presenter;
  
  @Override
  public final void run()
  {
    int i = this.kind;
    if (i != 0)
    {
      if (i != 1) {
        throw null;
      }
      ScheduleRequestView requestView = ((ScheduleRequestPresenter)this.presenter).getView();
      if (requestView != null) {
        requestView.hideLoading();
      }
      return;
    }
    ScheduleRequestView requestView = ((ScheduleRequestPresenter)this.presenter).getView();
    if (requestView != null) {
      requestView.hideLoading();
    }
  }
  
  public ScheduleRequestCompleteAction(int kind, Object presenter)
  {
    this.kind = kind;
    this.presenter = presenter;
  }
}
