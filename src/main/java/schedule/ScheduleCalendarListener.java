/*
 * Turns calendar navigation into audit queries for the current user through the schedule
 * presenter. A month change builds date strings for the first and last day of the shown month,
 * parses them, stores them on the activity and queries that range. A day tap queries that single
 * day. Tapping the same position again toggles the selection highlight, and on alternate repeat
 * taps the query falls back to the stored month range. The activity's selectedIndex and
 * pendingReload fields carry this state between taps.
 */
package schedule;

import android.view.View;

import com.shrikanthravi.collapsiblecalendarview.data.Day;
import com.shrikanthravi.collapsiblecalendarview.widget.CollapsibleCalendar;
import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.User;
import com.valbelix.qinspect.ui.schedules.ScheduleActivity;

import java.util.Calendar;
import java.util.Objects;

import app.util3.DateFormats;
import app.util2.StringHelpers;

public final class ScheduleCalendarListener implements CollapsibleCalendar.CalendarListener {
   public ScheduleCalendarListener(ScheduleActivity activity) {
       this.activity = activity;
   }

    /**
     * Queries audits for the whole month shown. The bounds are stored on the activity so that onDaySelect
     * can reuse them.
     */
    @Override
    public void onMonthChange() {
        Calendar c = Calendar.getInstance();
        // Start from the first day so that changing the month cannot roll over into the next one.
        c.set(5, 1);
        c.set(Calendar.YEAR, ((CollapsibleCalendar) activity.findViewCached(R.id.calendarView)).getYear());
        // 2 is Calendar.MONTH. The calendar view's month goes in unchanged, while the text form
        // below adds one, so getMonth() 8 is written as 9.
        c.set(2, ((CollapsibleCalendar) activity.findViewCached(R.id.calendarView)).getMonth());
        int mm = ((CollapsibleCalendar) activity.findViewCached(R.id.calendarView)).getMonth() + 1;
        // 5 is Calendar.DAY_OF_MONTH, so dd is the number of days in the month. For 30 days the
        // end string reads year-9-30 23:59:59 and the start reads year-9-1 00:00:00.
        int dd = c.getActualMaximum(5);
        StringBuilder startBuilder = StringHelpers.builderOf("");
        CollapsibleCalendar startCalendar = (CollapsibleCalendar) this.activity.findViewCached(R.id.calendarView);
        String startDateString = StringHelpers.appendIntAndString(startBuilder.append(startCalendar != null ? startCalendar.getYear() : null).append("-").append(mm).append("-"), 1, " 00:00:00");
        StringBuilder endBuilder = StringHelpers.builderOf("");
        CollapsibleCalendar endCalendar = (CollapsibleCalendar) this.activity.findViewCached(R.id.calendarView);
        String endDateString = StringHelpers.appendIntAndString(endBuilder.append(endCalendar != null ? endCalendar.getYear() : null).append("-").append(mm).append("-"), dd, " 23:59:59");
        DateFormats dateFormats = DateFormats.INSTANCE;
        this.activity.startTime = DateFormats.parseDate(startDateString);
        this.activity.endTime = DateFormats.parseDate(endDateString);
        User user = this.activity.user;
        // A missing user sends a null id to the presenter.
        this.activity.getSchedulePresenter().getAuditsByDateRange(user != null ? user.getUuid() : null, this.activity.startTime, this.activity.endTime);
    }

    @Override
    public void onDaySelect() {
        CollapsibleCalendar calendar = (CollapsibleCalendar) activity.findViewCached(R.id.calendarView);
        Day day = calendar != null ? calendar.getSelectedDay() : null;
        // A day must be selected, otherwise requireNonNull throws before any query is made.
        Objects.requireNonNull(day);
        int mm = day.getMonth() + 1;
        // The day bounds run from midnight to the last second of the selected day and are built
        // like the month strings, with a one-based month.
        String startDateString = StringHelpers.appendIntAndString(StringHelpers.builderOf("").append(day.getYear()).append("-").append(mm).append("-"), day.getDay(), " 00:00:00");
        String endDateString = StringHelpers.appendIntAndString(StringHelpers.builderOf("").append(day.getYear()).append("-").append(mm).append("-"), day.getDay(), " 23:59:59");
        DateFormats dateFormats = DateFormats.INSTANCE;
        long startTimeZ = DateFormats.parseDate(startDateString);
        long endTimeZ = DateFormats.parseDate(endDateString);
        int selectIndex = this.activity.selectedIndex;
        CollapsibleCalendar calendarView = (CollapsibleCalendar) this.activity.findViewCached(R.id.calendarView);
        // A repeat tap is one on the position recorded by the previous onDaySelect. Any other
        // position skips the toggle and simply queries the day.
        if (calendarView != null && selectIndex == calendarView.getSelectedItemPosition()) {
            // A pendingReload set by the previous repeat tap means the highlight was removed. This
            // tap clears the flag, restores the light text color and the white circle background,
            // and queries only the day.
            if (this.activity.pendingReload) {
                this.activity.pendingReload = false;
                CollapsibleCalendar textCalendar = (CollapsibleCalendar) this.activity.findViewCached(R.id.calendarView);
                if (textCalendar != null) {
                    textCalendar.setSelectedItemTextColor(androidx.core.content.ContextCompat.getColor(this.activity, R.color.primary_light));
                }

                CollapsibleCalendar backgroundCalendar = (CollapsibleCalendar) this.activity.findViewCached(R.id.calendarView);
                if (backgroundCalendar != null) {
                    backgroundCalendar.setSelectedItemBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(this.activity, R.drawable.circle_white_solid_background));
                }
            } else {
                // On the first repeat tap the highlight is removed, and the stored month range
                // from onMonthChange is queried when both bounds are positive. The next repeat tap restores
                // the highlight and queries the day again.
                this.activity.pendingReload = true;
                CollapsibleCalendar backgroundCalendar = (CollapsibleCalendar) this.activity.findViewCached(R.id.calendarView);
                if (backgroundCalendar != null) {
                    backgroundCalendar.setSelectedItemBackgroundDrawable(null);
                }

                CollapsibleCalendar textCalendar = (CollapsibleCalendar) this.activity.findViewCached(R.id.calendarView);
                if (textCalendar != null) {
                    textCalendar.setSelectedItemTextColor(androidx.core.content.ContextCompat.getColor(this.activity, R.color.white));
                }

                // Without positive stored bounds the day range is kept.
                if (this.activity.startTime > 0L && this.activity.endTime > 0L) {
                    startTimeZ = this.activity.startTime;
                    endTimeZ = this.activity.endTime;
                }
            }
        }

        User user = this.activity.user;
        // Every path ends in exactly one query, using whichever bounds were chosen above.
        this.activity.getSchedulePresenter().getAuditsByDateRange(user != null ? user.getUuid() : null, startTimeZ, endTimeZ);
        CollapsibleCalendar selectedCalendar = (CollapsibleCalendar) this.activity.findViewCached(R.id.calendarView);
        // Recording the current position lets the next tap detect a repeat. A missing calendar
        // view makes requireNonNull throw here.
        Integer position = selectedCalendar != null ? selectedCalendar.getSelectedItemPosition() : null;
        Objects.requireNonNull(position);
        this.activity.selectedIndex = position;
    }

   /**
    * Week changes, data updates and item clicks do nothing.
    */
   @Override
   public void onWeekChange(int it) {
   }

   @Override
   public void onDataUpdate() {
   }

   @Override
   public void onItemClick(View view) {
   }

   public final ScheduleActivity activity;
}
