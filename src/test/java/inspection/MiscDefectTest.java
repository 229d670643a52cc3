/*
 * The "Other defects" tab adds a defect through its own dialog. newDefect opens that dialog and
 * types a type name and comments, leaving severity and saving to each test. The first test saves
 * and expects the sent toast and the stored defect's category. It then posts a reply for the
 * defect's first messenger request to the stub server and checks that the reopened row shows its
 * unread marker. The second test saves a minor defect, edits it without touching severity and
 * checks that it is still stored as minor.
 */
package inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.Defect;
import com.valbelix.qinspect.ui.inspection.defect.addMiscDefect.AddMiscDefectDialogActivity;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import start.AppDriver;
import start.AppTest;

/** The misc defect tab (WhatsApp feature on): the defect is sent to the bot, and a reply shows as unread. */
public class MiscDefectTest extends AppTest {
    /** Opens the add dialog from the misc defect tab and fills in a "Loose button" defect with these comments. */
    private static AddMiscDefectDialogActivity newDefect(String comments) throws Exception {
        // Each call opens the audit anew, so each test goes through login and sync once before the
        // dialog is built.
        Fragment tab = InspectionStart.tab(InspectionStart.open(), "Other defects");
        tab.requireView().findViewById(R.id.fab).performClick();
        AddMiscDefectDialogActivity dialog = Robolectric.buildActivity(AddMiscDefectDialogActivity.class,
                AppDriver.nextScreen()).setup().get();
        ((AutoCompleteTextView) dialog.findViewById(R.id.autoComplete)).setText("Loose button");
        ((EditText) dialog.findViewById(R.id.etDefectComments)).setText(comments);
        return dialog;
    }

    @Test
    public void miscDefectIsSentAndAReplyShowsUnread() throws Exception {
        AddMiscDefectDialogActivity dialog = newDefect("Third button from top");
        shadowOf(dialog).clickMenuItem(R.id.action_done);
        AppDriver.settle();
        assertEquals("WhatsApp message sent", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isFinishing());
        // The loop keeps the last stored Loose button defect. If there is none, stored stays null
        // and the category check throws.
        Defect stored = null;
        for (Defect defect : InspectionStart.storedDefects()) {
            stored = "Loose button".equals(defect.getDefectTypeName()) ? defect : stored;
        }
        assertEquals("dtc-n-other", stored.getDefectTypeCategoryUid());

        // The reply is addressed to the defect's first stored messenger request, by that request's
        // uuid.
        String requestUid = stored.getMessengerRequestResponseMap().get(0).getUuid();
        // The reply is posted straight to the stub server's endpoint for that request, and the
        // response is closed once the call returns.
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "stub/bot/request/" + requestUid + "/reply")
                .post(RequestBody.create(MediaType.parse("text/plain"), "Replaced on line")).build()).execute().close();
        // Reopening makes the tab load its defects again, which picks up the reply.
        Fragment tab = InspectionStart.tab(InspectionStart.reopen(), "Other defects");
        AppDriver.settle();
        View row = InspectionStart.row((ViewGroup) tab.requireView().findViewById(R.id.rcvDefects), "Third button from top");
        // The unread icon is visible on the row that carries the comment once a reply exists for
        // its defect.
        assertEquals(View.VISIBLE, row.findViewById(R.id.ivUnread).getVisibility());
    }

    @Test
    public void editedMiscDefectKeepsItsSeverity() throws Exception {
        AddMiscDefectDialogActivity dialog = newDefect("Second button");
        dialog.findViewById(R.id.rb_defect_minor).performClick();
        shadowOf(dialog).clickMenuItem(R.id.action_done);
        AppDriver.settle();

        // Saved again without touching the severity, the defect stays minor.
        Fragment tab = InspectionStart.tab(InspectionStart.reopen(), "Other defects");
        AppDriver.settle();
        // tapOnRow lays the list out and then taps the edit icon on the row showing "Second
        // button".
        InspectionStart.tapOnRow((ViewGroup) tab.requireView().findViewById(R.id.rcvDefects), "Second button", R.id.ivEdit);
        dialog = Robolectric.buildActivity(AddMiscDefectDialogActivity.class, AppDriver.nextScreen()).setup().get();
        // The edited defect is saved with its severity untouched.
        shadowOf(dialog).clickMenuItem(R.id.action_done);
        AppDriver.settle();
        // storedDefect("MINOR") returns the last minor defect, and its comment confirms that it is
        // the edited one.
        assertEquals("Second button", InspectionStart.storedDefect("MINOR").getComments());
    }
}
