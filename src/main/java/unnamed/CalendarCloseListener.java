/*
 * Handles a search view closing on the schedule screen. When the calendar is collapsed, it reloads
 * schedules from local storage and shows a loading indicator, and kind chooses which indicator.
 * holder must be the ScheduleActivity, because both branches cast it on every close.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

import util.ViewUtils;

import com.shrikanthravi.collapsiblecalendarview.widget.CollapsibleCalendar;
import com.valbelix.qinspect.R;
import com.valbelix.qinspect.ui.schedules.ScheduleActivity;
import com.valbelix.qinspect.ui.schedules.SchedulePresenter;

import schedule.ScheduleView;

public final class CalendarCloseListener
  implements SearchView.OnCloseListener {
  /**
   * Picks the branch: 0 shows progress and 1 shows audits loading. Any other value throws
   * NullPointerException when the search closes.
   */
  public final int kind;
  
  public final Object holder;
  
  @Override
  public final boolean onClose()
  {
    int i = this.kind;
    if (i != 0)
    {
      if (i != 1) {
        throw null;
      }
      CollapsibleCalendar calendar = (CollapsibleCalendar)((ScheduleActivity)this.holder).findViewCached(R.id.calendarView);
      boolean bool = ViewUtils.isExpanded(calendar);
      // With the calendar expanded nothing is reloaded and no indicator is shown, but the close
      // still goes ahead.
      if (!bool)
      {
        SchedulePresenter presenter = ((ScheduleActivity)this.holder).getSchedulePresenter();
        presenter.loadSchedulesFromLocal();
        ScheduleView scheduleView = presenter.getView();
        if (scheduleView != null) {
          scheduleView.showAuditsLoading();
        }
      }
      // Returning false lets SearchView do its default close, clearing the query and dismissing
      // the field.
      return false;
    }
    CollapsibleCalendar calendar = (CollapsibleCalendar)((ScheduleActivity)this.holder).findViewCached(R.id.calendarView);
    boolean bool = ViewUtils.isExpanded(calendar);
    if (!bool)
    {
      SchedulePresenter presenter = ((ScheduleActivity)this.holder).getSchedulePresenter();
      presenter.loadSchedulesFromLocal();
      ScheduleView scheduleView = presenter.getView();
      if (scheduleView != null) {
        scheduleView.showProgress();
      }
    }
    return false;
  }
  
  public CalendarCloseListener(int kind, Object holder)
  {
    this.kind = kind;
    this.holder = holder;
  }
}
