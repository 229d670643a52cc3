/*
 * Exercises the Submit tab of seeded audit A-N-0001, which InspectionTab opens with a fresh stub
 * server before each test. Each test first stores YES answers for the two mandatory checkpoints
 * through the presenter's use case. It then taps Submit or Draft, strokes the SignaturePad views
 * in the dialog that opens and taps its positive button. The queued UploadService work is run by
 * hand, and the stub's stored files, report and audit list are read back. Answers must come before
 * submit, submit before runJob, and the server must be up during the upload unless a failure is
 * wanted.
 */
package submit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.audit.submit.SubmitFragment;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.DefectTypeCategoryResponse;
import com.valbelix.qinspect.model.latestconfig.CheckpointResponse;
import com.valbelix.qinspect.service.UploadService;
import com.valbelix.qinspect.signaturepad.SignaturePad;
import com.valbelix.qinspect.ui.schedules.ScheduleActivity;

import java.net.URL;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.AppDriver;
import stubserver.StubServer;
import tabs.Inspect;
import tabs.InspectionTab;

/** Submit tab: the mandatory check, the signatures, the final result, the draft e-mails and the upload that follows. */
public class SubmitTest extends InspectionTab {
    private SubmitFragment submit;

    @Before
    public void openSubmitTab() throws Exception {
        // Ticking cb_submit before every test leaves answers and signatures as the only conditions
        // the tests vary.
        submit = (SubmitFragment) Inspect.tab(inspection, "Submit");
        ((CheckBox) submit.getView().findViewById(R.id.cb_submit)).setChecked(true);
    }

    /** The answers the checkpoint tab stores for the audit's two mandatory checkpoints. */
    private void answerCheckpoints() {
        // These two uids are the audit's mandatory checkpoints; without their answers, submit
        // opens the mandatory-fields dialog instead, as missingAnswersAndEmptySignatureBlockSubmit
        // shows.
        for (String checkpoint : new String[] {"cp-n-carton", "cp-n-label"}) {
            CheckpointResponse response = new CheckpointResponse();
            response.setAuditId("A-N-0001");
            response.setCheckpointUid(checkpoint);
            response.setCheckpointCategoryUid("cc-n-pack");
            response.setOptionValue("YES");
            submit.getSubmitPresenter().checkpointResponseUseCase.saveResponse(response);
        }
    }

    private AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Draws a stroke on the first pads of the dialog, as many as signed, and taps Submit. */
    private void signAndSubmit(AlertDialog signatures, int signed) throws Exception {
        for (View pad : Inspect.views(signatures.getWindow().getDecorView(), SignaturePad.class)) {
            long t = SystemClock.uptimeMillis();
            // signed counts down once per pad, so only the first signed pads get the three-point
            // stroke and the rest get an empty array and no events. For example, 1 strokes only
            // the auditor pad, which is why the factory signature is then reported missing.
            float[][] stroke = signed-- > 0 ? new float[][] {{10, 10}, {60, 40}, {90, 70}} : new float[0][];
            int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
            for (int i = 0; i < stroke.length; i++) {
                // Every event shares down time t and comes 20 ms after the previous one, giving a
                // down, move and up sequence that forms one gesture.
                pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, actions[i], stroke[i][0], stroke[i][1], 0));
            }
        }
        signatures.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
    }

    /** Taps Submit and signs the first pads of the signature dialog that opens, as many as signed. */
    private void submitSigned(int signed) throws Exception {
        submit.getView().findViewById(R.id.btn_submit).performClick();
        AppDriver.settle();
        signAndSubmit(latestDialog(), signed);
    }

    /** Runs the queued upload and returns the report that the stub back office received for the audit. */
    private String uploadedReport() throws Exception {
        Inspect.runJob(UploadService.class, new Intent());
        // Inspect.get adds the north auditor's basic-auth header to this request.
        return Inspect.get(server, "audit/A-N-0001/response");
    }

    private String serverAudit() throws Exception {
        // The whole audit list since time 0 is scanned for A-N-0001. An empty string comes back
        // when the audit is absent, so the contains checks fail with an empty message.
        for (com.google.gson.JsonElement audit : com.google.gson.JsonParser.parseString(Inspect.get(server, "audit?last-modified=0")).getAsJsonArray()) {
            if ("A-N-0001".equals(audit.getAsJsonObject().get("auditId").getAsString())) {
                return audit.toString();
            }
        }
        return "";
    }

    @Test
    public void signedAuditReachesServerAsImagesAndReport() throws Exception {
        answerCheckpoints();
        submitSigned(2);
        // The inspection finishing right after a two-signature submit is the success signal,
        // before any upload has run.
        assertTrue(inspection.isFinishing());

        String report = uploadedReport();
        // Exactly one archive, 1-A-N-0001.zip, is expected in audit-images, so a second image
        // upload would fail this check.
        assertEquals("[1-A-N-0001.zip]", Inspect.received(server, "audit-images").toString());
        assertTrue(report, report.contains("cp-n-carton") && report.contains("sg-n-auditor") && report.contains("sg-n-factory"));
        // Status 1 on the server and locally marks a submitted audit; the draft test expects 6 and
        // the failure test expects 4.
        assertTrue(serverAudit(), serverAudit().contains("\"status\":1"));
        Audit local = inspection.inspectionPresenter.auditsListUseCase.findAudit("A-N-0001");
        assertEquals(1, (int) local.getStatus());
    }

    @Test
    public void draftGoesToDraftEndpointWithItsEmails() throws Exception {
        answerCheckpoints();
        submit.getView().findViewById(R.id.btnDraftSubmit).performClick();
        AppDriver.settle();
        AlertDialog emails = latestDialog();
        ((EditText) emails.findViewById(R.id.etEmail)).setText("buyer@mail.example");
        emails.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        signAndSubmit(latestDialog(), 2);

        Inspect.runJob(UploadService.class, new Intent());
        assertTrue(serverAudit(), serverAudit().contains("\"status\":6") && serverAudit().contains("buyer@mail.example"));
    }

    @Test
    public void missingAnswersAndEmptySignatureBlockSubmit() throws Exception {
        submit.getView().findViewById(R.id.btn_submit).performClick();
        AppDriver.settle();
        Dialog mandatory = ShadowDialog.getLatestDialog();
        String fields = AppDriver.texts(mandatory.getWindow().getDecorView()).toString();
        // The dialog text names the missing checkpoint by its number and category.
        assertTrue(fields, fields.contains("Mandatory Fields") && fields.contains("2. [Packing]"));

        mandatory.dismiss();
        answerCheckpoints();
        // With no pad stroked, the first missing signature, the auditor's, is reported and the
        // inspection stays open.
        submitSigned(0);
        assertEquals("Missed Auditor signature", ShadowToast.getTextOfLatestToast());
        assertFalse(inspection.isFinishing());
    }

    @Test
    public void refusedThenCompletedSubmitStoresEachPadOnce() throws Exception {
        answerCheckpoints();
        // With one pad signed, the refusal names the factory pad, and the same dialog is then
        // signed with both pads.
        submitSigned(1);
        assertEquals("Missed Factory signature", ShadowToast.getTextOfLatestToast());
        signAndSubmit(latestDialog(), 2);

        String report = uploadedReport();
        // split with limit -1 keeps trailing empty pieces, so the piece count minus one counts
        // signatureUid occurrences. The expected 2 means the refused first attempt left no extra
        // auditor record.
        assertEquals(report, 2, report.split("\"signatureUid\"", -1).length - 1);
    }

    @Test
    public void finalResultFollowsTheDefectCategoryResults() throws Exception {
        answerCheckpoints();
        RecyclerView fit = Inspect.tab(inspection, "Fit").getView().findViewById(R.id.rcvDefectTypeDefects);
        AppDriver.texts(fit);
        // six major length defects, where the Fit category allows five
        ((EditText) fit.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.etMajor)).setText("6");
        AppDriver.settle();
        // The inspection is rebuilt here, and openSubmitTab below takes its Submit tab from this
        // new one.
        inspection = Inspect.inspection("A-N-0001");
        Inspect.tab(inspection, "Summary");
        assertEquals("Fail", storedResult("dtc-n-fit"));
        assertEquals("Pass", storedResult("dtc-n-work"));

        openSubmitTab();
        submitSigned(2);
        String report = uploadedReport();
        assertTrue(report, report.contains("\"finalResult\":\"Fail\""));
    }

    private String storedResult(String category) {
        for (DefectTypeCategoryResponse response : submit.getSubmitPresenter().defectTypeResponseUseCase.getDefectTypeCategoryResponses("A-N-0001")) {
            if (category.equals(response.getDefectTypeCategoryUid())) {
                return response.getResultValue();
            }
        }
        return null;
    }

    @Test
    public void serverFailureLeavesAuditFailedAndRetrySendsIt() throws Exception {
        answerCheckpoints();
        submitSigned(2);
        // The port is kept so the restarted stub answers at the same base URL the app was given,
        // and it reuses the stopped server's folder.
        int port = new URL(server.baseUrl()).getPort();
        server.stop();
        Inspect.runJob(UploadService.class, new Intent());
        Audit failed = inspection.inspectionPresenter.auditsListUseCase.findAudit("A-N-0001");
        // With the stub stopped, the upload leaves the local audit at status 4.
        assertEquals(4, (int) failed.getStatus());

        server = StubServer.start(port, 0, server.folder());
        ScheduleActivity schedule = Robolectric.buildActivity(ScheduleActivity.class).setup().get();
        AppDriver.settle();
        // showAuditProgress is called for the failed audit on a fresh schedule screen before the
        // retry run, after which the server shows status 1.
        schedule.showAuditProgress(failed, 0);
        AppDriver.settle();
        Inspect.runJob(UploadService.class, new Intent());
        assertTrue(serverAudit(), serverAudit().contains("\"status\":1"));
    }
}
