/*
 * Tests the Packing tab of the checkpoint list under Robolectric: answered rows, a rule that adds
 * a dependent row, typed numbers kept per row, and a star-rating row with its info score and
 * comment. Rows are found through InspectionStart by their question text, and stored answers are
 * read back by checkpoint uid. Each test reopens the inspection to check that what was stored
 * shows again. The questions helper reads the adapter's checkpoint list directly, so a question
 * counts as present once the adapter holds it.
 */
package inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.fragment.app.DialogFragment;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.latestconfig.CheckpointResponse;
import com.valbelix.qinspect.ui.dialogs.comment.CommentDialogFragment;
import com.valbelix.qinspect.ui.inspection.InspectionActivity;

import app.checkpoint.CheckpointFragment;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import start.AppDriver;
import start.AppTest;

/** The checkpoint tab: answers are stored once and shown again; a rule shows a dependent row; a rating row's scores and comment. */
public class CheckpointTabTest extends AppTest {
    @Test
    public void answersAreStoredAndRulesShowDependentRows() throws Exception {
        InspectionActivity activity = InspectionStart.open();
        CheckpointFragment tab = InspectionStart.tab(activity, "Packing");
        ViewGroup list = tab.requireView().findViewById(R.id.rcvCheckpoints);
        // The dependent question is absent until the rule adds it.
        assertFalse(questions(tab).contains("How many cartons are unmarked?"));

        InspectionStart.view(InspectionStart.row(list, "*Cartons marked as specified?"), "No").performClick();
        AppDriver.settle();
        ((EditText) InspectionStart.row(list, "Carton weight (kg)").findViewById(R.id.etInput)).setText("3");
        AppDriver.settle();
        AppDriver.texts(list);
        ((EditText) InspectionStart.row(list, "Carton weight (kg)").findViewById(R.id.etInput)).setText("17.5");
        AppDriver.settle();
        assertTrue(questions(tab).contains("How many cartons are unmarked?"));
        int weights = 0;
        for (CheckpointResponse response : InspectionStart.component().provideCheckpointDeps().getCheckpointResponses(InspectionStart.AUDIT)) {
            weights += "cp-n-weight".equals(response.getCheckpointUid()) ? 1 : 0;
        }
        assertEquals(1, weights);

        // The stored "No" shows the dependent row again while the tab's list is read, with no error on the way.
        List<Throwable> errors = new ArrayList<>();
        // Rx errors that no subscriber can take go to this handler instead of the thread's
        // uncaught-exception path. Collecting them lets the test assert that the reopen raised
        // none, and the reset in finally stops the handler from outliving this block.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            tab = InspectionStart.tab(InspectionStart.reopen(), "Packing");
        } finally {
            RxJavaPlugins.reset();
        }
        assertEquals(List.of(), errors);
        list = tab.requireView().findViewById(R.id.rcvCheckpoints);
        assertEquals("17.5", ((EditText) InspectionStart.row(list, "Carton weight (kg)").findViewById(R.id.etInput)).getText().toString());
        assertTrue(questions(tab).contains("How many cartons are unmarked?"));
    }

    @Test
    public void typedNumbersStayWithTheirRow() throws Exception {
        CheckpointFragment tab = InspectionStart.tab(InspectionStart.open(), "Packing");
        ViewGroup list = tab.requireView().findViewById(R.id.rcvCheckpoints);
        EditText weight = InspectionStart.row(list, "Carton weight (kg)").findViewById(R.id.etInput);
        // A lone sign is a partial entry: it is marked, not parsed.
        weight.setText("-");
        AppDriver.settle();
        // The full number typed after the lone sign is what must be stored, as the last assertion
        // checks.
        weight.setText("12");
        AppDriver.settle();

        // The rule's new row rebinds the list; the typed weight stays with its own row only.
        InspectionStart.view(InspectionStart.row(list, "*Cartons marked as specified?"), "No").performClick();
        AppDriver.settle();
        AppDriver.texts(list);
        assertEquals("12", ((EditText) InspectionStart.row(list, "Carton weight (kg)").findViewById(R.id.etInput)).getText().toString());
        // The new dependent row must come up empty, without the weight typed into another row.
        assertEquals("", ((EditText) InspectionStart.row(list, "How many cartons are unmarked?").findViewById(R.id.etInput)).getText().toString());
        assertEquals("12", InspectionStart.storedResponse("cp-n-weight").getOptionValue());
    }

    @Test
    public void ratingRowShowsItsScoresAndKeepsItsComment() throws Exception {
        CheckpointFragment tab = InspectionStart.tab(InspectionStart.open(), "Packing");
        ViewGroup list = tab.requireView().findViewById(R.id.rcvCheckpoints);
        AppDriver.texts(list);
        RatingBar stars = InspectionStart.row(list, "Carton print quality").findViewById(R.id.ratingBar);
        // a tap on the last of the three stars
        stars.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, stars.getWidth(), 1, 0));
        // A down and then an up at the bar's right edge, x equal to its width, pick the last star,
        // which must store the opt-good option uid.
        stars.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, stars.getWidth(), 1, 0));
        AppDriver.settle();
        assertEquals("opt-good", InspectionStart.storedResponse("cp-n-print").getOptionUid());

        InspectionStart.tapOnRow(list, "Carton print quality", R.id.ivInfo);
        DialogFragment info = (DialogFragment) tab.requireFragmentManager().findFragmentByTag("InfoDialogFragment");
        List<String> shown = AppDriver.texts(info.getDialog().getWindow().getDecorView());
        // stars times the last option's weightage
        assertTrue(shown.toString(), shown.containsAll(List.of("Poor", "Good", "Score", "6")));
        info.dismiss();

        // comment() reuses the comment dialog if it is already open, so the text is set and Save
        // is tapped on the same dialog instance.
        comment(tab, list).editText.setText("Print smudged on two cartons");
        comment(tab, list).alertDialog.findViewById(R.id.tvSave).performClick();
        AppDriver.settle();
        assertEquals("Print smudged on two cartons", InspectionStart.storedResponse("cp-n-print").getComment());
        // After the reopen, comment() finds no open dialog and opens a new one from the row, and
        // its field must show the stored text.
        tab = InspectionStart.tab(InspectionStart.reopen(), "Packing");
        assertEquals("Print smudged on two cartons", comment(tab, tab.requireView().findViewById(R.id.rcvCheckpoints)).editText.getText().toString());
    }

    /**
     * Finds the comment dialog fragment by its tag and taps the row's comment icon only when none
     * is open yet. The result is still null if that tap opens nothing.
     */
    private static CommentDialogFragment comment(CheckpointFragment tab, ViewGroup list) throws Exception {
        CommentDialogFragment open = (CommentDialogFragment) tab.requireFragmentManager().findFragmentByTag("CommentDialogFragment");
        if (open == null) {
            InspectionStart.tapOnRow(list, "Carton print quality", R.id.ivComment);
            open = (CommentDialogFragment) tab.requireFragmentManager().findFragmentByTag("CommentDialogFragment");
        }
        return open;
    }

    /** The questions of the tab's list, down to its end. */
    private static java.util.List<String> questions(CheckpointFragment tab) {
        // Built from the adapter's model list, so a question counts even if its row was never
        // bound to a view.
        java.util.List<String> out = new java.util.ArrayList<>();
        for (com.valbelix.qinspect.model.latestconfig.Checkpoint checkpoint : tab.adapter.checkpoints) {
            out.add(checkpoint.getShortQuestion());
        }
        return out;
    }
}
