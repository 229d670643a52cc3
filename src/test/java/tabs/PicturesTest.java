/*
 * Exercises the Product picture and Certificates tabs of audit A-N-0001 in Robolectric's native
 * graphics mode. Each flow taps a control and lets Home.takePicture deliver a camera result to the
 * activity that is waiting for it. It then refreshes the tab with onResume, or forwards the
 * dialog's result with receiveResult, before checking the list, grid or delete tag. Each deletion
 * here goes through two confirmDialog calls.
 */
package tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.Certificate;
import com.valbelix.qinspect.ui.inspection.cert.add.AddCertificateDialogActivity;
import com.valbelix.qinspect.ui.inspection.productPicture.picComment.AddPicCommentDialogActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

import schedulerequest.Home;
import start.AppDriver;

/** Product picture and certificate tabs of a seeded audit: pictures from the camera are stored, listed and deleted. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicturesTest extends InspectionTab {
    /** Adds a certificate from the camera through the tab's button; returns the tab's grid once it lists it. */
    private GridView addCertificate(Fragment tab) throws Exception {
        tab.getView().findViewById(R.id.fab).performClick();
        // The picture goes to the inspection, the activity hosting the tab that asked for it.
        Home.takePicture(inspection);
        tab.onResume();
        AppDriver.settle();
        return tab.getView().findViewById(R.id.sticky_grid);
    }

    @Test
    public void approvedAndCommentedActualPicturesAreStoredListedAndDeleted() throws Exception {
        Fragment tab = Inspect.tab(inspection, "Product picture");
        tab.getView().findViewById(R.id.ivApprovedSample).performClick();
        Home.takePicture(inspection);
        // A non-null tag on the delete icon is how the test sees that the approved picture was
        // stored.
        assertTrue(tab.getView().findViewById(R.id.ivDeleteImageApproved).getTag() != null);

        tab.getView().findViewById(R.id.ivAddPic).performClick();
        // The add dialog was started for a result, so it is built from that intent and its result
        // is handed back by hand with receiveResult below.
        ShadowActivity.IntentForResult dialog = shadowOf(inspection).getNextStartedActivityForResult();
        Activity add = Robolectric.buildActivity(AddPicCommentDialogActivity.class, dialog.intent).setup().get();
        AppDriver.settle();
        add.findViewById(R.id.icon).performClick();
        Home.takePicture(add);
        ((EditText) add.findViewById(R.id.etAddComment)).setText("Colour off");
        add.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
        // The list count check below depends on this result reaching the inspection.
        shadowOf(inspection).receiveResult(dialog.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        AppDriver.settle();
        RecyclerView list = tab.getView().findViewById(R.id.rcvProductPictures);
        assertEquals(1, list.getAdapter().getItemCount());

        tab.getView().findViewById(R.id.ivDeleteImageApproved).performClick();
        AppDriver.settle();
        // Two confirmations in a row are needed before the tag is cleared.
        AppDriver.confirmDialog();
        AppDriver.confirmDialog();
        assertNull(tab.getView().findViewById(R.id.ivDeleteImageApproved).getTag());
    }

    @Test
    public void certificateFromCameraIsListedAndRemoved() throws Exception {
        Fragment tab = Inspect.tab(inspection, "Certificates");
        GridView grid = addCertificate(tab);
        assertEquals(1, grid.getAdapter().getCount());

        // The adapter's view for row 0 is built directly to reach its ivViewImage icon, which
        // begins the removal here.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.ivViewImage).performClick();
        AppDriver.settle();
        AppDriver.confirmDialog();
        AppDriver.confirmDialog();
        tab.onResume();
        AppDriver.settle();
        // After both confirmations and onResume the grid must be empty.
        assertEquals(0, grid.getAdapter().getCount());
    }

    @Test
    public void certificateTapOpensItsDialogWhereANewPictureReplacesIt() throws Exception {
        Fragment tab = Inspect.tab(inspection, "Certificates");
        GridView grid = addCertificate(tab);
        // The first image path is kept so the replacement can be told apart from it.
        String first = ((Certificate) grid.getAdapter().getItem(0)).getImageUrl();

        grid.performItemClick(null, 0, 0);
        // Unlike the product-picture dialog, this one is built from the inspection's next started
        // activity, not from a for-result intent.
        AddCertificateDialogActivity edit = Robolectric.buildActivity(AddCertificateDialogActivity.class, shadowOf(inspection).getNextStartedActivity()).setup().get();
        AppDriver.settle();
        edit.findViewById(R.id.icon).performClick();
        Home.takePicture(edit);
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
        assertTrue(edit.isFinishing());
        tab.onResume();
        AppDriver.settle();
        // Still one item, now with a different URL, shows the new picture replaced the certificate
        // rather than adding one.
        assertEquals(1, grid.getAdapter().getCount());
        assertNotEquals(first, ((Certificate) grid.getAdapter().getItem(0)).getImageUrl());
    }
}
