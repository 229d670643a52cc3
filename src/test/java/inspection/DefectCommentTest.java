/*
 * On the Fit tab, a minor count is typed first so that a minor defect exists to hold the comment.
 * The comment dialog is then found by its fragment tag, filled in and saved. The comment is read
 * back both from the stored defect and from the dialog on a freshly opened screen.
 */
package inspection;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.ui.dialogs.comment.CommentDialogFragment;

import org.junit.Test;

import start.AppDriver;
import start.AppTest;

/** The comment icon of a defect-type row opens the comment dialog; the saved comment is stored on the defect and shown again. */
public class DefectCommentTest extends AppTest {
    @Test
    public void commentIsStoredOnTheDefectAndShownAgain() throws Exception {
        Fragment tab = InspectionStart.tab(InspectionStart.open(), "Fit");
        ((EditText) InspectionStart.lengthRow(tab).findViewById(R.id.etMinor)).setText("1");
        // Settling lets the counter's save finish before the comment icon is tapped.
        AppDriver.settle();
        CommentDialogFragment dialog = openComment(tab);
        dialog.editText.setText("Hem 2 cm short");
        dialog.alertDialog.findViewById(R.id.tvSave).performClick();
        AppDriver.settle();
        assertEquals("Hem 2 cm short", InspectionStart.storedDefect("MINOR").getComments());

        // The dialog on the reopened screen is filled from the stored defect, so matching text
        // shows that the comment was loaded back.
        dialog = openComment(InspectionStart.tab(InspectionStart.reopen(), "Fit"));
        assertEquals("Hem 2 cm short", dialog.editText.getText().toString());
    }

    /**
     * Taps the minor comment icon on the length row and returns the dialog registered under the
     * tag "CommentDialogFragment". It returns null when no fragment has that tag.
     */
    private static CommentDialogFragment openComment(Fragment tab) throws Exception {
        InspectionStart.lengthRow(tab).findViewById(R.id.ivCommentMinor).performClick();
        AppDriver.settle();
        return (CommentDialogFragment) tab.requireFragmentManager().findFragmentByTag("CommentDialogFragment");
    }
}
