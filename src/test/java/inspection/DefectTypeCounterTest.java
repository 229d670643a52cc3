/*
 * Typing 3 into the major counter of the Fit tab's length row stores a major defect of that row's
 * type with a count of 3. Reopening the audit checks that the counter is filled in again from
 * storage.
 */
package inspection;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.Defect;

import org.junit.Test;

import start.AppDriver;
import start.AppTest;

/** The defect-type tab: a severity counter creates the defect of that type and severity with its count. */
public class DefectTypeCounterTest extends AppTest {
    @Test
    public void counterStoresTheCount() throws Exception {
        Fragment tab = InspectionStart.tab(InspectionStart.open(), "Fit");
        ((EditText) InspectionStart.lengthRow(tab).findViewById(R.id.etMajor)).setText("3");
        AppDriver.settle();
        // storedDefect matches severity without regard to case and keeps the last match in the
        // stored list.
        Defect stored = InspectionStart.storedDefect("MAJOR");
        assertEquals("dt-n-length", stored.getDefectTypeUid());
        assertEquals(3, stored.getCount());

        tab = InspectionStart.tab(InspectionStart.reopen(), "Fit");
        // The counter on the reopened tab shows "3", read back from the stored count.
        assertEquals("3", ((EditText) InspectionStart.lengthRow(tab).findViewById(R.id.etMajor)).getText().toString());
    }
}
