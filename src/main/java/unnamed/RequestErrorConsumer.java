/*
 * RxJava error consumer for schedule-request calls. Whatever error arrives, it shows the fixed
 * text "Server not reachable" on the presenter's view. Both kinds run the same code, and any other
 * kind throws NullPointerException.
 */
package unnamed;

import app.schedule.ScheduleRequestView;

import com.valbelix.qinspect.ui.scheduleRequest.ScheduleRequestPresenter;

public final class RequestErrorConsumer<T>
  implements io.reactivex.functions.Consumer {
  public final int kind;
  
  public final Object presenter;
  
  @Override
  public final void accept(Object error)
  {
    int i = this.kind;
    if (i != 0)
    {
      if (i != 1) {
        throw null;
      }
      ScheduleRequestView requestView = ((ScheduleRequestPresenter)this.presenter).getView();
      // With no view attached, the error is dropped without any effect.
      if (requestView != null) {
        requestView.showError("Server not reachable");
      }
      return;
    }
    ScheduleRequestView requestView = ((ScheduleRequestPresenter)this.presenter).getView();
    if (requestView != null) {
      requestView.showError("Server not reachable");
    }
  }
  
  public RequestErrorConsumer(int kind, Object presenter)
  {
    this.kind = kind;
    this.presenter = presenter;
  }
}
