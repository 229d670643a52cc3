package inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.ui.inspection.InspectionActivity;

import app.checkpoint.CheckpointFragment;

import org.junit.Test;

import start.AppDriver;
import start.AppTest;

/** The checkpoint tab: answers are stored and shown again; a rule shows a dependent row. */
public class CheckpointTabTest extends AppTest {
    @Test
    public void answersAreStoredAndRulesShowDependentRows() throws Exception {
        InspectionActivity activity = InspectionStart.open();
        CheckpointFragment tab = InspectionStart.tab(activity, "Packing");
        ViewGroup list = tab.requireView().findViewById(R.id.rcvCheckpoints);
        assertFalse(questions(tab).contains("How many cartons are unmarked?"));

        InspectionStart.view(InspectionStart.row(list, "*Cartons marked as specified?"), "No").performClick();
        AppDriver.settle();
        ((EditText) InspectionStart.row(list, "Carton weight (kg)").findViewById(R.id.etInput)).setText("12.5");
        AppDriver.settle();
        assertTrue(questions(tab).contains("How many cartons are unmarked?"));

        tab = InspectionStart.tab(InspectionStart.reopen(), "Packing");
        list = tab.requireView().findViewById(R.id.rcvCheckpoints);
        assertEquals("12.5", ((EditText) InspectionStart.row(list, "Carton weight (kg)").findViewById(R.id.etInput)).getText().toString());
        assertTrue(questions(tab).contains("How many cartons are unmarked?"));
    }

    /** The questions of the tab's list, down to its end. */
    private static java.util.List<String> questions(CheckpointFragment tab) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (com.valbelix.qinspect.model.latestconfig.Checkpoint checkpoint : tab.adapter.checkpoints) {
            out.add(checkpoint.getShortQuestion());
        }
        return out;
    }
}
