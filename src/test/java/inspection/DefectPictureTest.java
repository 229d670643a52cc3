/*
 * A major count on the Fit tab's length row creates the defect. Its camera icon then starts the
 * pictures screen, which the test builds from the captured intent and uses to take one picture. A
 * second screen built from the same intent checks that the picture is loaded back from storage
 * together with the defect's severity.
 */
package inspection;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.ui.inspection.defectTypeDefect.pictures.ZalviTecActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import schedulerequest.Home;
import start.AppDriver;
import start.AppTest;

/** The defect-type tab's camera icon opens the defect's pictures; a picture taken there is stored and listed. */
public class DefectPictureTest extends AppTest {
    @Test
    public void pictureTakenForADefectIsListed() throws Exception {
        Fragment tab = InspectionStart.tab(InspectionStart.open(), "Fit");
        ((EditText) InspectionStart.lengthRow(tab).findViewById(R.id.etMajor)).setText("2");
        // Settling stores the major defect before its camera icon is used.
        AppDriver.settle();
        InspectionStart.lengthRow(tab).findViewById(R.id.ivCameraMajor).performClick();
        AppDriver.settle();
        Intent open = AppDriver.nextScreen();
        ZalviTecActivity pictures = Robolectric.buildActivity(ZalviTecActivity.class, open).setup().get();
        AppDriver.settle();
        pictures.findViewById(R.id.fab).performClick();
        Home.takePicture(pictures);
        assertEquals(1, pictures.adapter.pictures.size());

        // A new screen built from the same intent starts with no pictures in memory, so its one
        // picture must come from storage.
        pictures = Robolectric.buildActivity(ZalviTecActivity.class, open).setup().get();
        AppDriver.settle();
        assertEquals(1, pictures.adapter.pictures.size());
        assertEquals("MAJOR", pictures.adapter.pictures.get(0).getSeverity());
    }
}
