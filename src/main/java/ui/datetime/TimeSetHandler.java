/*
 * Receives the time chosen in a time-picker dialog and appends it to a date label as zero-padded
 * hours and minutes. It then returns that text under "DATE", with the item position, as an OK
 * result and finishes the activity.
 */
package ui.datetime;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.widget.TimePicker;

import com.valbelix.qinspect.ui.dialogs.date.DateAndTimeActivity;

public final class TimeSetHandler implements TimePickerDialog.OnTimeSetListener {
    public final DateAndTimeActivity activity;
    public final String label;
    public final int itemPosition;

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        // Single digits get a leading zero, so hour 7 and minute 5 give ", 07:05" after the label;
        // two-digit values pass through unchanged.
        String hourStr = String.valueOf(hour).length() == 1 ? "0" + hour : String.valueOf(hour);
        String minuteStr = String.valueOf(minute).length() == 1 ? "0" + minute : String.valueOf(minute);
        String dateTime = label + " , " + hourStr + ":" + minuteStr;
        Intent resultIntent = new Intent();
        resultIntent.putExtra("DATE", dateTime);
        resultIntent.putExtra("ITEM_POSITION", itemPosition);
        this.activity.setResult(Activity.RESULT_OK, resultIntent);
        this.activity.finish();
    }

    public TimeSetHandler(DateAndTimeActivity activity, String label, int itemPosition) {
        this.activity = activity;
        this.label = label;
        this.itemPosition = itemPosition;
    }
}
