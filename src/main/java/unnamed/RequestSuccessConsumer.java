/*
 * RxJava consumer that hides the progress indicator on the schedule-request presenter's view when
 * a value arrives, ignoring the value itself. Kinds 0 and 1 behave the same way, and presenter
 * must be a ScheduleRequestPresenter.
 */
package unnamed;

import app.schedule.ScheduleRequestView;

import com.valbelix.qinspect.ui.scheduleRequest.ScheduleRequestPresenter;

public final class RequestSuccessConsumer<T>
  implements io.reactivex.functions.Consumer {
  public final int kind;
  
  public final Object presenter;
  
  @Override
  public final void accept(Object value)
  {
    int i = this.kind;
    if (i != 0)
    {
      if (i != 1) {
        throw null;
      }
      ScheduleRequestView requestView = ((ScheduleRequestPresenter)this.presenter).getView();
      // Skipped when no view is attached, so a result that arrives with no view changes nothing.
      if (requestView != null) {
        requestView.hideProgress();
      }
      return;
    }
    ScheduleRequestView requestView = ((ScheduleRequestPresenter)this.presenter).getView();
    if (requestView != null) {
      requestView.hideProgress();
    }
  }
  
  public RequestSuccessConsumer(int kind, Object presenter)
  {
    this.kind = kind;
    this.presenter = presenter;
  }
}
