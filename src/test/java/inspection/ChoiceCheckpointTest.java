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

    private static List<String> chips(View tab) {
        AppDriver.texts(tab);
        List<String> shown = AppDriver.texts(InspectionStart.row(tab.findViewById(R.id.rcvCheckpoints), "Carton shades seen")
                .findViewById(R.id.chipGroup));
        shown.sort(null);
        return shown;
    }
}
