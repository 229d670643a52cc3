/*
 * Each test logs in through AppDriver, builds the schedule screen from the intent the login
 * started, and lets background work settle. shownIds reads the audit ids the list adapter holds.
 * The tests cover the month and day calendar filters, role-based lists, search, factory sync,
 * opening and editing an audit, sign-out, an unreachable server, the support upload, and retrying
 * a failed upload while offline. State changed in a step, such as an audit's status, is read back
 * through the presenter's use cases.
 */
package schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.navigation.NavigationView;
import com.valbelix.qinspect.R;
import app.defect.usecase.AuditUseCase;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.Status;
import com.valbelix.qinspect.model.User;
import com.valbelix.qinspect.ui.inspection.InspectionActivity;
import com.valbelix.qinspect.ui.login.LoginActivity;
import com.valbelix.qinspect.ui.returns.ReturnsActivity;
import com.valbelix.qinspect.ui.scheduleRequest.ScheduleRequestActivity;
import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestActivity;
import com.valbelix.qinspect.ui.schedules.ScheduleActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;

import io.paperdb.Paper;

import local.LocalDataSource;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import start.AppDriver;
import store.DatabaseProvider;
import start.AppTest;

/** The schedule screen as the auditor reaches it after logging in. */
public class ScheduleTest extends AppTest {
    private static ScheduleActivity openSchedule() throws Exception {
        return openSchedule("auditor.north", "auditor-n1");
    }

    /**
     * The login queues the schedule screen's intent, and that screen is built through setup and
     * then settled so its first load is done.
     */
    private static ScheduleActivity openSchedule(String userName, String password) throws Exception {
        AppDriver.logIn(userName, password);
        ScheduleActivity schedule = Robolectric.buildActivity(ScheduleActivity.class, AppDriver.nextScreen()).setup().get();
        AppDriver.settle();
        return schedule;
    }

    /**
     * The ids come from the adapter's audits rather than from laid-out rows, so rows off screen
     * are included too.
     */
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
        // AppDriver.texts lays out the list and returns its texts, which include the audit's
        // factory name.
        assertTrue(AppDriver.texts(schedule.findViewById(R.id.rcvSchedules)).contains("North Mill One"));

        List<String> month = shownIds(schedule);
        View calendar = schedule.findViewById(R.id.calendarView);
        // AppDriver.tap finds the calendar child carrying this text. Moving one month on and then
        // back must restore the same list.
        AppDriver.tap(calendar, "\u203A");
        AppDriver.settle();
        View list = schedule.findViewById(R.id.rcvSchedules);
        // After moving on, the check passes if the list is hidden or if it no longer holds
        // A-N-0001.
        assertFalse(list.getVisibility() == View.VISIBLE && shownIds(schedule).contains("A-N-0001"));
        AppDriver.tap(calendar, "\u2039");
        AppDriver.settle();
        assertEquals(month, shownIds(schedule));

        // Today's day number is the label tapped, and A-N-0001 is expected to be the only audit
        // listed for today.
        String today = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        AppDriver.tap(calendar, today);
        AppDriver.settle();
        assertEquals(List.of("A-N-0001"), shownIds(schedule));
        // A second tap on the same day goes back to the month that the calendar last loaded.
        AppDriver.tap(calendar, today);
        AppDriver.settle();
        assertEquals(month, shownIds(schedule));
    }

    @Test
    public void anAdminSeesTheAuditsOfEveryAuditor() throws Exception {
        // The admin's list must include A-N-0001, which also appears in the auditor's list in the
        // other tests.
        assertTrue(shownIds(openSchedule("admin.north", "admin-n1")).contains("A-N-0001"));
    }

    @Test
    public void aFollowUpAuditGetsItsEarlierResponses() throws Exception {
        ScheduleActivity schedule = openSchedule();
        // After the schedule opens, the follow-up audit A-N-0004 is loaded from storage and must
        // report 1 for its downloaded responses.
        assertEquals(1, schedule.schedulePresenter.auditsListUseCase.loadAudit("A-N-0004").blockingGet().getResponsesDownloaded());
    }

    @Test
    public void searchNarrowsTheList() throws Exception {
        ScheduleActivity schedule = openSchedule();
        ((SearchView) schedule.findViewById(R.id.searchView)).setQuery("po-n-5001", false);
        AppDriver.settle();
        assertEquals(List.of("A-N-0001"), shownIds(schedule));
    }

    @Test
    public void searchIconOpensTheSecondSearch() throws Exception {
        ScheduleActivity schedule = openSchedule();
        List<String> month = shownIds(schedule);
        View calendar = schedule.findViewById(R.id.calendarView);
        SearchView second = schedule.findViewById(R.id.searchViewTwo);
        // The icon is the search button inside the first search view, looked up by appcompat's id.
        View icon = schedule.findViewById(R.id.searchView).findViewById(androidx.appcompat.R.id.search_button);
        icon.performClick();
        AppDriver.settle();
        assertEquals(View.GONE, calendar.getVisibility());
        assertEquals(View.VISIBLE, second.getVisibility());
        second.setQuery("A-N-0004", false);
        AppDriver.settle();
        assertEquals(List.of("A-N-0004"), shownIds(schedule));
        // Closing it (the first tap clears the text) brings back the calendar and the whole month.
        View close = second.findViewById(androidx.appcompat.R.id.search_close_btn);
        close.performClick();
        close.performClick();
        AppDriver.settle();
        assertEquals(View.VISIBLE, calendar.getVisibility());
        assertEquals(View.GONE, second.getVisibility());
        assertEquals(month, shownIds(schedule));
        // A text that matches nothing shows the no-data state: the calendar comes back.
        icon.performClick();
        second.setQuery("no such audit", false);
        AppDriver.settle();
        assertEquals(View.VISIBLE, calendar.getVisibility());
        // In the no-data state the second search view's query is emptied as well.
        assertEquals("", second.getQuery().toString());
    }

    @Test
    public void syncStoresTheFactories() throws Exception {
        ScheduleActivity schedule = openSchedule();
        schedule.findViewById(R.id.syncIV).performClick();
        // runJobs runs the job that the sync tap queued, as the device's job scheduler would.
        AppDriver.runJobs();
        LocalDataSource local = new LocalDataSource(new DatabaseProvider(RuntimeEnvironment.getApplication()));
        // Both factories of the user's tenant are stored locally, and the progress bar is hidden
        // once the job ends.
        assertEquals(2, local.getDatabase().factoryDao().observeByTenant(local.getTenantUid()).blockingGet().size());
        assertEquals(View.GONE, schedule.findViewById(R.id.loadingProgressBar).getVisibility());
    }

    @Test
    public void tappingAnAuditStartsItsInspection() throws Exception {
        ScheduleActivity schedule = openSchedule();
        AppDriver.texts(schedule.findViewById(R.id.rcvSchedules));
        // findViewById returns the first llItem in the list, so the first row is tapped, and its
        // intent must name A-N-0001.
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
        // performIdentifierAction acts as a tap on the drawer's sign-out item.
        drawer.getMenu().performIdentifierAction(R.id.menu_sign_out, 0);
        AppDriver.settle();
        assertEquals(LoginActivity.class.getName(), AppDriver.nextScreenName());
        assertTrue(schedule.isFinishing());
        // The session ended: the signed-out user's name no longer passes with a wrong password, another user is himself.
        AppDriver.logIn("auditor.north", "wrong");
        // A null next screen means the failed login started no screen.
        assertEquals(null, AppDriver.nextScreenName());
        AppDriver.logIn("auditor2.north", "auditor-n2");
        assertEquals(ScheduleActivity.class.getName(), AppDriver.nextScreenName());
        assertEquals("auditor2.north", ((User) Paper.book().read("key_user")).getUserName());
    }

    @Test
    public void unreachableServerShowsItsMessageAndTheLocalList() throws Exception {
        ScheduleActivity schedule = openSchedule();
        // The finally block starts the server again, so a failed assertion here does not leave it
        // stopped.
        server.stop();
        try {
            schedule.onBackPressed();
            // The new screen is built with no intent while the server is down, so its list must
            // come from local storage.
            ScheduleActivity again = Robolectric.buildActivity(ScheduleActivity.class).setup().get();
            AppDriver.settle();
            assertEquals("Server not reachable", ShadowToast.getTextOfLatestToast());
            assertTrue(shownIds(again).contains("A-N-0001"));
        } finally {
            startServer();
        }
    }

    @Test
    public void supportSendsTheAuditFilesAndMails() throws Exception {
        ScheduleActivity schedule = openSchedule();
        AppDriver.texts(schedule.findViewById(R.id.rcvSchedules));
        // A long press on the first row asks for confirmation, and the positive button starts the
        // support upload.
        schedule.findViewById(R.id.llItem).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        assertTrue(new File(server.folder(), "tn-north/support-images").list().length > 0);
        // The database copy holds the app's audits, and its mail carries it before the upload deletes it.
        File[] databases = new File(server.folder(), "tn-north/support-files").listFiles((dir, name) -> name.endsWith("qinspect.db"));
        // The received copy is opened read-only and closed after its Audit rows are counted.
        SQLiteDatabase received = SQLiteDatabase.openDatabase(databases[0].getPath(), null, SQLiteDatabase.OPEN_READONLY);
        assertTrue(DatabaseUtils.queryNumEntries(received, "Audit") > 0);
        received.close();
        boolean mailed = false;
        // Only the last mail with the support-database subject decides the result. Its second body
        // part must be non-empty.
        for (MimeMessage mail : server.receivedMails()) {
            if (mail.getSubject().contains("support database")) {
                mailed = ((MimeMultipart) mail.getContent()).getBodyPart(1).getSize() > 0;
            }
        }
        assertTrue(mailed);
    }

    @Test
    public void inChargeReachesTheRequestScreensAndEditsASchedule() throws Exception {
        ScheduleActivity schedule = openSchedule("incharge.north", "incharge-n1");
        NavigationView drawer = schedule.findViewById(R.id.navigation_view);
        // Each drawer entry starts its own screen, and the name is read right after each tap so
        // that each start is checked on its own.
        drawer.getMenu().performIdentifierAction(R.id.menu_schedule_request, 0);
        assertEquals(ScheduleRequestActivity.class.getName(), AppDriver.nextScreenName());
        drawer.getMenu().performIdentifierAction(R.id.menu_schedule_po, 0);
        assertEquals(ShipmentScheduleRequestActivity.class.getName(), AppDriver.nextScreenName());
        drawer.getMenu().performIdentifierAction(R.id.menu_returns, 0);
        assertEquals(ReturnsActivity.class.getName(), AppDriver.nextScreenName());

        AppDriver.texts(schedule.findViewById(R.id.rcvSchedules));
        // The first row's edit icon starts the schedule request screen for that audit.
        schedule.findViewById(R.id.llEditSchedule).performClick();
        Intent edit = AppDriver.nextScreen();
        assertEquals(ScheduleRequestActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("A-N-0001", edit.getStringExtra("key_audit_id"));

        // The clear-or-delete entry empties the schedule, and the list is hidden.
        drawer.getMenu().performIdentifierAction(R.id.menu_clear_or_delete, 0);
        AppDriver.settle();
        assertEquals(View.GONE, schedule.findViewById(R.id.rcvSchedules).getVisibility());
    }

    @Test
    public void offlineAStaleUploadFailsThenItsIdCopiesAndItRetries() throws Exception {
        ScheduleActivity schedule = openSchedule();
        AuditUseCase audits = schedule.schedulePresenter.auditsListUseCase;
        Audit audit = audits.loadAudit("A-N-0001").blockingGet();
        // The audit is made stale: uploading, with final status submitted and an end time 20
        // minutes ago (20 × 60,000 ms = 1,200,000 ms).
        audit.setStatus(Status.Value.UPLOADING.getValue());
        audit.setFinalStatus(Status.Value.SUBMITTED.getValue());
        audit.setAuditEndTime(System.currentTimeMillis() - 20 * 60_000L);
        audits.updateAudit(audit);
        ConnectivityManager network = (ConnectivityManager) schedule.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device report no connection.
        shadowOf(network).setActiveNetworkInfo(null);

        // The screen is built fresh while offline, and after settling the stale upload must be
        // marked failed.
        ScheduleActivity offline = Robolectric.buildActivity(ScheduleActivity.class).setup().get();
        AppDriver.settle();
        assertEquals(Status.Value.FAILED.getValue(), audits.loadAudit("A-N-0001").blockingGet().getStatus());

        AppDriver.texts(offline.findViewById(R.id.rcvSchedules));
        // Tapping the audit id copies it to the clipboard.
        offline.findViewById(R.id.auditIdTV).performClick();
        ClipboardManager clipboard = (ClipboardManager) offline.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("A-N-0001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Retry returns the status to the final status stored earlier, submitted, and an upload
        // record must exist for the audit.
        offline.findViewById(R.id.llRetry).performClick();
        AppDriver.settle();
        assertEquals(Status.Value.SUBMITTED.getValue(), audits.loadAudit("A-N-0001").blockingGet().getStatus());
        assertEquals("A-N-0001", schedule.schedulePresenter.uploadUseCase.getUpload("A-N-0001").getAuditId());
    }
}
