package inspection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.ui.dialogs.multichoice.SingleOrMultiChoiceActivity;
import com.valbelix.qinspect.ui.inspection.InspectionActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import start.AppDriver;
import start.AppTest;

/** A multi-choice row opens the choice screen; the checked options are stored on the checkpoint and shown as chips. */
public class ChoiceCheckpointTest extends AppTest {
    @Test
    public void checkedOptionsAreStoredAndShown() throws Exception {
        InspectionActivity activity = InspectionStart.open();
        View tab = InspectionStart.tab(activity, "Packing").requireView();
        AppDriver.texts(tab);
        InspectionStart.row(tab.findViewById(R.id.rcvCheckpoints), "Carton shades seen").findViewById(R.id.llDropDown).performClick();
        Intent open = AppDriver.nextScreen();
        Activity picker = Robolectric.buildActivity(SingleOrMultiChoiceActivity.class, open).setup().get();
        AppDriver.settle();
        ViewGroup options = picker.findViewById(R.id.rcvMultiChoice);
        InspectionStart.row(options, "Brown").findViewById(R.id.cbDropDown).performClick();
        InspectionStart.row(options, "White").findViewById(R.id.cbDropDown).performClick();
        shadowOf(picker).clickMenuItem(R.id.action_done);
        shadowOf(activity).receiveResult(open, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppDriver.settle();
        assertEquals(Arrays.asList("Brown", "White"), chips(tab));

        assertEquals(Arrays.asList("Brown", "White"), chips(InspectionStart.tab(InspectionStart.reopen(), "Packing").requireView()));
    }

    /**
     * Single-choice rows go through the same screen with radio buttons: an option row stores the option, and the
     * user row lists only the users the auditor's role may pick (the auditor alone) and stores the one picked.
     */
    @Test
    public void singleOptionAndUserArePicked() throws Exception {
        InspectionActivity activity = InspectionStart.open();
        View tab = InspectionStart.tab(activity, "Packing").requireView();
        assertEquals(List.of("Tape"), pick(activity, tab, "Carton closure", "Tape", List.of("Strap", "Tape")));
        assertEquals(List.of("Nila-NAU1"), pick(activity, tab, "Packing checked by", "Nila-NAU1", List.of("Nila-NAU1")));
        assertEquals("u-n-aud1", InspectionStart.component().provideCheckpointDeps()
                .getCheckpointResponse(InspectionStart.AUDIT, "cp-n-packer", "cc-n-pack").blockingGet().getOptionUid());
    }

    private static List<String> pick(InspectionActivity activity, View tab, String question, String choice, List<String> offered)
            throws Exception {
        AppDriver.texts(tab);
        InspectionStart.row(tab.findViewById(R.id.rcvCheckpoints), question).findViewById(R.id.llDropDown).performClick();
        AppDriver.settle();
        Intent open = AppDriver.nextScreen();
        Activity picker = Robolectric.buildActivity(SingleOrMultiChoiceActivity.class, open).setup().get();
        AppDriver.settle();
        ViewGroup options = picker.findViewById(R.id.rcvMultiChoice);
        List<String> shown = AppDriver.texts(options);
        shown.sort(null);
        assertEquals(offered, shown);
        InspectionStart.row(options, choice).findViewById(R.id.rbBtn).performClick();
        AppDriver.settle();
        shadowOf(picker).clickMenuItem(R.id.action_done);
        shadowOf(activity).receiveResult(open, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppDriver.settle();
        AppDriver.texts(tab);
        return AppDriver.texts(InspectionStart.row(tab.findViewById(R.id.rcvCheckpoints), question).findViewById(R.id.chipGroup));
    }

    private static List<String> chips(View tab) {
        AppDriver.texts(tab);
        List<String> shown = AppDriver.texts(InspectionStart.row(tab.findViewById(R.id.rcvCheckpoints), "Carton shades seen")
                .findViewById(R.id.chipGroup));
        shown.sort(null);
        return shown;
    }
}
