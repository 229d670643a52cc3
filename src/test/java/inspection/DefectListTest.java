/*
 * Opens the Workmanship tab and starts the add-defect dialog from the intent its button queued. It
 * first checks that saving with no type is refused. It then picks Stain from the autocomplete
 * suggestions, sets minor severity and a comment, saves, and finds the stored defect by its type
 * name. After the audit is reopened, the row showing the comment is deleted through its icon and a
 * confirm dialog, and both the list and the store must lose it.
 */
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
import com.valbelix.qinspect.model.DefectType;
import com.valbelix.qinspect.ui.inspection.defect.addDefect.AddDefectDialogActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import start.AppDriver;
import start.AppTest;

/** The defect list tab: a defect added through the dialog is stored and listed, and deleting removes it. */
public class DefectListTest extends AppTest {
    @Test
    public void addedDefectIsListedAndDeleted() throws Exception {
        Fragment tab = InspectionStart.tab(InspectionStart.open(), "Workmanship");
        tab.requireView().findViewById(R.id.fab).performClick();
        AddDefectDialogActivity dialog = Robolectric.buildActivity(AddDefectDialogActivity.class, AppDriver.nextScreen())
                .setup().get();
        AppDriver.settle();
        shadowOf(dialog).clickMenuItem(R.id.action_done);
        // Pressing done with no type chosen shows the enter-defect-type message instead of saving.
        assertEquals(dialog.getString(R.string.enter_defect_type), ShadowToast.getTextOfLatestToast());

        AutoCompleteTextView type = dialog.findViewById(R.id.autoComplete);
        type.setText("Sta");
        AppDriver.settle();
        // The suggestions are searched by name rather than at a fixed position. The loop has no
        // bound, so it relies on Stain being among the items filtered by "Sta".
        int stain = 0;
        while (!"Stain".equals(((DefectType) type.getAdapter().getItem(stain)).getName())) {
            stain++;
        }
        // The listener is called with the found position, as a tap on that suggestion would be.
        // The parent and view arguments are passed as null.
        type.getOnItemClickListener().onItemClick(null, null, stain, 0);
        // The full name is set again after the click, so the field matches the chosen type when
        // done is pressed.
        type.setText("Stain");
        dialog.findViewById(R.id.rb_defect_minor).performClick();
        ((EditText) dialog.findViewById(R.id.etDefectComments)).setText("Near the hem");
        shadowOf(dialog).clickMenuItem(R.id.action_done);
        AppDriver.settle();
        assertTrue(dialog.isFinishing());
        // The visual inspection tab keeps a defect of its own type; the one added here is the Stain defect.
        Defect stored = stain(InspectionStart.storedDefects());
        assertNotNull(stored);
        assertEquals("MINOR", stored.getSeverity());

        // Reopening makes the defect list load from storage, so the row found here comes from the
        // saved defect.
        tab = InspectionStart.tab(InspectionStart.reopen(), "Workmanship");
        ViewGroup list = tab.requireView().findViewById(R.id.rcvDefects);
        View row = InspectionStart.row(list, "Near the hem");
        assertNotNull(row);
        row.findViewById(R.id.ivDelete).performClick();
        AppDriver.settle();
        // The delete icon only asks for confirmation; the row is removed after the dialog is
        // confirmed.
        AppDriver.confirmDialog();
        // The same list view is checked again after settling, and no laid-out row may still carry
        // the comment.
        assertNull(InspectionStart.row(list, "Near the hem"));
        assertNull(stain(InspectionStart.storedDefects()));
    }

    /**
     * Returns the first stored defect whose type name is Stain, or null when there is none.
     */
    private static Defect stain(List<Defect> defects) {
        for (Defect defect : defects) {
            if ("Stain".equals(defect.getDefectTypeName())) {
                return defect;
            }
        }
        return null;
    }
}
