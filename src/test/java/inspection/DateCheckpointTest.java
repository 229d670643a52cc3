/*
 * Drives the Packing tab's date rows the way an auditor would. A tap on a row's date area starts
 * the date screen, and the test builds that screen from the captured intent. It picks a date
 * through a shared helper and hands the picker's result code and intent back to the inspection
 * screen. Each test checks the text the row shows, then reopens the audit to check that the value
 * was also stored.
 */
package inspection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.ui.dialogs.date.DateAndTimeActivity;
import com.valbelix.qinspect.ui.inspection.InspectionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import schedulerequest.Home;
import start.AppDriver;
import start.AppTest;

/** Date and date-time rows open the date screen; the picked value is stored on the checkpoint and shown again, and can be cleared. */
public class DateCheckpointTest extends AppTest {
    @Test
    public void pickedDateIsStoredAndShown() throws Exception {
        InspectionActivity activity = InspectionStart.open();
        View tab = InspectionStart.tab(activity, "Packing").requireView();
        InspectionStart.row(tab.findViewById(R.id.rcvCheckpoints), "Packing date").findViewById(R.id.llDate).performClick();
        Intent open = AppDriver.nextScreen();
        Activity picker = Robolectric.buildActivity(DateAndTimeActivity.class, open).setup().get();
        // The month argument counts from zero, going by the expected text: 2026, 2, 7 comes out as
        // "2026-03-07".
        Home.chooseDate(2026, 2, 7);
        // The picker's result is given to the inspection screen by hand, together with the intent
        // that started the picker, so the row updates as if the picker had returned on a device.
        shadowOf(activity).receiveResult(open, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppDriver.settle();
        assertEquals("2026-03-07", date(tab));

        // Reopening builds a new screen from storage, so this passes only if the date was saved
        // and not just drawn.
        assertEquals("2026-03-07", date(InspectionStart.tab(InspectionStart.reopen(), "Packing").requireView()));
    }

    @Test
    public void dateTimeIsStoredAndClearedAgain() throws Exception {
        InspectionActivity activity = InspectionStart.open();
        View tab = InspectionStart.tab(activity, "Packing").requireView();
        sealedRow(tab).findViewById(R.id.llDateTime).performClick();
        Intent open = AppDriver.nextScreen();
        Activity picker = Robolectric.buildActivity(DateAndTimeActivity.class, open).setup().get();
        Home.chooseDate(2026, 2, 7);
        shadowOf(activity).receiveResult(open, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppDriver.settle();
        // The date-time row joins date and time with " , ". The helper is given only a date, so
        // the 10:30 is set outside this test.
        assertEquals("2026-03-07 , 10:30", ((TextView) sealedRow(tab).findViewById(R.id.tvDateTime)).getText().toString());

        // The row is cleared and the audit is then reopened, which checks that the stored value
        // went away and not only the shown text.
        sealedRow(tab).findViewById(R.id.ivClear).performClick();
        AppDriver.settle();
        tab = InspectionStart.tab(InspectionStart.reopen(), "Packing").requireView();
        assertEquals("", ((TextView) sealedRow(tab).findViewById(R.id.tvDateTime)).getText().toString());
    }

    private static View sealedRow(View tab) {
        // AppDriver.texts is called to lay the tab out, as tapOnRow also does, so the row is among
        // the list's shown children when it is searched.
        AppDriver.texts(tab);
        return InspectionStart.row(tab.findViewById(R.id.rcvCheckpoints), "Cartons sealed at");
    }

    /**
     * Reads the shown text of the Packing date row. If that row is not laid out, the lookup
     * returns null and the call fails.
     */
    private static String date(View tab) {
        ViewGroup list = tab.findViewById(R.id.rcvCheckpoints);
        return ((TextView) InspectionStart.row(list, "Packing date").findViewById(R.id.tvDate)).getText().toString();
    }
}
