package tabs;

import com.valbelix.qinspect.ui.inspection.InspectionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** A test of inspection tabs: the stub back office runs and the inspection of seeded audit A-N-0001 is open. */
@RunWith(RobolectricTestRunner.class)
public abstract class InspectionTab {
    protected StubServer server;
    protected InspectionActivity inspection;

    @Before
    public void open() throws Exception {
        server = Inspect.startServer();
        inspection = Inspect.open("A-N-0001");
    }

    @After
    public void stop() {
        server.stop();
    }
}
