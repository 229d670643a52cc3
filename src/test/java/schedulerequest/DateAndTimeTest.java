/*
 * Checks one round trip of the date dialog screen: opened with a row position and with time
 * allowed, it returns the picked date and time along with that same position.
 */
package schedulerequest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.valbelix.qinspect.ui.dialogs.date.DateAndTimeActivity;
import com.valbelix.qinspect.ui.schedules.ScheduleActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import start.AppTest;

/** The date (and time) dialog screen, with the intent a checkpoint's date row starts it with. */
public class DateAndTimeTest extends AppTest {
    @Test
    public void pickedDateAndTimeGoBackWithTheRow() throws Exception {
        ScheduleActivity home = Home.logIn("auditor.north", "auditor-n1");
        // CheckpointFragment.openDatePicker (request 11) builds this intent.
        Intent open = new Intent(home, DateAndTimeActivity.class).putExtra("ITEM_POSITION", 3)
                .putExtra("IS_NEED_TIME", true).putExtra("IS_ALLOW_PAST", true);
        Activity screen = Robolectric.buildActivity(DateAndTimeActivity.class, open).setup().get();
        // DatePickerDialog months count from 0, so 2 is March; because IS_NEED_TIME is set, a time
        // picker follows and chooseDate sets it to 10:30.
        Home.chooseDate(2020, 2, 7);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("2020-03-07 , 10:30", shadowOf(screen).getResultIntent().getStringExtra("DATE"));
        // The position goes out as 3 and must come back unchanged; the -1 default would show that
        // it was dropped.
        assertEquals(3, shadowOf(screen).getResultIntent().getIntExtra("ITEM_POSITION", -1));
    }
}
