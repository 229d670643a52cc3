package inspection;

import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.PagerAdapter;

import com.valbelix.qinspect.ui.inspection.InspectionActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Opening an audit: its configuration (synced from the back office) becomes the tabs, in the code's order. */
@RunWith(RobolectricTestRunner.class)
public class InspectionTabsTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("qinspect.api.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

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
}
