/*
 * Exercises the three ways a checkpoint gets a picture under Robolectric: the photo grid, the
 * picture list screen and a row's camera button. Each test builds the screen the app asked for
 * from the started intent, takes a picture and taps done. It then hands that screen's result back
 * to the inspection activity with receiveResult and reads the stored checkpoint response. Last, it
 * reopens the inspection to check that the picture shows again. The private helpers find the right
 * row, tap its camera and return the intent of the screen that this opens.
 */
package inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.ui.inspection.InspectionActivity;
import com.valbelix.qinspect.ui.inspection.checkpoint.pictures.CheckpointPictureActivity;
import com.valbelix.qinspect.ui.inspection.gridView.GridViewActivity;

import app.checkpoint.CheckpointFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import schedulerequest.Home;
import start.AppDriver;
import start.AppTest;

/**
 * Checkpoint pictures: the photo row opens the photo grid, a row whose pictures show on their own screen opens the
 * picture list; a picture taken there, or with a row's camera, is stored on the checkpoint and shown again.
 */
public class CheckpointPictureTest extends AppTest {
    @Test
    public void pictureTakenInTheGridIsStoredAndShown() throws Exception {
        InspectionActivity activity = InspectionStart.open();
        Intent open = openGrid(activity);
        GridViewActivity grid = Robolectric.buildActivity(GridViewActivity.class, open).setup().get();
        AppDriver.settle();
        ((ViewGroup) grid.findViewById(R.id.rcvGridView)).getChildAt(0).performClick();
        Home.takePicture(grid);
        shadowOf(grid).clickMenuItem(R.id.action_done);
        AppDriver.settle();
        // Robolectric passes a finished screen's result back only when asked, so the grid's result
        // code and intent are handed to the inspection activity here, before the stored response
        // is read.
        shadowOf(activity).receiveResult(open, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        AppDriver.settle();
        String picture = InspectionStart.storedResponse("cp-n-photos").getPicture();
        // the 16 slots are stored comma-joined, the first one taken
        assertTrue(picture, picture.split(",")[0].endsWith(".jpg"));

        grid = Robolectric.buildActivity(GridViewActivity.class, openGrid(InspectionStart.reopen())).setup().get();
        AppDriver.settle();
        // The grid, reopened on a fresh inspection, must show as its first item the same file name
        // that was stored in the first slot.
        assertEquals(picture.split(",")[0], grid.adapter.items.get(0));
    }

    @Test
    public void pictureScreenNeedsAPictureAndStoresItOnTheCheckpoint() throws Exception {
        InspectionActivity activity = InspectionStart.open();
        Intent open = openPictures(activity);
        CheckpointPictureActivity screen = Robolectric.buildActivity(CheckpointPictureActivity.class, open).setup().get();
        AppDriver.settle();
        shadowOf(screen).clickMenuItem(R.id.action_done);
        // Done with no picture yet is refused with this toast.
        assertEquals("Add any picture to save", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.fab).performClick();
        Home.takePicture(screen);
        shadowOf(screen).clickMenuItem(R.id.action_done);
        AppDriver.settle();
        shadowOf(activity).receiveResult(open, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        AppDriver.settle();
        String picture = InspectionStart.storedResponse("cp-n-label").getPicture();
        assertTrue(picture, picture.endsWith(".jpg"));

        screen = Robolectric.buildActivity(CheckpointPictureActivity.class, openPictures(InspectionStart.reopen())).setup().get();
        AppDriver.settle();
        // One picture taken gives one item in the reopened picture list.
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rcvDefectPictures)).getAdapter().getItemCount());
    }

    @Test
    public void cameraPictureOnARowIsStoredAndShown() throws Exception {
        InspectionActivity activity = InspectionStart.open();
        ViewGroup list = InspectionStart.tab(activity, "Packing").requireView().findViewById(R.id.rcvCheckpoints);
        InspectionStart.tapOnRow(list, "Carton print quality", R.id.ivCamera);
        // A row's camera takes the picture within the inspection activity itself, so no result is
        // passed back before the stored response is read.
        Home.takePicture(activity);
        String picture = InspectionStart.storedResponse("cp-n-print").getPicture();
        assertTrue(String.valueOf(picture), picture.endsWith(".jpg"));

        CheckpointFragment tab = InspectionStart.tab(InspectionStart.reopen(), "Packing");
        InspectionStart.tapOnRow(tab.requireView().findViewById(R.id.rcvCheckpoints), "Carton print quality", R.id.ivCamera);
        // Once the row has a picture, a camera tap on the reopened screen must show the image
        // dialog fragment.
        assertTrue(tab.requireFragmentManager().findFragmentByTag("ImageDialogFragment") != null);
    }

    private static Intent openPictures(InspectionActivity activity) throws Exception {
        ViewGroup list = InspectionStart.tab(activity, "Packing").requireView().findViewById(R.id.rcvCheckpoints);
        InspectionStart.tapOnRow(list, "*Care labels present?", R.id.ivCamera);
        return AppDriver.nextScreen();
    }

    private static Intent openGrid(InspectionActivity activity) throws Exception {
        CheckpointFragment tab = InspectionStart.tab(activity, "Packing");
        RecyclerView list = tab.requireView().findViewById(R.id.rcvCheckpoints);
        AppDriver.texts(list);
        int row = 0;
        // Counts up to the adapter position of the cp-n-photos checkpoint. The checkpoint must be
        // in the list, because otherwise get throws IndexOutOfBoundsException.
        while (!"cp-n-photos".equals(tab.adapter.checkpoints.get(row).getUuid())) {
            row++;
        }
        // the photo row shows no question: it is found by its place in the list
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ivCamera).performClick();
        AppDriver.settle();
        return AppDriver.nextScreen();
    }
}
