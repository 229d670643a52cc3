/*
 * Covers the Misc and Comments tabs of audit A-N-0001, which InspectionTab opens. The misc test
 * walks one item through add, edit and delete. The fab leads to AddMiscellaneousDialogActivity,
 * built from AppDriver.nextScreen, and done is refused until Home.takePicture supplies a picture.
 * After each change the grid is reloaded through onResume before it is counted. The comments test
 * types a comment and reads it back from a freshly built inspection.
 */
package tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.ui.inspection.misc.add.AddMiscellaneousDialogActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import schedulerequest.Home;
import start.AppDriver;

/** Misc and comments tabs of a seeded audit. */
public class MiscCommentsTest extends InspectionTab {
    @Test
    public void miscItemNeedsPictureIsAddedEditedAndDeleted() throws Exception {
        Fragment misc = Inspect.tab(inspection, "Misc");
        misc.getView().findViewById(R.id.fab).performClick();
        AddMiscellaneousDialogActivity add = Robolectric.buildActivity(AddMiscellaneousDialogActivity.class, AppDriver.nextScreen()).setup().get();
        AppDriver.settle();
        // Choosing done with no picture gives the Capture picture toast.
        add.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
        assertEquals("Capture picture", ShadowToast.getTextOfLatestToast());

        add.findViewById(R.id.icon).performClick();
        Home.takePicture(add);
        ((EditText) add.findViewById(R.id.etAddComment)).setText("Torn carton");
        add.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
        AppDriver.settle();
        assertTrue(add.isFinishing());

        // onResume is called by hand so the grid reloads the saved item before it is counted.
        misc.onResume();
        AppDriver.settle();
        GridView grid = misc.getView().findViewById(R.id.sticky_grid);
        assertEquals(1, grid.getAdapter().getCount());

        // Tapping position 0 opens the same dialog for editing with the saved comment filled in;
        // the listener is given a null view here.
        grid.getOnItemClickListener().onItemClick(grid, null, 0, 0);
        AddMiscellaneousDialogActivity edit = Robolectric.buildActivity(AddMiscellaneousDialogActivity.class, AppDriver.nextScreen()).setup().get();
        AppDriver.settle();
        EditText comment = edit.findViewById(R.id.etAddComment);
        assertEquals("Torn carton", comment.getText().toString());
        comment.setText("Torn carton, two boxes");
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
        AppDriver.settle();
        misc.onResume();
        AppDriver.settle();
        // The count stays 1 after editing, so saving replaced the item rather than adding a second
        // one.
        assertEquals(1, grid.getAdapter().getCount());
        assertTrue(AppDriver.texts(grid).contains("Torn carton, two boxes"));

        grid.getOnItemLongClickListener().onItemLongClick(grid, null, 0, 0);
        AppDriver.settle();
        // The deletion is checked only after confirmDialog accepts the prompt the long press
        // opened.
        AppDriver.confirmDialog();
        assertEquals(0, grid.getAdapter().getCount());
    }

    @Test
    public void commentIsSavedAndShownAgain() throws Exception {
        Fragment comments = Inspect.tab(inspection, "Comments");
        ((EditText) comments.getView().findViewById(R.id.etAddComment)).setText("Shade varies by lot");
        AppDriver.settle();
        // Reading from a new inspection shows the text was stored, not just kept in the old view.
        Fragment again = Inspect.tab(Inspect.inspection("A-N-0001"), "Comments");
        assertEquals("Shade varies by lot", ((EditText) again.getView().findViewById(R.id.etAddComment)).getText().toString());
    }
}
