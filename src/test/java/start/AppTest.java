package start;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** A test of the app under Robolectric against the stub back office, which runs in-process for the test class. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("qinspect.api.url", server.baseUrl());
        System.setProperty("qinspect.smtp.host", "127.0.0.1");
        System.setProperty("qinspect.smtp.port", String.valueOf(server.smtpPort()));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }
}
