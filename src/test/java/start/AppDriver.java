package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.JobIntentService;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.ui.login.LoginActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives the app as a user and the Android host would: types, taps, lets time pass, follows started screens. */
public final class AppDriver {
    private AppDriver() {
    }

    /** Lets background requests answer and delayed main-thread work run. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    /** The next screen the app started, skipping the system's permission screen; null when none. */
    public static Intent nextScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    public static String nextScreenName() {
        Intent next = nextScreen();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Runs the work that the app enqueued for its JobIntentServices, as the system's job scheduler would: each
     * pending job's service is created, handed the (empty) work intent the app enqueues, and destroyed.
     */
    public static void runJobs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            scheduler.cancel(job.getId());
            Class<? extends Service> type = Class.forName(job.getService().getClassName()).asSubclass(Service.class);
            Service service = Robolectric.buildService(type).create().get();
            Method work = type.getDeclaredMethod("onHandleWork", Intent.class);
            work.setAccessible(true);
            work.invoke(service, new Intent());
            service.onDestroy();
        }
        settle();
    }

    /** Taps the positive button of the dialog shown last (a confirmation, or an image dialog's Delete). */
    public static void confirmDialog() throws Exception {
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Taps the first visible view under root that shows the text. */
    public static void tap(View root, String text) {
        for (View view : root.getTouchables()) {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text + " on screen");
    }

    /**
     * Each test is a new start of the app, as in a new process: EventBus's default instance and JobIntentService's
     * job scheduler per service would otherwise keep the subscribers and system services of an earlier test.
     */
    public static void newProcess() throws Exception {
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        enqueuers.setAccessible(true);
        ((Map<?, ?>) enqueuers.get(null)).clear();
    }

    /** Types the credentials into a new login screen and taps Login. */
    public static LoginActivity logIn(String userName, String password) throws Exception {
        newProcess();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etUserName)).setText(userName);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        settle();
        return login;
    }

    /** The visible texts under a view, depth first. */
    public static List<String> texts(View view) {
        // A layout pass, as the screen's next frame would do, so lists have their rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
