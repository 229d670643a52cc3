package tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.desmond.squarecamera.CameraActivity;
import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.Certificate;
import com.valbelix.qinspect.ui.inspection.cert.add.AddCertificateDialogActivity;
import com.valbelix.qinspect.ui.inspection.productPicture.picComment.AddPicCommentDialogActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import start.AppDriver;

/** Product picture and certificate tabs of a seeded audit: pictures from the camera are stored, listed and deleted. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicturesTest extends InspectionTab {
    /** Runs the square camera for the activity's last started-for-result intent and hands its photo back. */
    static void takePhoto(Activity from) throws Exception {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        Activity camera = Robolectric.buildActivity(CameraActivity.class, started.intent).setup().get();
        AppDriver.settle();
        shadowOf(from).receiveResult(started.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        AppDriver.settle();
    }

    /** Presses the positive button of the dialog on top (an image dialog's Delete, then its confirmation). */
    static void confirm() throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
    }

    @Test
    public void approvedAndCommentedActualPicturesAreStoredListedAndDeleted() throws Exception {
        Fragment tab = Inspect.tab(inspection, "Product picture");
        tab.getView().findViewById(R.id.ivApprovedSample).performClick();
        takePhoto(inspection);
        assertTrue(tab.getView().findViewById(R.id.ivDeleteImageApproved).getTag() != null);

        tab.getView().findViewById(R.id.ivAddPic).performClick();
        ShadowActivity.IntentForResult dialog = shadowOf(inspection).getNextStartedActivityForResult();
        Activity add = Robolectric.buildActivity(AddPicCommentDialogActivity.class, dialog.intent).setup().get();
        AppDriver.settle();
        add.findViewById(R.id.icon).performClick();
        takePhoto(add);
        ((EditText) add.findViewById(R.id.etAddComment)).setText("Colour off");
        add.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
        shadowOf(inspection).receiveResult(dialog.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        AppDriver.settle();
        RecyclerView list = tab.getView().findViewById(R.id.rcvProductPictures);
        assertEquals(1, list.getAdapter().getItemCount());

        tab.getView().findViewById(R.id.ivDeleteImageApproved).performClick();
        AppDriver.settle();
        confirm();
        confirm();
        assertNull(tab.getView().findViewById(R.id.ivDeleteImageApproved).getTag());
    }

    @Test
    public void certificateFromCameraIsListedAndRemoved() throws Exception {
        Fragment tab = Inspect.tab(inspection, "Certificates");
        tab.getView().findViewById(R.id.fab).performClick();
        takePhoto(inspection);
        tab.onResume();
        AppDriver.settle();
        GridView grid = tab.getView().findViewById(R.id.sticky_grid);
        assertEquals(1, grid.getAdapter().getCount());

        grid.getAdapter().getView(0, null, grid).findViewById(R.id.ivViewImage).performClick();
        AppDriver.settle();
        confirm();
        confirm();
        tab.onResume();
        AppDriver.settle();
        assertEquals(0, grid.getAdapter().getCount());
    }

    @Test
    public void certificateTapOpensItsDialogWhereANewPictureReplacesIt() throws Exception {
        Fragment tab = Inspect.tab(inspection, "Certificates");
        tab.getView().findViewById(R.id.fab).performClick();
        takePhoto(inspection);
        tab.onResume();
        AppDriver.settle();
        GridView grid = tab.getView().findViewById(R.id.sticky_grid);
        String first = ((Certificate) grid.getAdapter().getItem(0)).getImageUrl();

        grid.performItemClick(null, 0, 0);
        AddCertificateDialogActivity edit = Robolectric.buildActivity(AddCertificateDialogActivity.class, shadowOf(inspection).getNextStartedActivity()).setup().get();
        AppDriver.settle();
        edit.findViewById(R.id.icon).performClick();
        takePhoto(edit);
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
        assertTrue(edit.isFinishing());
        tab.onResume();
        AppDriver.settle();
        assertEquals(1, grid.getAdapter().getCount());
        assertNotEquals(first, ((Certificate) grid.getAdapter().getItem(0)).getImageUrl());
    }
}
