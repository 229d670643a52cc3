/*
 * Two tests cover the General tab. The first checks that the audit's attributes appear among the
 * tab's texts. It then picks the second factory from the dialog list and checks the toast, the
 * shown name and the factory stored on the audit. The second test reads the offer quantity of size
 * code M, types new values, and reads the stored size code back through SizecodeUseCase, keyed by
 * audit, design code and size code.
 */
package inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.SizecodeResponse;

import app.defect.usecase.SizecodeUseCase;
import kotlin.Triple;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.AppDriver;
import start.AppTest;

/** The General tab: attributes read from the audit, and the factory picked from the back office's list. */
public class GeneralTabTest extends AppTest {
    @Test
    public void attributesShownAndFactoryPicked() throws Exception {
        Fragment tab = InspectionStart.tab(InspectionStart.open(), "General");
        List<String> shown = AppDriver.texts(tab.requireView());
        // The shown texts are passed as the failure message, so a failure lists what was actually
        // found.
        assertTrue(shown.toString(), shown.containsAll(List.of("PO number", "PO-N-5001", "Brand", "Tidewear", "North Mill One")));

        tab.requireView().findViewById(R.id.tvFactory).performClick();
        AppDriver.settle();
        ListView factories = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 1 is the second entry of the factory list, which the next assertions expect to
        // be North Mill Two.
        factories.performItemClick(factories.getChildAt(1), 1, 1);
        AppDriver.settle();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals("North Mill Two", ((TextView) tab.requireView().findViewById(R.id.tvFactory)).getText().toString());
        // The factory is read back from the stored audit, so the pick must be saved and not only
        // shown.
        assertEquals("f-n-2", InspectionStart.component().provideCommonPresenterDeps().findAudit(InspectionStart.AUDIT)
                .getActualFactory().getUuid());
    }

    /** The size codes of the audit's design codes: a typed offer quantity is stored, and a later one replaces it. */
    @Test
    public void offerQuantityPerSizeCodeSaved() throws Exception {
        Fragment tab = InspectionStart.tab(InspectionStart.open(), "General");
        RecyclerView sizecodes = tab.requireView().findViewById(R.id.rcvSizecodes);
        // Laying out the size code list first makes its rows available to InspectionStart.row.
        AppDriver.texts(sizecodes);
        EditText offer = InspectionStart.row(sizecodes, "M").findViewById(R.id.etOfferQty);
        // 700 is the offer quantity shown for M before any edit.
        assertEquals("700", offer.getText().toString());

        offer.setText("650");
        AppDriver.settle();
        assertEquals("650", stored("M").getOfferQty());
        // Only the offer is written: the order quantity stays at 900.
        assertEquals("900", stored("M").getOrderQty());
        // A second edit must replace the stored offer, so the later value 640 is the one read
        // back.
        offer.setText("640");
        AppDriver.settle();
        assertEquals("640", stored("M").getOfferQty());
    }

    /**
     * Reads the stored size code for the audit, design code STY1001 and the given size code,
     * waiting on blockingGet for the single result.
     */
    private static SizecodeResponse stored(String sizecode) {
        return new SizecodeUseCase(InspectionStart.component().provideNetworkDeps())
                .getSizecodeResponse(new Triple<>(InspectionStart.AUDIT, "STY1001", sizecode)).blockingGet();
    }
}
