package inspection;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valbelix.qinspect.App;
import com.valbelix.qinspect.R;
import com.valbelix.qinspect.ui.inspection.InspectionActivity;
import com.valbelix.qinspect.ui.schedules.ScheduleActivity;

import adapter.InspectionPagerAdapter;
import app.injection.AppComponentImpl;
import app.util3.AppCache;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import start.AppDriver;

/**
 * The way into an audit as the app goes: log in, the schedule screen stores the audits and queues the
 * configuration sync (run here as the device's job scheduler would), then the audit opens with the
 * intent the schedule screen uses.
 */
final class InspectionStart {
    static final String AUDIT = "A-N-0001";

    private InspectionStart() {
    }

    static InspectionActivity open() throws Exception {
        return openScreen().get();
    }

    /** The same way in, handing back the screen's lifecycle (to turn the device, say). */
    static ActivityController<InspectionActivity> openScreen() throws Exception {
        AppDriver.logIn("auditor.north", "auditor-n1");
        Robolectric.buildActivity(ScheduleActivity.class, AppDriver.nextScreen()).setup();
        AppDriver.settle();
        AppDriver.runJobs();
        while (AppDriver.nextScreen() != null) {
            // the schedule screen's own starts are not followed here
        }
        return start();
    }

    /** Opens the audit again, as a new start from the schedule screen would. */
    static InspectionActivity reopen() throws Exception {
        return start().get();
    }

    /** Opens the audit again, handing back the screen's lifecycle. */
    static ActivityController<InspectionActivity> start() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InspectionActivity.class);
        intent.putExtra("key_audit_id", AUDIT);
        AppCache.selectedDefectId = AUDIT;
        ActivityController<InspectionActivity> screen = Robolectric.buildActivity(InspectionActivity.class, intent).setup();
        AppDriver.settle();
        return screen;
    }

    static ViewPager pager(InspectionActivity activity) {
        return activity.findViewById(R.id.viewPager);
    }

    /** Selects the tab with this title and returns its fragment once shown. */
    static <T extends Fragment> T tab(InspectionActivity activity, String title) throws Exception {
        PagerAdapter adapter = pager(activity).getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (title.contentEquals(adapter.getPageTitle(i))) {
                pager(activity).setCurrentItem(i);
                AppDriver.settle();
                @SuppressWarnings("unchecked")
                T fragment = (T) ((InspectionPagerAdapter) adapter).getItem(i);
                return fragment;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    static AppComponentImpl component() {
        return (AppComponentImpl) ((App) RuntimeEnvironment.getApplication()).getAppComponent();
    }

    /** The shown row of a list that has this text, or null. */
    static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The shown view under a row that has this text, or null. */
    static View view(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = view(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays the list out, taps the view with this id on the row that has this text and lets the app settle. */
    static void tapOnRow(ViewGroup list, String text, int viewId) throws Exception {
        AppDriver.texts(list);
        row(list, text).findViewById(viewId).performClick();
        AppDriver.settle();
    }

    /** The stored response of a checkpoint of the Packing tab (a new, empty one when none is stored). */
    static com.valbelix.qinspect.model.latestconfig.CheckpointResponse storedResponse(String checkpointUid) {
        return component().provideCheckpointDeps().getCheckpointResponse(AUDIT, checkpointUid, "cc-n-pack").blockingGet();
    }

    /** The defects of the audit stored on the device. */
    static java.util.List<com.valbelix.qinspect.model.Defect> storedDefects() {
        return component().provideInspectionDeps().getDefects(AUDIT);
    }

    /** The stored defect of this severity (the last one listed), or null. */
    static com.valbelix.qinspect.model.Defect storedDefect(String severity) {
        com.valbelix.qinspect.model.Defect stored = null;
        for (com.valbelix.qinspect.model.Defect defect : storedDefects()) {
            stored = severity.equalsIgnoreCase(defect.getSeverity()) ? defect : stored;
        }
        return stored;
    }

    /** The Fit tab's "Length out of tolerance" row. */
    static ViewGroup lengthRow(Fragment fitTab) {
        return (ViewGroup) row(fitTab.requireView().findViewById(R.id.rcvDefectTypeDefects), "Length out of tolerance");
    }
}
