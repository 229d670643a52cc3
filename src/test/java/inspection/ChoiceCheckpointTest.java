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
        choose(activity, tab, "Carton shades seen", R.id.cbDropDown, "Brown", "White");
        assertEquals(Arrays.asList("Brown", "White"), chips(tab, "Carton shades seen"));

        assertEquals(Arrays.asList("Brown", "White"), chips(InspectionStart.tab(InspectionStart.reopen(), "Packing").requireView(),
                "Carton shades seen"));
    }

    /**
     * Single-choice rows go through the same screen with radio buttons: an option row stores the option, and the
     * user row lists only the users the auditor's role may pick (the auditor alone) and stores the one picked.
     */
    @Test
    public void singleOptionAndUserArePicked() throws Exception {
        InspectionActivity activity = InspectionStart.open();
        View tab = InspectionStart.tab(activity, "Packing").requireView();
        assertEquals(List.of("Strap", "Tape"), choose(activity, tab, "Carton closure", R.id.rbBtn, "Tape"));
        assertEquals(List.of("Tape"), chips(tab, "Carton closure"));
        assertEquals(List.of("Nila-NAU1"), choose(activity, tab, "Packing checked by", R.id.rbBtn, "Nila-NAU1"));
        assertEquals(List.of("Nila-NAU1"), chips(tab, "Packing checked by"));
        assertEquals("u-n-aud1", InspectionStart.storedResponse("cp-n-packer").getOptionUid());
    }

    /**
     * Opens the row's choice screen, taps the button (check box or radio button) of each choice, confirms and hands
     * the result back to the inspection; returns the options the screen offered, sorted.
     */
    private static List<String> choose(InspectionActivity activity, View tab, String question, int button, String... choices)
            throws Exception {
        AppDriver.texts(tab);
        InspectionStart.row(tab.findViewById(R.id.rcvCheckpoints), question).findViewById(R.id.llDropDown).performClick();
        AppDriver.settle();
        Intent open = AppDriver.nextScreen();
        Activity picker = Robolectric.buildActivity(SingleOrMultiChoiceActivity.class, open).setup().get();
        AppDriver.settle();
        ViewGroup options = picker.findViewById(R.id.rcvMultiChoice);
        List<String> offered = AppDriver.texts(options);
        offered.sort(null);
        for (String choice : choices) {
            InspectionStart.row(options, choice).findViewById(button).performClick();
            AppDriver.settle();
        }
        shadowOf(picker).clickMenuItem(R.id.action_done);
        shadowOf(activity).receiveResult(open, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppDriver.settle();
        return offered;
    }

    /** The chips the row shows, sorted. */
    private static List<String> chips(View tab, String question) {
        AppDriver.texts(tab);
        List<String> shown = AppDriver.texts(InspectionStart.row(tab.findViewById(R.id.rcvCheckpoints), question)
                .findViewById(R.id.chipGroup));
        shown.sort(null);
        return shown;
    }
}
