package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.valbelix.qinspect.R;

import start.AppDriver;
import start.AppTest;

/**
 * The start command (see README), not a test: starts the stub back office, points the app at it, launches the
 * manifest's launcher activity under Robolectric and prints what each screen it reaches shows, following the
 * activities that the app starts. It does the host's part only.
 */
public class AppHost extends AppTest {
    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int screen = 0; intent != null && screen < 10; screen++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            // The system's part: the work the app enqueued for its job services runs.
            AppDriver.runJobs();
            String login = System.getProperty("qinspect.login");
            if (login != null && activity.findViewById(R.id.etUserName) != null) {
                // The user's part, when asked for: types "name:password" into the login screen and taps Login.
                ((TextView) activity.findViewById(R.id.etUserName)).setText(login.substring(0, login.indexOf(':')));
                ((TextView) activity.findViewById(R.id.etPassword)).setText(login.substring(login.indexOf(':') + 1));
                activity.findViewById(R.id.btnLogin).performClick();
                settle();
            }
            System.out.println("== " + type.getSimpleName() + ": " + activity.getTitle());
            for (String text : AppDriver.texts(activity.getWindow().getDecorView())) {
                System.out.println("   " + text);
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("-- dialog");
                for (String text : AppDriver.texts(dialog.getWindow().getDecorView())) {
                    System.out.println("   " + text);
                }
            }
            intent = shadowOf(app).getNextStartedActivity();
            while (intent != null && intent.getComponent() == null) {
                System.out.println("-> " + intent);
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
    }

    /** Lets the app's background work answer and its delayed main-thread work run, as time would on a device. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }
}
