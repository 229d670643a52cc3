/*
 * Covers scheduling by shipment number while logged in as admin.north. The helper create runs the
 * whole flow once: it looks up SH-N-1001, which fills in its PO, picks the type, auditor and
 * today's date, submits, and reads the new id from the toast. One test checks the stored audit,
 * another reopens it by id, has one update refused and then changes the auditor, and the last
 * tries an empty shipment lookup.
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
import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestActivity;
import com.valbelix.qinspect.ui.schedules.ScheduleActivity;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import start.AppDriver;
import start.AppTest;

/** Schedule by shipment (drawer "Schedule by PO", "Edit schedule" of an audit with a shipment number). */
public class ShipmentScheduleRequestTest extends AppTest {
    /** Creates a schedule for shipment SH-N-1001 through the screen; gives the new audit's id. */
    private static String create(ScheduleActivity home) throws Exception {
        ShipmentScheduleRequestActivity screen = Home.drawer(home, R.id.menu_schedule_po, ShipmentScheduleRequestActivity.class);
        ((EditText) screen.findViewById(R.id.etShipment)).setText("SH-N-1001");
        screen.findViewById(R.id.btnShipment).performClick();
        // Lets the shipment lookup answer; the PO shown must be the one the server ties to
        // SH-N-1001.
        AppDriver.settle();
        assertEquals("PO-N-5001", ((TextView) screen.findViewById(R.id.tvPO)).getText().toString());
        Home.pick(screen, R.id.ivAuditType, R.id.tvAutocompleteAuditType, "Final Inspection");
        Home.pick(screen, R.id.ivAuditor, R.id.tvAutocompleteAuditor, "Kamal");
        // This screen opens its date picker from the llAuditDate row; the Calendar month counts
        // from 0 like the picker's, so it passes through unchanged.
        screen.findViewById(R.id.llAuditDate).performClick();
        Calendar day = Calendar.getInstance();
        Home.chooseDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        screen.findViewById(R.id.btnCreateAudit).performClick();
        AppDriver.settle();
        assertTrue(screen.isFinishing());
        // The id is the second space-separated word of the success toast, read only after the
        // screen has finished.
        return ShadowToast.getTextOfLatestToast().split(" ")[1];
    }

    @Test
    public void scheduleCreatedByShipmentComesBackFromTheServer() throws Exception {
        String id = create(Home.logIn("admin.north", "admin-n1"));
        JsonObject created = Home.serverAudits(server, "admin.north", "admin-n1").get(id);
        // Both the shipment number and the uid behind the 'Kamal' entry must reach the stored
        // audit.
        assertEquals("SH-N-1001", created.get("shipmentNo").getAsString());
        assertEquals("u-n-aud2", created.get("auditorUid").getAsString());
    }

    @Test
    public void editedShipmentScheduleChangesOnTheServer() throws Exception {
        String id = create(Home.logIn("admin.north", "admin-n1"));
        // Returns to the schedule screen after create's screen has closed, since the edit intent
        // is built from it.
        ScheduleActivity home = Home.back();
        // "Edit schedule" on the row of an audit with a shipment number starts this intent.
        Intent edit = new Intent(home, ShipmentScheduleRequestActivity.class).putExtra("key_audit_id", id);
        ShipmentScheduleRequestActivity screen = Robolectric.buildActivity(ShipmentScheduleRequestActivity.class, edit).setup().get();
        AppDriver.settle();
        // Opened with key_audit_id, the screen is in edit mode, which shows as its update button.
        assertTrue(screen.findViewById(R.id.btnUpdateAudit).isShown());
        // A refused update leaves the button usable.
        TextView factory = screen.findViewById(R.id.tvAutocompleteActualFactory);
        CharSequence picked = factory.getText();
        factory.setText("No such mill");
        // The refusal toast is checked without settling, so it comes from the tap itself; the
        // button must stay enabled for the retry below.
        screen.findViewById(R.id.btnUpdateAudit).performClick();
        assertEquals("Select proper actual factory", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.findViewById(R.id.btnUpdateAudit).isEnabled());
        // Restores the factory text the screen loaded, so the second update passes that check.
        factory.setText(picked);
        Home.pick(screen, R.id.ivAuditor, R.id.tvAutocompleteAuditor, "Nila");
        screen.findViewById(R.id.btnUpdateAudit).performClick();
        AppDriver.settle();
        assertTrue(screen.isFinishing());
        // The update must replace the auditor on the server with the uid behind 'Nila'.
        assertEquals("u-n-aud1", Home.serverAudits(server, "admin.north", "admin-n1").get(id).get("auditorUid").getAsString());
    }

    @Test
    public void emptyShipmentNumberIsRefused() throws Exception {
        ShipmentScheduleRequestActivity screen = Home.drawer(Home.logIn("admin.north", "admin-n1"),
                R.id.menu_schedule_po, ShipmentScheduleRequestActivity.class);
        screen.findViewById(R.id.btnShipment).performClick();
        AppDriver.settle();
        // An empty shipment number is refused with this toast, and the shipment data section stays
        // hidden.
        assertEquals("Enter Shipment id", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.findViewById(R.id.llShipmentData).isShown());
    }
}
