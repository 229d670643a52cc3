/*
 * The Returns screen is reached through the drawer after logging in. The first test searches a
 * store code and a material code, picks a suggestion for each, takes two pictures and submits. It
 * expects a received toast, one new file in the stub server's returns folder holding two entries,
 * and a finishing screen. The second test picks a store, clears it with its cancel icon and
 * submits, expecting the select-store message and no new upload.
 */
package returns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.ui.returns.ReturnsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import schedulerequest.Home;
import start.AppDriver;
import start.AppTest;

/** Returns (drawer "Returns"): store and material lookups, pictures, upload. */
public class ReturnsTest extends AppTest {
    private static ReturnsActivity open() throws Exception {
        return Home.drawer(Home.logIn("auditor.north", "auditor-n1"), R.id.menu_returns, ReturnsActivity.class);
    }

    /**
     * Lists the files in the tenant's returns folder on the stub server. When the folder does not
     * exist, listFiles gives null and an empty list is returned.
     */
    private static List<File> uploads() {
        File[] files = new File(server.folder(), "tn-north/returns").listFiles();
        return files == null ? Collections.emptyList() : new ArrayList<>(List.of(files));
    }

    @Test
    public void returnWithStoreMaterialAndTwoPicturesReachesTheServer() throws Exception {
        ReturnsActivity screen = open();
        // The count is taken before submitting, so files left by earlier tests do not affect the
        // check.
        int before = uploads().size();
        ((EditText) screen.findViewById(R.id.tvActvStoreCode)).setText("ST001");
        AppDriver.settle();
        Home.pick(screen, 0, R.id.tvActvStoreCode, "Harbour Fort");
        // The city field is filled from the picked store.
        assertEquals("Colombo", ((TextView) screen.findViewById(R.id.tvCityName)).getText().toString());
        ((EditText) screen.findViewById(R.id.actvMaterialCode)).setText("STY");
        AppDriver.settle();
        Home.pick(screen, 0, R.id.actvMaterialCode, "STY1002");
        for (int i = 0; i < 2; i++) {
            screen.findViewById(R.id.ivAddPic).performClick();
            Home.takePicture(screen);
        }
        // Each of the two loop rounds adds one picture, so the list holds 2.
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rcvProductPictures)).getAdapter().getItemCount());
        screen.findViewById(R.id.btnSubmit).performClick();
        AppDriver.settle();

        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("received"));
        assertEquals(before + 1, uploads().size());
        // The uploaded archive holds one entry per picture: two.
        try (ZipFile zip = new ZipFile(uploads().get(before))) {
            assertEquals(2, zip.size());
        }
        assertTrue(screen.isFinishing());
    }

    @Test
    public void storeClearedByItsIconIsRefusedBeforeAnyUpload() throws Exception {
        ReturnsActivity screen = open();
        int before = uploads().size();
        ((EditText) screen.findViewById(R.id.tvActvStoreCode)).setText("1001");
        AppDriver.settle();
        Home.pick(screen, R.id.ivStoreCode, R.id.tvActvStoreCode, "ST001");
        // The cancel icon clears the chosen store, so the submit that follows must be refused.
        screen.findViewById(R.id.ivStoreCancel).performClick();
        screen.findViewById(R.id.btnSubmit).performClick();
        AppDriver.settle();
        assertEquals(screen.getString(R.string.please_search_and_select_store), ShadowToast.getTextOfLatestToast());
        // An unchanged file count shows that nothing was uploaded.
        assertEquals(before, uploads().size());
        assertFalse(screen.isFinishing());
    }
}
