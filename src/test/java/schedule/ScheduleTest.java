package schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.navigation.NavigationView;
import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.ui.inspection.InspectionActivity;
import com.valbelix.qinspect.ui.login.LoginActivity;
import com.valbelix.qinspect.ui.schedules.ScheduleActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import local.LocalDataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import start.AppDriver;
import store.DatabaseProvider;
import stubserver.StubServer;

/** The schedule screen as the auditor reaches it after logging in. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {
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

    private static ScheduleActivity openSchedule() throws Exception {
        AppDriver.logIn("auditor.north", "auditor-n1");
        ScheduleActivity schedule = Robolectric.buildActivity(ScheduleActivity.class, AppDriver.nextScreen()).setup().get();
        AppDriver.settle();
        return schedule;
    }

    private static List<String> shownIds(ScheduleActivity schedule) {
        List<String> ids = new ArrayList<>();
        for (Audit audit : schedule.adapter.getAudits()) {
            ids.add(audit.getAuditId());
        }
        return ids;
    }

    @Test
    public void listShowsTheMonthThenTheTappedDay() throws Exception {
        ScheduleActivity schedule = openSchedule();
        assertTrue(shownIds(schedule).contains("A-N-0001"));
        assertTrue(AppDriver.texts(schedule.findViewById(R.id.rcvSchedules)).contains("North Mill One"));

        String today = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        AppDriver.tap(schedule.findViewById(R.id.calendarView), today);
        AppDriver.settle();
        assertEquals(List.of("A-N-0001"), shownIds(schedule));
    }

    @Test
    public void searchNarrowsTheList() throws Exception {
        ScheduleActivity schedule = openSchedule();
        ((SearchView) schedule.findViewById(R.id.searchView)).setQuery("po-n-5001", false);
        AppDriver.settle();
        assertEquals(List.of("A-N-0001"), shownIds(schedule));
    }

    @Test
    public void syncStoresTheFactories() throws Exception {
        ScheduleActivity schedule = openSchedule();
        schedule.findViewById(R.id.syncIV).performClick();
        AppDriver.runJobs();
        LocalDataSource local = new LocalDataSource(new DatabaseProvider(RuntimeEnvironment.getApplication()));
        assertEquals(2, local.getDatabase().factoryDao().observeByTenant(local.getTenantUid()).blockingGet().size());
        assertEquals(View.GONE, schedule.findViewById(R.id.loadingProgressBar).getVisibility());
    }

    @Test
    public void tappingAnAuditStartsItsInspection() throws Exception {
        ScheduleActivity schedule = openSchedule();
        AppDriver.texts(schedule.findViewById(R.id.rcvSchedules));
        schedule.findViewById(R.id.llItem).performClick();
        AppDriver.settle();
        Intent next = AppDriver.nextScreen();
        assertEquals(InspectionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("A-N-0001", next.getStringExtra("key_audit_id"));
    }

    @Test
    public void signOutReturnsToLogin() throws Exception {
        ScheduleActivity schedule = openSchedule();
        NavigationView drawer = schedule.findViewById(R.id.navigation_view);
        drawer.getMenu().performIdentifierAction(R.id.menu_sign_out, 0);
        AppDriver.settle();
        assertEquals(LoginActivity.class.getName(), AppDriver.nextScreenName());
        assertTrue(schedule.isFinishing());
    }

    @Test
    public void unreachableServerShowsItsMessageAndTheLocalList() throws Exception {
        ScheduleActivity schedule = openSchedule();
        server.stop();
        try {
            schedule.onBackPressed();
            ScheduleActivity again = Robolectric.buildActivity(ScheduleActivity.class).setup().get();
            AppDriver.settle();
            assertEquals("Server not reachable", ShadowToast.getTextOfLatestToast());
            assertTrue(shownIds(again).contains("A-N-0001"));
        } finally {
            startServer();
        }
    }
}
