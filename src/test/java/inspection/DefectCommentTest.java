package inspection;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.Defect;
import com.valbelix.qinspect.ui.dialogs.comment.CommentDialogFragment;

import org.junit.Test;

import start.AppDriver;
import start.AppTest;

/** The comment icon of a defect-type row opens the comment dialog; the saved comment is stored on the defect and shown again. */
public class DefectCommentTest extends AppTest {
    @Test
    public void commentIsStoredOnTheDefectAndShownAgain() throws Exception {
        Fragment tab = InspectionStart.tab(InspectionStart.open(), "Fit");
        ((EditText) lengthRow(tab).findViewById(R.id.etMinor)).setText("1");
        AppDriver.settle();
        CommentDialogFragment dialog = openComment(tab);
        dialog.editText.setText("Hem 2 cm short");
        dialog.alertDialog.findViewById(R.id.tvSave).performClick();
        AppDriver.settle();
        Defect stored = null;
        for (Defect defect : InspectionStart.storedDefects()) {
            stored = "MINOR".equalsIgnoreCase(defect.getSeverity()) ? defect : stored;
        }
        assertEquals("Hem 2 cm short", stored.getComments());

        dialog = openComment(InspectionStart.tab(InspectionStart.reopen(), "Fit"));
        assertEquals("Hem 2 cm short", dialog.editText.getText().toString());
    }

    private static ViewGroup lengthRow(Fragment tab) {
        return (ViewGroup) InspectionStart.row(tab.requireView().findViewById(R.id.rcvDefectTypeDefects), "Length out of tolerance");
    }

    private static CommentDialogFragment openComment(Fragment tab) throws Exception {
        lengthRow(tab).findViewById(R.id.ivCommentMinor).performClick();
        AppDriver.settle();
        return (CommentDialogFragment) tab.requireFragmentManager().findFragmentByTag("CommentDialogFragment");
    }
}
