/*
 * Drives the app's first screens under Robolectric against the stub back office, which AppTest
 * starts once for the whole class. Each test either builds the splash or logs in through
 * AppDriver. It then checks which screen was asked for next, which toast or field error appeared,
 * and what the Paper store holds under key_user. The second-start test depends on the login
 * earlier in the same method having stored the user, because the second splash is built only after
 * it.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.EditText;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.User;
import com.valbelix.qinspect.ui.login.LoginActivity;
import com.valbelix.qinspect.ui.schedules.ScheduleActivity;
import com.valbelix.qinspect.ui.splash.SplashActivity;

import io.paperdb.Paper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;


/** The app's start: splash, login against the stub back office, and the way to the schedule screen. */
public class AppStartTest extends AppTest {
    @Test
    public void freshStartShowsLogin() throws Exception {
        // Robolectric's setup takes the splash through create, start and resume before the next
        // screen is read.
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppDriver.settle();
        assertEquals(LoginActivity.class.getName(), AppDriver.nextScreenName());
    }

    @Test
    public void auditorLogsInAndSecondStartSkipsLogin() throws Exception {
        LoginActivity login = AppDriver.logIn("auditor.north", "auditor-n1");
        assertEquals(ScheduleActivity.class.getName(), AppDriver.nextScreenName());
        // The stored user's uuid ties the login to the stub account; userRoleIsRefused checks that
        // this same key stays null.
        User user = Paper.book().read("key_user");
        assertEquals("u-n-aud1", user.getUuid());

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppDriver.settle();
        assertEquals(ScheduleActivity.class.getName(), AppDriver.nextScreenName());
        // The splash has to be finishing, not just pointing onward, once it has sent the stored
        // user straight to the schedule screen without a login step.
        assertEquals(true, splash.isFinishing());
    }

    @Test
    public void wrongPasswordIsUnauthorised() throws Exception {
        LoginActivity login = AppDriver.logIn("auditor.north", "wrong");
        // A wrong password yields the invalidCredentials toast and no next screen.
        assertEquals(login.getString(R.string.invalidCredentials), ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.nextScreenName());
    }

    @Test
    public void emptyFieldIsRefusedBeforeAnyRequest() throws Exception {
        LoginActivity login = AppDriver.logIn("auditor.north", "");
        EditText password = login.findViewById(R.id.etPassword);
        // getError returns a CharSequence, so String.valueOf is needed for the comparison; a null
        // error would become "null" and fail.
        assertEquals(login.getString(R.string.enter_password), String.valueOf(password.getError()));
        // No toast at all shows the empty field was refused before any server answer could produce
        // one.
        assertNull(ShadowToast.getLatestToast());
        assertNull(AppDriver.nextScreenName());
    }

    @Test
    public void userRoleIsRefused() throws Exception {
        LoginActivity login = AppDriver.logIn("user.north", "user-n1");
        assertEquals("You don't have access to LOGIN :)", ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.nextScreenName());
        // A refused role leaves key_user empty.
        assertNull(Paper.book().read("key_user"));
    }
}
