package inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.valbelix.qinspect.R;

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
        assertTrue(shown.toString(), shown.containsAll(List.of("PO number", "PO-N-5001", "Brand", "Tidewear", "North Mill One")));

        tab.requireView().findViewById(R.id.tvFactory).performClick();
        AppDriver.settle();
        ListView factories = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        factories.performItemClick(factories.getChildAt(1), 1, 1);
        AppDriver.settle();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals("North Mill Two", ((TextView) tab.requireView().findViewById(R.id.tvFactory)).getText().toString());
        assertEquals("f-n-2", InspectionStart.component().provideCommonPresenterDeps().findAudit(InspectionStart.AUDIT)
                .getActualFactory().getUuid());
    }
}
