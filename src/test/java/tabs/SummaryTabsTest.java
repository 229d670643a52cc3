/*
 * Covers the Summary tab in its two forms: GlobalSummaryFragment for A-N-0001 and the per-defect
 * SummaryFragment for A-N-0004. Each test starts its own stub server, logs in and opens the audit
 * through Inspect.open, then changes a field, chip or spinner. The new value is checked in the
 * presenter's stored responses or in a second inspection built with Inspect.inspection. Rows are
 * reached through VisualInspectionTest.row, and AppDriver.texts is called on a list before its
 * children are read.
 */
package tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.latestconfig.Checkpoint;
import com.valbelix.qinspect.model.latestconfig.CheckpointCategory;
import com.valbelix.qinspect.model.latestconfig.CheckpointResponse;
import com.valbelix.qinspect.ui.dialogs.comment.CommentDialogFragment;
import com.valbelix.qinspect.ui.inspection.InspectionActivity;

import app.summary.GlobalSummaryFragment;

import inspection.defect.SummaryFragment;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import schedulerequest.Home;
import start.AppDriver;
import stubserver.StubServer;

/** Summary tabs: the global one follows the offer quantity through the AQL table; the per-defect one keeps a result. */
@RunWith(RobolectricTestRunner.class)
public class SummaryTabsTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        // The server is started here rather than through InspectionTab because the tests open
        // different audits.
        server = Inspect.startServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static String text(Fragment tab, int id) {
        return ((TextView) tab.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void globalSummaryFollowsOfferQuantityAndKeepsIt() throws Exception {
        Fragment summary = Inspect.tab(Inspect.open("A-N-0001"), "Summary");
        // With the seeded offer quantity, the sample size is 80 and the allowances are critical 0,
        // major 5 and minor 7.
        assertEquals("Sample size: 80", text(summary, R.id.tvQtyInspected));
        assertEquals("QUANTITY ALLOWED - CRITICAL: 0, MAJOR: 5, MINOR: 7", text(summary, R.id.tvDefectAllowed));

        ((EditText) summary.getView().findViewById(R.id.etOfferQty)).setText("1500");
        AppDriver.settle();
        assertEquals("Sample size: 125", text(summary, R.id.tvQtyInspected));
        Fragment again = Inspect.tab(Inspect.inspection("A-N-0001"), "Summary");
        assertEquals("1500", text(again, R.id.etOfferQty));
    }

    /** The summary's own checkpoint: the chosen chip, a comment and a photo are stored on its response. */
    @Test
    public void globalSummaryCheckpointIsAnsweredCommentedAndPictured() throws Exception {
        InspectionActivity inspection = Inspect.open("A-N-0001");
        GlobalSummaryFragment summary = (GlobalSummaryFragment) Inspect.tab(inspection, "Summary");
        RecyclerView checkpoints = summary.getView().findViewById(R.id.rcv_global_summary_checkpoints);
        ((ChipGroup) VisualInspectionTest.row(checkpoints, 0).findViewById(R.id.chipGroup)).getChildAt(0).performClick();
        AppDriver.settle();
        VisualInspectionTest.row(checkpoints, 0).findViewById(R.id.ivComment).performClick();
        AppDriver.settle();
        // The comment dialog is found by its tag, filled through its fields and saved with its
        // tvSave view.
        CommentDialogFragment comment = (CommentDialogFragment) summary.requireFragmentManager().findFragmentByTag("CommentDialogFragment");
        comment.editText.setText("Colour even across the lot");
        comment.alertDialog.findViewById(R.id.tvSave).performClick();
        AppDriver.settle();
        VisualInspectionTest.row(checkpoints, 0).findViewById(R.id.ivCamera).performClick();
        AppDriver.settle();
        // After the camera icon is tapped, the picture is delivered to the inspection activity.
        Home.takePicture(inspection);

        CheckpointResponse stored = summary.globalSummaryPresenter.checkpointResponseUseCase
                .getCheckpointResponse("A-N-0001", "cp-n-overall", "cc-n-summary").blockingGet();
        assertEquals("opt-yes", stored.getOptionUid());
        assertEquals("Colour even across the lot", stored.getComment());
        assertTrue(String.valueOf(stored.getPicture()), stored.getPicture().endsWith(".jpg"));
    }

    @Test
    public void globalSummaryListShowsAChildCategoryRow() throws Exception {
        GlobalSummaryFragment summary = (GlobalSummaryFragment) Inspect.tab(Inspect.open("A-N-0001"), "Summary");
        // the row the checkpoint loading adds for a child category, as for a summary category with flags 1
        Checkpoint childCategory = new Checkpoint();
        childCategory.setName("Inner cartons");
        childCategory.setUuid("cc-n-inner");
        childCategory.setParent(new CheckpointCategory());
        summary.showCheckpoints(new ArrayList<>(Collections.singletonList(childCategory)));
        RecyclerView checkpoints = summary.getView().findViewById(R.id.rcv_global_summary_checkpoints);
        AppDriver.texts(checkpoints);
        // One child view shows the single row was laid out after texts ran.
        assertEquals(1, checkpoints.getChildCount());
    }

    @Test
    public void perDefectSummaryKeepsTheChosenResult() throws Exception {
        SummaryFragment summary = (SummaryFragment) Inspect.tab(Inspect.open("A-N-0004"), "Summary");
        RecyclerView categories = summary.getView().findViewById(R.id.rcv_summary);
        // The Rework row shows the audit's offered quantity, and its stored response holds it.
        assertEquals("450.0", ((TextView) VisualInspectionTest.row(categories, 0).findViewById(R.id.et_qty_value)).getText().toString());
        assertEquals("450.0", summary.summaryPresenter.defectTypeResponseUseCase.getDefectTypeCategoryResponses("A-N-0004").get(0).getQuantityValue());
        ChipGroup chips = VisualInspectionTest.row(categories, 0).findViewById(R.id.chipGroup);
        // The second chip is chosen here and must show as selected after the audit is reopened.
        chips.getChildAt(1).performClick();
        AppDriver.settle();
        Fragment again = Inspect.tab(Inspect.inspection("A-N-0004"), "Summary");
        ChipGroup shown = VisualInspectionTest.row((RecyclerView) again.getView().findViewById(R.id.rcv_summary), 0).findViewById(R.id.chipGroup);
        assertTrue(shown.getChildAt(1).isSelected());
    }

    @Test
    public void perDefectSummaryKeepsTheChosenSampleSize() throws Exception {
        SummaryFragment summary = (SummaryFragment) Inspect.tab(Inspect.open("A-N-0004"), "Summary");
        RecyclerView categories = summary.getView().findViewById(R.id.rcv_summary);
        AppDriver.texts(categories);
        Spinner sizes = categories.getChildAt(0).findViewById(R.id.sp_sample_size);
        sizes.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Position 2 is sample size 20, stored as the string "20" in the category response.
        sizes.setSelection(2);
        AppDriver.texts(categories);
        AppDriver.settle();
        assertEquals("20", summary.summaryPresenter.defectTypeResponseUseCase.getDefectTypeCategoryResponses("A-N-0004").get(0).getSampleCountValue());
        Fragment again = Inspect.tab(Inspect.inspection("A-N-0004"), "Summary");
        RecyclerView shown = again.getView().findViewById(R.id.rcv_summary);
        AppDriver.texts(shown);
        // getSelectedItem is compared with the boxed int 20, so it matches only when the spinner's
        // items are Integers.
        assertEquals(20, ((Spinner) shown.getChildAt(0).findViewById(R.id.sp_sample_size)).getSelectedItem());
    }
}
