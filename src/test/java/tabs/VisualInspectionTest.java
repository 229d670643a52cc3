/*
 * Drives the visual inspection tab of an open inspection under Robolectric, using the inspection
 * activity and server inherited from InspectionTab. Each test reaches the pictures screen through
 * openPictures, which saves a comment on the tab's first defect type before it taps that row's
 * camera icon. Pictures are then added through option. On the gallery branch the test hands a
 * result intent back by hand. On the camera branch it builds the camera activity and calls its
 * capture listener directly. Robolectric does not run the activities a tap starts, so each one is
 * taken from getNextStartedActivity and built with setup. Results go back to the caller with
 * receiveResult.
 */
package tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import app.camera.capture.CameraCaptureListener;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.ui.common.customCamera.CustomCameraActivity;
import com.valbelix.qinspect.ui.inspection.tormeZaInspection.result.TormeZaResultActivity;
import com.valbelix.qinspect.ui.inspection.tormeZaInspection.visualDefects.TormeZaActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import start.AppDriver;

/** Visual inspection tab: a defect type's pictures are stored, uploaded, processed and shown on the result screen. */
public class VisualInspectionTest extends InspectionTab {
    /** The row a list shows at this position, bound as the list would bind it. */
    static View row(RecyclerView list, int position) {
        // Builds and binds a fresh holder instead of looking up a laid-out child, so the row
        // exists whether or not the list has been laid out. Clicks on the returned view reach
        // whatever listeners the adapter sets while binding.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Comments on the tab's first defect type (which records its visual defect) and opens its pictures screen. */
    private TormeZaActivity openPictures(RecyclerView types) throws Exception {
        // The comment is saved before the camera icon is tapped, since the pictures screen is
        // reached through a defect type that already has a recorded visual defect.
        row(types, 0).findViewById(R.id.ivComment).performClick();
        AppDriver.settle();
        // Relies on the comment dialog being the latest one shown; the cast to the androidx
        // AlertDialog throws ClassCastException if another kind of dialog came last.
        AlertDialog comment = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) comment.findViewById(R.id.et_comment)).setText("Shade differs");
        comment.findViewById(R.id.tvSave).performClick();
        AppDriver.settle();
        row(types, 0).findViewById(R.id.ivCamera).performClick();
        // getNextStartedActivity takes the intent the camera icon started. setup then runs the
        // screen through create, start and resume and makes it visible, because Robolectric only
        // records the start.
        TormeZaActivity pictures = Robolectric.buildActivity(TormeZaActivity.class, shadowOf(inspection).getNextStartedActivity()).setup().get();
        AppDriver.settle();
        // Tapping the fab leaves the source dialog open; option reads it afterwards through
        // alertDialogFragment, so option is only valid after openPictures.
        pictures.findViewById(R.id.fab).performClick();
        AppDriver.settle();
        return pictures;
    }

    /** Taps an option of the pictures screen's source dialog (0 camera, 1 gallery). */
    private static void option(TormeZaActivity pictures, int position) {
        // The dialog's options are found through the activity's alertDialogFragment field, and its
        // view must already exist when this runs.
        RecyclerView options = pictures.alertDialogFragment.getView().findViewById(R.id.actionEventsRecyclerView);
        row(options, position).findViewById(R.id.eventTextView).performClick();
    }

    /**
     * Writes a 16 by 16 RGB image, all pixels zero, as a JPEG into the activity's cache directory
     * with ImageIO, so the app gets a real, decodable file.
     */
    private static File jpeg(Activity activity, String name) throws Exception {
        File photo = new File(activity.getCacheDir(), name);
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        return photo;
    }

    @Test
    public void picturesReachTheServerAndItsResultsShow() throws Exception {
        Fragment tab = Inspect.tab(inspection, "Visual inspections");
        RecyclerView types = tab.getView().findViewById(R.id.rcvVisualDefects);
        TormeZaActivity pictures = openPictures(types);
        option(pictures, 1);
        // The started-for-result intent is captured first, because receiveResult matches the
        // result to that intent.
        ShadowActivity.IntentForResult gallery = shadowOf(pictures).getNextStartedActivityForResult();
        File photo = jpeg(pictures, "shade.jpg");
        // Delivers RESULT_OK with the photo's file Uri as the data, as a gallery pick of a single
        // item would.
        shadowOf(pictures).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppDriver.settle();
        // Calls onOptionsItemSelected directly with a RoboMenuItem carrying action_done, without
        // going through an inflated menu.
        pictures.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
        AppDriver.settle();
        // Finishing shows that done closed the pictures screen, so the next taps go back to the
        // tab's list.
        assertTrue(pictures.isFinishing());

        row(types, 0).findViewById(R.id.btnSubmit).performClick();
        AppDriver.settle();
        // Inspect.get returns the server's text for this audit and defect type, and the check is a
        // plain substring match on that JSON. After submitting, the entry is expected to carry
        // status 0.
        assertTrue(Inspect.get(server, "visualInspection/A-N-0001/dt-n-shade").contains("\"status\":0"));

        row(types, 0).findViewById(R.id.btnResult).performClick();
        // The result screen is built the same way as the pictures screen: from the intent the
        // result button started.
        TormeZaResultActivity result = Robolectric.buildActivity(TormeZaResultActivity.class, shadowOf(inspection).getNextStartedActivity()).setup().get();
        AppDriver.settle();
        assertEquals("2.0", ((TextView) result.findViewById(R.id.minTv)).getText().toString());
        // Refreshing is expected to move the server's entry to status 1. The list then shows one
        // entry, matching the one picture uploaded.
        result.findViewById(R.id.refreshButton).performClick();
        AppDriver.settle();
        assertTrue(Inspect.get(server, "visualInspection/A-N-0001/dt-n-shade").contains("\"status\":1"));
        assertEquals(1, result.adapter.getCount());
    }

    @Test
    public void cameraPictureIsSavedForTheDefect() throws Exception {
        // Both camera tests share cameraPictureIsSaved; only the recreate step differs.
        cameraPictureIsSaved(false);
    }

    @Test
    public void cameraPictureIsSavedAfterTheDeviceTurns() throws Exception {
        cameraPictureIsSaved(true);
    }

    /** Takes a picture with the camera screen (made again first when the device turns) and checks the defect holds it. */
    private void cameraPictureIsSaved(boolean deviceTurns) throws Exception {
        Fragment tab = Inspect.tab(inspection, "Visual inspections");
        TormeZaActivity pictures = openPictures((RecyclerView) tab.getView().findViewById(R.id.rcvVisualDefects));
        option(pictures, 0);
        // The controller is kept instead of only the activity, so that recreate can be called on
        // it later.
        ActivityController<CustomCameraActivity> camera = Robolectric.buildActivity(CustomCameraActivity.class, shadowOf(pictures).getNextStartedActivity()).setup();
        AppDriver.settle();
        if (deviceTurns) {
            // recreate destroys the activity and builds it again, as a configuration change would.
            // camera.get() afterwards returns the new instance, and the listener below is built on
            // that one.
            camera.recreate();
            AppDriver.settle();
        }
        // What the CameraView does once a taken photo is written to its file (no camera hardware here).
        new CameraCaptureListener(camera.get()).onFileReady(jpeg(camera.get(), "IMG_1.jpg"));
        AppDriver.settle();
        AppDriver.confirmDialog();
        // The pictures screen is not resumed by the separately built camera activity, so onResume
        // is called by hand before the adapter's count is read.
        pictures.onResume();
        AppDriver.settle();
        assertEquals(1, pictures.adapter.getItemCount());
    }

    @Test
    public void galleryKeepsOnlyPicturesAndVideosAndCropReplacesOne() throws Exception {
        Fragment tab = Inspect.tab(inspection, "Visual inspections");
        TormeZaActivity pictures = openPictures((RecyclerView) tab.getView().findViewById(R.id.rcvVisualDefects));
        option(pictures, 1);
        ShadowActivity.IntentForResult gallery = shadowOf(pictures).getNextStartedActivityForResult();
        File note = new File(pictures.getCacheDir(), "note.txt");
        note.createNewFile();
        // Two items are picked: a JPEG and an empty text file. The expected count of 1 at the next
        // check shows the text file is dropped.
        ClipData picked = ClipData.newRawUri("", Uri.fromFile(jpeg(pictures, "shade.jpg")));
        picked.addItem(new ClipData.Item(Uri.fromFile(note)));
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(pictures).receiveResult(gallery.intent, Activity.RESULT_OK, result);
        AppDriver.settle();
        assertEquals(1, pictures.adapter.getItemCount());

        // Tapping the first picture row opens a dialog. Its neutral button starts the crop screen
        // for a result.
        row((RecyclerView) pictures.findViewById(R.id.rcvDefectVisuals), 0).performClick();
        AppDriver.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowActivity.IntentForResult crop = shadowOf(pictures).getNextStartedActivityForResult();
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        // Inspect.views is given the cropper's decor view and Button.class. Every button whose
        // text equals the platform's OK string is clicked.
        for (Button button : Inspect.views(cropper.getWindow().getDecorView(), Button.class)) {
            if (button.getText().toString().equals(cropper.getString(android.R.string.ok))) {
                button.performClick();
            }
        }
        // The result code and intent that the cropper set are passed back by hand, since
        // Robolectric does not route results between separately built activities.
        shadowOf(pictures).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        AppDriver.settle();
        // After the crop, the first defect picture's image URL is expected to contain "cropped_",
        // showing the cropped file replaced the picked one.
        assertTrue(pictures.tormeZaPresenter.defectPictures.get(0).getImageUrl().contains("cropped_"));
    }
}
