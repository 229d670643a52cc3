package tabs;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.JobIntentService;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.ui.inspection.InspectionActivity;
import com.valbelix.qinspect.ui.schedules.ScheduleActivity;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

import start.AppDriver;
import stubserver.StubServer;

/** The way a user reaches an audit's tabs: login, the schedule screen, then the inspection of a seeded audit. */
public final class Inspect {
    private Inspect() {
    }

    public static StubServer startServer() throws Exception {
        StubServer server = StubServer.start(0);
        System.setProperty("qinspect.api.url", server.baseUrl());
        System.setProperty("qinspect.smtp.host", "127.0.0.1");
        System.setProperty("qinspect.smtp.port", String.valueOf(server.smtpPort()));
        return server;
    }

    /** Logs in as the north auditor, lets the schedule screen store the audits, and opens the audit's inspection. */
    public static InspectionActivity open(String auditId) throws Exception {
        AppDriver.logIn("auditor.north", "auditor-n1");
        Robolectric.buildActivity(ScheduleActivity.class, AppDriver.nextScreen()).setup();
        AppDriver.settle();
        AppDriver.runJobs();
        return inspection(auditId);
    }

    /** Starts the inspection screen for an audit as the schedule screen does. */
    public static InspectionActivity inspection(String auditId) throws Exception {
        Intent intent = new Intent().setClassName("com.valbelix.qinspect", InspectionActivity.class.getName());
        intent.putExtra("key_audit_id", auditId);
        InspectionActivity inspection = Robolectric.buildActivity(InspectionActivity.class, intent).setup().get();
        AppDriver.settle();
        return inspection;
    }

    /** Runs an enqueued JobIntentService's work as the system would (Robolectric keeps no work items). */
    public static void runJob(Class<? extends JobIntentService> type, Intent work) throws Exception {
        JobIntentService service = Robolectric.buildService(type, work).create().get();
        Method handle = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        handle.setAccessible(true);
        handle.invoke(service, work);
        AppDriver.settle();
    }

    /** Names of the files the stub stored for the north tenant under this kind (audit-images, support-files, ...). */
    public static List<String> received(StubServer server, String kind) {
        String[] names = new File(server.folder(), "tn-north/" + kind).list();
        return names == null ? new ArrayList<>() : Arrays.asList(names);
    }

    /** What the stub back office answers the north auditor for GET path. */
    public static String get(StubServer server, String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("auditor.north:auditor-n1".getBytes()));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The views of this type under a view, depth first. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            out.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return out;
    }

    /** Selects the tab with this title and returns its fragment. */
    public static Fragment tab(InspectionActivity inspection, String title) throws Exception {
        ViewPager pager = inspection.findViewById(R.id.viewPager);
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (title.contentEquals(adapter.getPageTitle(i))) {
                pager.setCurrentItem(i);
                AppDriver.settle();
                return (Fragment) adapter.instantiateItem(pager, i);
            }
        }
        throw new AssertionError("no tab " + title);
    }
}
