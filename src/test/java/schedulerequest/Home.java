package schedulerequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.AutoCompleteTextView;

import com.desmond.squarecamera.CameraActivity;
import com.google.android.material.navigation.NavigationView;
import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.ui.schedules.ScheduleActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import start.AppDriver;
import stubserver.StubServer;

/** The way a user reaches these screens: log in, the schedule screen, its drawer; plus picks in dropdowns and dialogs. */
public final class Home {
    private Home() {
    }

    private static ActivityController<ScheduleActivity> home;

    /** Logs in (the user grants storage and camera) and opens the schedule screen the login started. */
    public static ScheduleActivity logIn(String user, String password) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        AppDriver.logIn(user, password);
        home = Robolectric.buildActivity(ScheduleActivity.class, AppDriver.nextScreen()).setup();
        AppDriver.settle();
        while (AppDriver.nextScreen() != null) {
            // drops what the schedule screen started by itself
        }
        return home.get();
    }

    /** Back on the schedule screen after the screen it started has closed. */
    public static ScheduleActivity back() throws Exception {
        home.pause().resume();
        AppDriver.settle();
        return home.get();
    }

    /** The audits the schedule list shows. */
    public static List<Audit> listed(ScheduleActivity screen) {
        ListAdapter adapter = ((StickyListHeadersListView) screen.findViewById(R.id.rcvSchedules)).getAdapter();
        List<Audit> out = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            out.add((Audit) adapter.getItem(i));
        }
        return out;
    }

    /** The audits the server holds for this login (GET audit), as JSON objects by id. */
    public static Map<String, JsonObject> serverAudits(StubServer server, String user, String password) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "audit?last-modified=0").openConnection();
        c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder()
                .encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8)));
        Map<String, JsonObject> out = new HashMap<>();
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            for (JsonElement e : JsonParser.parseReader(in).getAsJsonArray()) {
                out.put(e.getAsJsonObject().get("auditId").getAsString(), e.getAsJsonObject());
            }
        }
        return out;
    }

    /** Taps a view of the list row of this audit. */
    public static void tapInRow(ScheduleActivity screen, String auditId, int viewId) {
        StickyListHeadersListView list = screen.findViewById(R.id.rcvSchedules);
        List<Audit> audits = listed(screen);
        for (int i = 0; i < audits.size(); i++) {
            if (auditId.equals(audits.get(i).getAuditId())) {
                View row = list.getAdapter().getView(i, null, list.getWrappedList());
                View target = row.findViewById(viewId);
                assertEquals(View.VISIBLE, target.getVisibility());
                target.performClick();
                return;
            }
        }
        throw new AssertionError(auditId + " not listed");
    }

    /** Taps a drawer item and opens the screen it starts, which must be of this class. */
    public static <T extends Activity> T drawer(ScheduleActivity home, int itemId, Class<T> cls) throws Exception {
        NavigationView nav = home.findViewById(R.id.navigation_view);
        nav.getMenu().performIdentifierAction(itemId, 0);
        return follow(cls);
    }

    /** Opens the next screen the app started, which must be of this class. */
    public static <T extends Activity> T follow(Class<T> cls) throws Exception {
        Intent next = AppDriver.nextScreen();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        T screen = Robolectric.buildActivity(cls, next).setup().get();
        AppDriver.settle();
        return screen;
    }

    /** Opens a dropdown by its arrow (0: it is open already) and taps the entry whose text contains this. */
    public static void pick(Activity screen, int arrowId, int fieldId, String text) throws Exception {
        if (arrowId != 0) {
            screen.findViewById(arrowId).performClick();
        }
        AutoCompleteTextView field = screen.findViewById(fieldId);
        assertTrue(field.isPopupShowing());
        for (int i = 0; i < field.getAdapter().getCount(); i++) {
            if (String.valueOf(field.getAdapter().getItem(i)).contains(text)) {
                // what a tap on row i of the open list runs (AutoCompleteTextView's DropDownItemClickListener)
                ReflectionHelpers.callInstanceMethod(AutoCompleteTextView.class, field, "performCompletion",
                        ClassParameter.from(View.class, new View(screen)), ClassParameter.from(int.class, i),
                        ClassParameter.from(long.class, (long) i));
                AppDriver.settle();
                return;
            }
        }
        throw new AssertionError(text + " not in the list of " + screen.getResources().getResourceEntryName(fieldId));
    }

    /** Takes a picture with the camera screen that the app started for a result, and hands it back. */
    public static void takePicture(Activity screen) throws Exception {
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        Activity shot = Robolectric.buildActivity(CameraActivity.class, camera.intent).setup().get();
        AppDriver.settle();
        shadowOf(screen).receiveResult(camera.intent, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());
        AppDriver.settle();
    }

    /** Accepts the open date picker on this day (and the time picker after it, if one opens). */
    public static void chooseDate(int year, int month, int day) throws Exception {
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, month, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        if (ShadowDialog.getLatestDialog() instanceof TimePickerDialog) {
            TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
            time.updateTime(10, 30);
            time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppDriver.settle();
        }
    }
}
