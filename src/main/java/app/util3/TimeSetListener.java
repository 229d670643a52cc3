/*
 * Time-picker callback that merges the picked hour and minute into a shared Calendar and shows the
 * result as "<dateText> HH:mm" in a TextView. When past times are not allowed and the picked
 * moment falls before timeMillis, the view shows the audit_date_time_format string and a toast
 * instead.
 */
package app.util3;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TextView;
import android.widget.TimePicker;

import kotlin.jvm.internal.Intrinsics;

import com.valbelix.qinspect.R;

import java.util.Calendar;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final Calendar calendar;
    public final String dateText;
    public final long timeMillis;
    public final boolean allowPast;
    public final TextView timeView;
    public final Context context;

    public TimeSetListener(Calendar calendar, String dateText, long timeMillis, boolean allowPast, TextView timeView, Context context) {
        this.calendar = calendar;
        this.dateText = dateText;
        this.timeMillis = timeMillis;
        this.allowPast = allowPast;
        this.timeView = timeView;
        this.context = context;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        String timeText;
        StringBuilder hourText = new StringBuilder();
        // Pads to two digits: hour 9 and minute 5 become 09 and 05, so the text reads dateText + "
        // 09:05".
        hourText.append(String.valueOf(hourOfDay).length() == 1 ? "0" + hourOfDay : String.valueOf(hourOfDay));
        String minuteText = String.valueOf(minute).length() == 1 ? "0" + minute : String.valueOf(minute);
        // Fields 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE; seconds and milliseconds
        // keep their earlier values, and the calendar keeps the picked time even when it is
        // rejected below.
        this.calendar.set(11, hourOfDay);
        this.calendar.set(12, minute);
        StringBuilder textBuilder = new StringBuilder();
        textBuilder.append(this.dateText);
        textBuilder.append(' ');
        textBuilder.append(hourText);
        textBuilder.append(':');
        textBuilder.append(minuteText);
        timeText = textBuilder.toString();

        Calendar selectedTime = this.calendar;
        Intrinsics.checkNotNullExpressionValue(selectedTime, "calendar");
        // A time equal to timeMillis is not past, so it is accepted.
        boolean isPast = selectedTime.getTimeInMillis() < this.timeMillis;

        if (this.allowPast || !isPast) {
            this.timeView.setText(timeText);
        } else {
            this.timeView.setText(this.context.getString(R.string.audit_date_time_format));
            AppFileHelper.INSTANCE.showToast(context, "Not allowed past time");

        }
    }
}
