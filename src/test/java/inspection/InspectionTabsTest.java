/*
 * Opens the audit through the full login-and-sync path and reads every page title of the pager.
 * The titles must equal the fourteen expected tabs in order, and the action bar title is checked
 * too. A second test selects the last tab and recreates the screen, as turning the device does. It
 * then checks that the pager still has fourteen pages starting with General.
 */
package inspection;

import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.PagerAdapter;

import com.valbelix.qinspect.ui.inspection.InspectionActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import start.AppDriver;
import start.AppTest;

/** Opening an audit: its configuration (synced from the back office) becomes the tabs, in the code's order. */
public class InspectionTabsTest extends AppTest {
    @Test
    public void configurationBecomesTabs() throws Exception {
        InspectionActivity activity = InspectionStart.open();
        PagerAdapter tabs = InspectionStart.pager(activity).getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getCount(); i++) {
            titles.add(String.valueOf(tabs.getPageTitle(i)));
        }
        assertEquals(Arrays.asList("General", "Product picture", "Packing", "Site notes", "Workmanship",
                "Visual inspections", "Other defects", "Fit", "Shade", "Certificates", "Misc", "Summary", "Comments",
                "Submit"), titles);
        assertEquals("Final Inspection", String.valueOf(activity.getSupportActionBar().getTitle()));
    }

    @Test
    public void turningTheDeviceKeepsTheTabs() throws Exception {
        ActivityController<InspectionActivity> screen = InspectionStart.openScreen();
        InspectionStart.tab(screen.get(), "Submit");
        // recreate destroys and rebuilds the activity with its saved state, as a configuration
        // change does.
        screen.recreate();
        AppDriver.settle();
        // 14 is the number of titles listed in the first test.
        assertEquals(14, InspectionStart.pager(screen.get()).getAdapter().getCount());
        assertEquals("General", String.valueOf(InspectionStart.pager(screen.get()).getAdapter().getPageTitle(0)));
    }
}
