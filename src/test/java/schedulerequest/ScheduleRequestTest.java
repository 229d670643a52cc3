/*
 * Exercises the schedule request screen while logged in as admin.north. One test fills in and
 * submits a new schedule, one reopens an existing audit by its id to change the auditor, and one
 * submits without an auditor. Results are read back from the stub server through
 * Home.serverAudits, and for a new schedule also from the refreshed schedule list.
 */
package schedulerequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.ui.scheduleRequest.ScheduleRequestActivity;
import com.valbelix.qinspect.ui.schedules.ScheduleActivity;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import start.AppDriver;
import start.AppTest;

/** Schedule request (drawer "Schedule request", "Edit schedule"): create, edit, refusals. */
public class ScheduleRequestTest extends AppTest {
    /**
     * Calendar.MONTH counts from 0 just as the date picker does, so the value passes through
     * unchanged and the chosen date is the day the test runs.
     */
    private static void today() throws Exception {
        Calendar day = Calendar.getInstance();
        Home.chooseDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
    }

    private static String text(ScheduleRequestActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void createdScheduleComesBackFromTheServer() throws Exception {
        ScheduleActivity home = Home.logIn("admin.north", "admin-n1");
        ScheduleRequestActivity screen = Home.drawer(home, R.id.menu_schedule_request, ScheduleRequestActivity.class);
        assertTrue(screen.findViewById(R.id.tvAutocompleteAuditType).isShown());
        Home.pick(screen, R.id.ivAuditType, R.id.tvAutocompleteAuditType, "Final Inspection");
        // No factory is picked, so this checks that the screen filled it in once the audit type
        // was chosen.
        assertEquals("North Mill One", text(screen, R.id.tvAutocompleteFactory));
        ((EditText) screen.findViewById(R.id.etPONumbers)).setText("PO-N-5001");
        screen.findViewById(R.id.btnPONumbers).performClick();
        // Lets the PO lookup answer, which fills in the brand checked next.
        AppDriver.settle();
        assertEquals("Tidewear", text(screen, R.id.tvAutocompleteBrand));
        Home.pick(screen, R.id.ivAuditor, R.id.tvAutocompleteAuditor, "Kamal");
        screen.findViewById(R.id.tvAuditDate).performClick();
        today();
        screen.findViewById(R.id.btnSubmitSchedule).performClick();
        AppDriver.settle();
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("created"));
        assertTrue(screen.isFinishing());

        // The id is the toast's second space-separated word: a toast shaped 'word ID created'
        // splits into three parts, and index 1 is ID.
        String id = ShadowToast.getTextOfLatestToast().split(" ")[1];
        // Reads every audit of the login afresh from the server; a missing id gives null, and the
        // next line fails.
        JsonObject created = Home.serverAudits(server, "admin.north", "admin-n1").get(id);
        // Picking the entry that contains 'Kamal' must have sent the uid u-n-aud2.
        assertEquals("u-n-aud2", created.get("auditorUid").getAsString());
        assertEquals("PO-N-5001", created.get("purchaseOrderNo").getAsString());
        boolean listed = false;
        // Home.back pauses and resumes the schedule screen so it reloads; |= keeps listed true
        // once any row matches.
        for (Audit audit : Home.listed(Home.back())) {
            listed |= audit.getAuditId().equals(id);
        }
        assertTrue(listed);
    }

    @Test
    public void editedScheduleChangesOnTheServer() throws Exception {
        ScheduleActivity home = Home.logIn("admin.north", "admin-n1");
        // "Edit schedule" on the row of A-N-0002 (no shipment number) starts this intent.
        Intent edit = new Intent(home, ScheduleRequestActivity.class).putExtra("key_audit_id", "A-N-0002");
        ScheduleRequestActivity screen = Robolectric.buildActivity(ScheduleRequestActivity.class, edit).setup().get();
        // Lets the screen load the audit it was opened for before its fields are read.
        AppDriver.settle();
        assertTrue(text(screen, R.id.tvAutocompleteAuditor).startsWith("Kamal"));
        Home.pick(screen, R.id.ivAuditor, R.id.tvAutocompleteAuditor, "Nila");
        screen.findViewById(R.id.btnSubmitSchedule).performClick();
        AppDriver.settle();
        assertTrue(screen.isFinishing());
        JsonObject edited = Home.serverAudits(server, "admin.north", "admin-n1").get("A-N-0002");
        // Switching to the 'Nila' entry must store u-n-aud1 on the server.
        assertEquals("u-n-aud1", edited.get("auditorUid").getAsString());
    }

    @Test
    public void missingMandatoryFieldIsRefused() throws Exception {
        ScheduleActivity home = Home.logIn("admin.north", "admin-n1");
        ScheduleRequestActivity screen = Home.drawer(home, R.id.menu_schedule_request, ScheduleRequestActivity.class);
        Home.pick(screen, R.id.ivAuditType, R.id.tvAutocompleteAuditType, "Final Inspection");
        screen.findViewById(R.id.tvAuditDate).performClick();
        today();
        screen.findViewById(R.id.btnSubmitSchedule).performClick();
        AppDriver.settle();
        // The type and date are set but no auditor is, so the submit is refused with this toast
        // and the screen stays open.
        assertEquals("Select Auditor", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
