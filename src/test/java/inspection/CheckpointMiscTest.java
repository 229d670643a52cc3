/*
 * Drives the misc checkpoint tab end to end under Robolectric. It opens the add dialog from the
 * tab's button and checks that saving without a comment is refused with a toast. It then saves a
 * comment and reopens the inspection to find the entry listed. Finally it removes the entry with a
 * long press that is confirmed in a dialog.
 */
package inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.ui.inspection.InspectionActivity;
import com.valbelix.qinspect.ui.inspection.checkpointMisc.add.AddCheckpointMiscDialogActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import start.AppDriver;
import start.AppTest;

/** The misc checkpoint tab: an entry needs a comment, is listed, and a long press deletes it. */
public class CheckpointMiscTest extends AppTest {
    @Test
    public void entryNeedsCommentIsListedAndDeleted() throws Exception {
        InspectionActivity activity = InspectionStart.open();
        Fragment tab = InspectionStart.tab(activity, "Site notes");
        tab.requireView().findViewById(R.id.fab).performClick();
        // The tab's button only starts the dialog screen, so the test builds that activity itself
        // from the intent the app started.
        AddCheckpointMiscDialogActivity dialog = Robolectric.buildActivity(AddCheckpointMiscDialogActivity.class,
                AppDriver.nextScreen()).setup().get();
        shadowOf(dialog).clickMenuItem(R.id.action_done);
        assertEquals("Enter comments", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.etAddComment)).setText("Gate locked at arrival");
        shadowOf(dialog).clickMenuItem(R.id.action_done);
        AppDriver.settle();
        assertTrue(dialog.isFinishing());

        // The entry is looked for on a reopened inspection, so it must have been stored and not
        // only shown on the old screen.
        tab = InspectionStart.tab(InspectionStart.reopen(), "Site notes");
        ViewGroup list = tab.requireView().findViewById(R.id.rcv);
        assertNotNull(InspectionStart.row(list, "Gate locked at arrival"));
        InspectionStart.row(list, "Gate locked at arrival").findViewById(R.id.parentView).performLongClick();
        AppDriver.settle();
        // settle lets the confirmation dialog appear before it is confirmed, and the row is then
        // looked for again in the same list.
        AppDriver.confirmDialog();
        assertNull(InspectionStart.row(list, "Gate locked at arrival"));
    }
}
