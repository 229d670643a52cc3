package tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import com.valbelix.qinspect.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppDriver;
import stubserver.StubServer;

/** Summary tabs: the global one follows the offer quantity through the AQL table; the per-defect one keeps a result. */
@RunWith(RobolectricTestRunner.class)
public class SummaryTabsTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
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
        assertEquals("Sample size: 80", text(summary, R.id.tvQtyInspected));
        assertEquals("QUANTITY ALLOWED - CRITICAL: 0, MAJOR: 5, MINOR: 7", text(summary, R.id.tvDefectAllowed));

        ((EditText) summary.getView().findViewById(R.id.etOfferQty)).setText("1500");
        AppDriver.settle();
        assertEquals("Sample size: 125", text(summary, R.id.tvQtyInspected));
        Fragment again = Inspect.tab(Inspect.inspection("A-N-0001"), "Summary");
        assertEquals("1500", text(again, R.id.etOfferQty));
    }

    @Test
    public void perDefectSummaryKeepsTheChosenResult() throws Exception {
        Fragment summary = Inspect.tab(Inspect.open("A-N-0004"), "Summary");
        RecyclerView categories = summary.getView().findViewById(R.id.rcv_summary);
        ChipGroup chips = VisualInspectionTest.row(categories, 0).findViewById(R.id.chipGroup);
        chips.getChildAt(1).performClick();
        AppDriver.settle();
        Fragment again = Inspect.tab(Inspect.inspection("A-N-0004"), "Summary");
        ChipGroup shown = VisualInspectionTest.row((RecyclerView) again.getView().findViewById(R.id.rcv_summary), 0).findViewById(R.id.chipGroup);
        assertTrue(shown.getChildAt(1).isSelected());
    }
}
