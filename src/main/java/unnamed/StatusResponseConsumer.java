/*
 * RxJava consumer that shows a Status response to a schedule request on the presenter's view. A
 * code equal to "200" shows the status message and then the loading indicator; any other code
 * shows only the message, in both cases through showError. Kinds 0 and 1 are the same, other kinds
 * throw NullPointerException, and the response must be a Status.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import app.schedule.ScheduleRequestView;

import com.valbelix.qinspect.model.Status;
import com.valbelix.qinspect.ui.scheduleRequest.ScheduleRequestPresenter;

import kotlin.text.StringsKt;

public final class StatusResponseConsumer<T>
  implements io.reactivex.functions.Consumer {
  public final int kind;
  
  public final Object presenter;
  
  @Override
  public final void accept(Object response)
  {
    int i = this.kind;
    if (i != 0)
    {
      if (i != 1) {
        throw null;
      }
      Status status = (Status)response;
      // code compared ignoring case
      if (StringsKt.equals(status.getCode(), "200", true))
      {
        ScheduleRequestView requestView = ((ScheduleRequestPresenter)this.presenter).getView();
        if (requestView != null)
        {
          String message = status.getMessage();
          // Throws if the status carries no message, but only when a view is attached; with no
          // view the message is never read.
          Intrinsics.checkNotNull(message);
          requestView.showError(message);
        }
        // The view is looked up again, so showLoading gets its own null check apart from the
        // message call.
        ScheduleRequestView nextView = ((ScheduleRequestPresenter)this.presenter).getView();
        if (nextView != null) {
          nextView.showLoading();
        }
      }
      else
      {
        ScheduleRequestView requestView = ((ScheduleRequestPresenter)this.presenter).getView();
        if (requestView != null)
        {
          String message = status.getMessage();
          Intrinsics.checkNotNull(message);
          requestView.showError(message);
        }
      }
      return;
    }
    Status status = (Status)response;
    // Handled as in kind 1: code "200" with message M shows M and then loading, while code "500"
    // shows only M.
    if (StringsKt.equals(status.getCode(), "200", true))
    {
      ScheduleRequestView requestView = ((ScheduleRequestPresenter)this.presenter).getView();
      if (requestView != null)
      {
        String message = status.getMessage();
        Intrinsics.checkNotNull(message);
        requestView.showError(message);
      }
      ScheduleRequestView nextView = ((ScheduleRequestPresenter)this.presenter).getView();
      if (nextView != null) {
        nextView.showLoading();
      }
    }
    else
    {
      ScheduleRequestView requestView = ((ScheduleRequestPresenter)this.presenter).getView();
      if (requestView != null)
      {
        String message = status.getMessage();
        Intrinsics.checkNotNull(message);
        requestView.showError(message);
      }
    }
  }
  
  public StatusResponseConsumer(int kind, Object presenter)
  {
    this.kind = kind;
    this.presenter = presenter;
  }
}
