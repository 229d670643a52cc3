package inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.Defect;
import com.valbelix.qinspect.ui.inspection.InspectionActivity;
import com.valbelix.qinspect.ui.inspection.defect.addDefect.AddDefectDialogActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import start.AppDriver;
import stubserver.StubServer;

/** The defect list tab: a defect added through the dialog is stored and listed, and deleting removes it. */
@RunWith(RobolectricTestRunner.class)
public class DefectListTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("qinspect.api.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void addedDefectIsListedAndDeleted() throws Exception {
        Fragment tab = InspectionStart.tab(InspectionStart.open(), "Workmanship");
        tab.requireView().findViewById(R.id.fab).performClick();
        AddDefectDialogActivity dialog = Robolectric.buildActivity(AddDefectDialogActivity.class, AppDriver.nextScreen())
                .setup().get();
        AppDriver.settle();
        shadowOf(dialog).clickMenuItem(R.id.action_done);
        assertEquals(dialog.getString(R.string.enter_defect_type), ShadowToast.getTextOfLatestToast());

        AutoCompleteTextView type = dialog.findViewById(R.id.autoComplete);
        type.setText("Sta");
        AppDriver.settle();
        type.getOnItemClickListener().onItemClick(null, null, 0, 0); // the first suggestion
        type.setText("Stain");
        dialog.findViewById(R.id.rb_defect_minor).performClick();
        ((EditText) dialog.findViewById(R.id.etDefectComments)).setText("Near the hem");
        shadowOf(dialog).clickMenuItem(R.id.action_done);
        AppDriver.settle();
        assertTrue(dialog.isFinishing());
        Defect stored = InspectionStart.storedDefects().get(0);
        assertEquals("Stain", stored.getDefectTypeName());
        assertEquals("MINOR", stored.getSeverity());

        tab = InspectionStart.tab(InspectionStart.reopen(), "Workmanship");
        ViewGroup list = tab.requireView().findViewById(R.id.rcvDefects);
        View row = InspectionStart.row(list, "Near the hem");
        assertNotNull(row);
        row.findViewById(R.id.ivDelete).performClick();
        AppDriver.settle();
        InspectionStart.confirmDialog();
        assertNull(InspectionStart.row(list, "Near the hem"));
        assertTrue(InspectionStart.storedDefects().isEmpty());
    }
}
