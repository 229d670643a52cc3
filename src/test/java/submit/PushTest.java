/*
 * Checks the push path end to end. The stub server is started and audit A-N-0003 opened through
 * Inspect. A OneSignal notification carrying auditId and type SUPPORT is handed to
 * PushNotificationHandler, and the test asserts that a job for DataUploadService was scheduled.
 * Robolectric does not run enqueued work, so Inspect.runJob then performs the service's work by
 * hand before the files the stub stored under support-files are checked.
 */
package submit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationPayload;
import com.valbelix.qinspect.service.DataUploadService;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import push.PushNotificationHandler;
import stubserver.StubServer;
import tabs.Inspect;

/** A push with data makes the app send its support files (database copy, report) for the audit it names. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Test
    public void pushWithDataSendsSupportFiles() throws Exception {
        StubServer server = Inspect.startServer();
        Inspect.open("A-N-0003");
        Context app = RuntimeEnvironment.getApplication();
        OSNotification notification = new OSNotification();
        notification.payload = new OSNotificationPayload();
        notification.payload.additionalData = new JSONObject("{\"auditId\":\"A-N-0003\",\"type\":\"SUPPORT\"}");
        new PushNotificationHandler(app).notificationReceived(notification);
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // The job is looked up by id 3; if nothing is pending under that id, getPendingJob returns
        // null and this line throws.
        assertEquals(DataUploadService.class.getName(), jobs.getPendingJob(3).getService().getClassName());

        Inspect.runJob(DataUploadService.class, new Intent().putExtra("key_audit_id", "A-N-0003"));
        List<String> files = Inspect.received(server, "support-files");
        // Both the database copy and the JSON report for A-N-0003 must be among the stored names.
        assertTrue(files.toString(), String.join(",", files).matches(".*A-N-0003\\.db.*") && String.join(",", files).matches(".*A-N-0003\\.json.*"));
        server.stop();
    }
}
