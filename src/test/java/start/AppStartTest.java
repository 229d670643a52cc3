package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.User;
import com.valbelix.qinspect.ui.login.LoginActivity;
import com.valbelix.qinspect.ui.schedules.ScheduleActivity;
import com.valbelix.qinspect.ui.splash.SplashActivity;

import io.paperdb.Paper;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The app's start: splash, login against the stub back office, and the way to the schedule screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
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

    /** Lets the background request answer and the delayed main-thread work run. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    private static String nextScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(app).getNextStartedActivity();
        // The login screen asks for its permissions first; that request is the system's screen.
        while (next != null && next.getComponent() == null) {
            next = shadowOf(app).getNextStartedActivity();
        }
        return next == null ? null : next.getComponent().getClassName();
    }

    private static LoginActivity logIn(String userName, String password) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etUserName)).setText(userName);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        settle();
        return login;
    }

    @Test
    public void freshStartShowsLogin() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        settle();
        assertEquals(LoginActivity.class.getName(), nextScreen());
    }

    @Test
    public void auditorLogsInAndSecondStartSkipsLogin() throws Exception {
        LoginActivity login = logIn("auditor.north", "auditor-n1");
        assertEquals(ScheduleActivity.class.getName(), nextScreen());
        User user = Paper.book().read("key_user");
        assertEquals("u-n-aud1", user.getUuid());

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        assertEquals(ScheduleActivity.class.getName(), nextScreen());
        assertEquals(true, splash.isFinishing());
    }

    @Test
    public void wrongPasswordIsUnauthorised() throws Exception {
        LoginActivity login = logIn("auditor.north", "wrong");
        assertEquals(login.getString(R.string.invalidCredentials), ShadowToast.getTextOfLatestToast());
        assertNull(nextScreen());
    }

    @Test
    public void emptyFieldIsRefusedBeforeAnyRequest() throws Exception {
        LoginActivity login = logIn("auditor.north", "");
        EditText password = login.findViewById(R.id.etPassword);
        assertEquals(login.getString(R.string.enter_password), String.valueOf(password.getError()));
        assertNull(ShadowToast.getLatestToast());
        assertNull(nextScreen());
    }

    @Test
    public void userRoleIsRefused() throws Exception {
        LoginActivity login = logIn("user.north", "user-n1");
        assertEquals("You don't have access to LOGIN :)", ShadowToast.getTextOfLatestToast());
        assertNull(nextScreen());
        assertNull(Paper.book().read("key_user"));
    }
}
