/*
 * Manages the list of pictures and videos attached to one defect. It loads the defect and its
 * pictures, adds files from a camera, a gallery picker or a crop screen, deletes or crops single
 * entries, and saves the list from the done menu. The activity is the view and calls into
 * TormeZaPresenter directly, which holds the list. Each accepted result lands in onActivityResult,
 * which stores the intent in resultIntent and dispatches by request code to a view method. That
 * method reads the stored intent and passes URI strings to processFilePaths, and cropImage must
 * set imagePosition before a crop result is handled.
 */
package com.valbelix.qinspect.ui.inspection.tormeZaInspection.visualDefects;

import com.theartofdev.edmodo.cropper.CropImage;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tormeza.ZalviTecAdapter;
import app.tormeza.DefectPicturesLoadedConsumer;
import app.tormeza.DefectSelectedConsumer;
import app.tormeza.TormeZaView;
import app.tormeza.DeleteDefectConsumer;
import app.tormeza.DeleteErrorConsumer;
import app.tormeza.ListLoadErrorConsumer;
import app.tormeza.LoadErrorConsumer;
import app.tormeza.SaveErrorConsumer;
import app.tormeza.SavePicturesMapper;
import app.tormeza.SaveSuccessConsumer;
import dialog.LoadingDialog;
import util.ViewUtils;
import app.multimedia.MultimediaDialog;
import app.multimedia.MultimediaDialogListener;
import app.mvp.PresenterContract;
import app.util3.UriResolver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valbelix.qinspect.R;
import com.valbelix.qinspect.enums.CustomAlertDialogEnum;
import com.valbelix.qinspect.model.Defect;
import com.valbelix.qinspect.model.ZalviTec;
import com.valbelix.qinspect.ui.base.BaseActivity;
import com.valbelix.qinspect.ui.common.customCamera.CustomCameraActivity;
import com.valbelix.qinspect.ui.common.customalertdialog.CustomAlertDialogFragment;
import com.valbelix.qinspect.ui.common.wrapper.GridLayoutManagerWrapper;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import java.util.Arrays;

import io.reactivex.Single;

public final class TormeZaActivity extends BaseActivity<TormeZaView, Object> implements TormeZaView, MultimediaDialogListener, CustomAlertDialogFragment.Listener {

    /**
     * Options for the add-media dialog, in this order. onEnumSelected acts on the camera and
     * gallery entries, and any choice dismisses the dialog.
     */
    public final List<CustomAlertDialogEnum> dialogOptions = new ArrayList<>(Arrays.asList(new CustomAlertDialogEnum[]{CustomAlertDialogEnum.ACTION_OPEN_CAMERA, CustomAlertDialogEnum.ACTION_OPEN_GALLERY, CustomAlertDialogEnum.ACTION_CANCEL}));

    @Inject
    public TormeZaPresenter tormeZaPresenter;
    public ZalviTecAdapter adapter;
    public String auditId;
    /**
     * Read in showProgress with a default of -1, so a missing extra keeps onResume from loading
     * anything.
     */
    public Integer defectId;
    public CustomAlertDialogFragment alertDialogFragment;
    public LoadingDialog progressDialog;
    /**
     * Last successful result intent from onActivityResult. The result handlers read it instead of
     * taking a parameter, and a cancelled result leaves the previous one in place.
     */
    public Intent resultIntent;
    /**
     * Index of the picture being cropped, set in cropImage and passed to processFilePaths so the
     * crop replaces that entry's URL rather than adding a new one; it stays null until the first
     * crop.
     */
    public Integer imagePosition;
    /**
     * Raw map from view id to view, created and filled lazily by getCachedView.
     */
    public HashMap viewCache;

    @Override
    public void onSaveComplete() {
        finish();
    }

    @Override
    public PresenterContract createPresenter() {
        return tormeZaPresenter;
    }

    @Override
    public void initViews() {
        // Fills tormeZaPresenter through the app component; createPresenter returns that field, so
        // it is null until this has run.
        getAppComponent().injectTormeZaActivity(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_defect_visual;
    }

    @Override
    public void hideLoading() {
        // Handles the gallery picker result (request 16). A single pick comes back as the intent
        // data URI and is added as a new picture. A multi-select comes back as ClipData, and each item is
        // read through getStatusText; 3 selected items means calls for positions 0, 1 and 2.
        String dataUri;
        List<String> filePaths = new ArrayList<>();
        Uri data;
        Intent intent = resultIntent;
        if (intent != null && (data = intent.getData()) != null) {
            dataUri = data.toString();
        } else {
            dataUri = null;
        }
        // A single data URI wins over ClipData. When neither is present, itemCount is 0 and
        // processFilePaths still runs with an empty list, which only redraws the grid and
        // dismisses the loading dialog.
        if (dataUri != null) {
            filePaths.add(dataUri);
            tormeZaPresenter.processFilePaths(filePaths, -1);
        } else {
            TormeZaPresenter presenter = this.tormeZaPresenter;
            int itemCount;
            ClipData clipData;
            Intent selectionIntent = resultIntent;
            if (selectionIntent != null && (clipData = selectionIntent.getClipData()) != null) {
                itemCount = clipData.getItemCount();
            } else {
                itemCount = 0;
            }
            TormeZaView view = presenter.getView();
            if (view != null) {
                // This loading dialog is dismissed through hideProgress at the end of
                // processFilePaths.
                view.showLoading();
            }
            ArrayList<String> selectedUris = new ArrayList<>();
            for (int index = 0; index < itemCount; index++) {
                TormeZaView itemView = presenter.getView();
                String itemUri;
                if (itemView != null) {
                    itemUri = itemView.getStatusText(index);
                } else {
                    itemUri = null;
                }
                // getStatusText turns a missing URI into the text "null" rather than null, so this
                // check only drops items when the view is gone.
                if (itemUri != null) {
                    selectedUris.add(itemUri);
                }
            }
            presenter.processFilePaths(selectedUris, -1);
        }
    }

    @Override
    public String resolveFilePath(String uri) {
        // Converts a URI string into a file system path; processFilePaths skips any entry for
        // which this returns null or empty.
        Uri parsedUri = Uri.parse(uri);
        return UriResolver.getFilePath(this, parsedUri);
    }

    @Override
    public void navigateBack() {
        List<String> filePaths = new ArrayList<>();
        Intent intent = resultIntent;
        // Reads the crop result from the intent stored for request 203; imagePosition from
        // cropImage makes processFilePaths overwrite that picture's URL.
        CropImageView.CropResult result = ViewUtils.getCropResult(intent);
        String resultUri = result.getUri().toString();
        filePaths.add(resultUri);
        tormeZaPresenter.processFilePaths(filePaths, imagePosition);
    }

    @Override
    public String getStatusText(int position) {
        Intent intent = resultIntent;
        ClipData clipData;
        ClipData.Item item;
        Uri uri;
        // Callers pass positions below the clip's item count, since getItemAt indexes the clip's
        // items directly.
        if (intent != null && (clipData = intent.getClipData()) != null && (item = clipData.getItemAt(position)) != null) {
            uri = item.getUri();
        } else {
            uri = null;
        }
        // String.valueOf never yields null here: a missing ClipData or item gives the text "null".
        return String.valueOf(uri);
    }

    @Override
    public void deletePicture(String filePath, int position) {
        TormeZaPresenter presenter = this.tormeZaPresenter;
        // position indexes presenter.defectPictures directly, so it must match the order of the
        // list given to showDefectPictures.
        ZalviTec picture = presenter.defectPictures.get(position);
        // A picture with an id goes through the use case; one without an id has not been stored
        // yet and is only dropped from the in-memory list.
        if (picture.getId() != null) {
            TormeZaView view = presenter.getView();
            if (view != null) {
                view.showLoading();
            }
            io.reactivex.disposables.CompositeDisposable disposables = presenter.compositeDisposable;
            if (disposables != null) {
                // deleteZalviTec runs synchronously on this thread. The Single only carries Unit
                // through the schedulers to DeleteDefectConsumer, which also gets the position, or
                // to DeleteErrorConsumer.
                presenter.defectUseCase.deleteZalviTec(picture);
                io.reactivex.internal.operators.single.SingleJust deleteSingle = new io.reactivex.internal.operators.single.SingleJust<>(Unit.INSTANCE);
                disposables.add(ViewUtils.applySchedulers(deleteSingle).subscribe(new DeleteDefectConsumer<>(presenter, position), new DeleteErrorConsumer<>(presenter)));
            }
        } else {
            // Local removal shifts later indexes down by one, and the grid is redrawn at once from
            // the updated list.
            presenter.defectPictures.remove(position);
            TormeZaView view = presenter.getView();
            if (view != null) {
                view.showDefectPictures(presenter.defectPictures);
            }
            TormeZaView messageView = presenter.getView();
            if (messageView != null) {
                messageView.showMessage("Deleted successfully");
            }
        }
    }

    @Override
    public void cropImage(String filePath, int position) {
        imagePosition = position;
        // The cropped image comes back through onActivityResult with request code 203.
        com.theartofdev.edmodo.cropper.CropImage.ActivityBuilder cropBuilder = ViewUtils.cropActivity(Uri.fromFile(new File(filePath)));
        // Checks the crop options before the intent is built from them.
        cropBuilder.options.validate();
        startActivityForResult(cropBuilder.getIntent(this), CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
    }

    @Override
    public void refreshView() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/*", "video/*"});
        startActivityForResult(Intent.createChooser(intent, "Select Files"), 16);
    }

    @Override
    public void showMessage(String message) {
        ViewUtils.showToast(this, message, 0);
    }

    @Override
    public void showDefect(Defect defect) {
        // A null defect leaves the title set in showProgress; a defect without a type name falls
        // back to the same visual_defects string.
        if (defect != null) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                String defectTypeName = defect.getDefectTypeName();
                if (defectTypeName == null) {
                    defectTypeName = getString(R.string.visual_defects);
                }
                actionBar.setTitle(defectTypeName);
            }
        }
    }

    @Override
    public void showSaveDialog() {
        // Opens the custom camera with the audit and defect ids this screen received. It is
        // started without a request code, so it returns no result here.
        Intent cameraIntent = new Intent(this, CustomCameraActivity.class);
        cameraIntent.putExtra("key_audit_id", auditId);
        cameraIntent.putExtra("key_defect_id", defectId);
        startActivity(cameraIntent);
    }

    @Override
    public void showEmptyState() {
        // Handles request 15: the data URI is processed like a single pick, then the camera screen
        // is started again. With no data URI, String.valueOf yields the non-empty text "null",
        // which still goes on to resolveFilePath.
        List<String> filePaths = new ArrayList<>();
        Intent intent = resultIntent;
        filePaths.add(String.valueOf(intent != null ? intent.getData() : null));
        tormeZaPresenter.processFilePaths(filePaths, imagePosition);
        showSaveDialog();
    }

    @Override
    public void showPictureDetail(ZalviTec zalviTec, int position) {
        String imageUrl = zalviTec.getImageUrl();
        // A null URL is passed as empty text, and this activity is the dialog's listener.
        MultimediaDialog multimediaDialog = new MultimediaDialog(this, imageUrl == null ? "" : imageUrl, null, position);
        multimediaDialog.show(getSupportFragmentManager(), "MultimediaDialogFragment");
    }

    @Override
    public void showDefectPictures(ArrayList<ZalviTec> defectPictures) {
        // The empty hint and the grid are shown exclusively, so an empty list shows only the hint.
        // The adapter is created in showProgress, which must have run first, and receives the list
        // object that is passed in.
        TextView emptyTV = (TextView) getCachedView(android.R.id.empty);
        ViewUtils.setViewVisible((View) emptyTV, defectPictures.size() <= 0);
        RecyclerView rcvDefectVisuals = (RecyclerView) getCachedView(R.id.rcvDefectVisuals);
        ViewUtils.setViewVisible((View) rcvDefectVisuals, defectPictures.size() > 0);
        adapter.pictures = defectPictures;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clearDefectPictures() {
        // Dismisses the add-media dialog; onEnumSelected reaches this after any option.
        DialogFragment dialog = alertDialogFragment;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void showProgress() {
        // Screen setup: toolbar, intent extras, loading dialog, a three-column grid with its
        // adapter, and the add button. The presenter's onStop calls it, and showDefectPictures and
        // showLoading depend on the adapter and dialog created here.
        setSupportActionBar((Toolbar) getCachedView(R.id.toolbar));
        ActionBar homeActionBar = getSupportActionBar();
        if (homeActionBar != null) {
            homeActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar titleActionBar = getSupportActionBar();
        if (titleActionBar != null) {
            titleActionBar.setTitle(getString(R.string.visual_defects));
        }
        auditId = getIntent().getStringExtra("key_audit_id");
        // getIntExtra returns -1 when the extra is absent, and onResume treats anything not above
        // 0 as no defect.
        defectId = getIntent().getIntExtra("key_defect_id", -1);
        TextView emptyTV = (TextView) getCachedView(android.R.id.empty);
        emptyTV.setText(getString(R.string.add_defects_hint));
        progressDialog = new LoadingDialog(this, R.string.please_wait);
        adapter = new ZalviTecAdapter(this);
        GridLayoutManagerWrapper layoutManager = new GridLayoutManagerWrapper(this, 3);
        RecyclerView rcView = (RecyclerView) getCachedView(R.id.rcvDefectVisuals);
        rcView.setLayoutManager(layoutManager);
        RecyclerView rcView2 = (RecyclerView) getCachedView(R.id.rcvDefectVisuals);
        rcView2.setAdapter(adapter);
        ((FloatingActionButton) getCachedView(R.id.fab)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Fragment shownDialog = TormeZaActivity.this.alertDialogFragment;
                // Returns early while the dialog is still attached, so repeated taps do not stack
                // copies.
                if (shownDialog != null && shownDialog.isAdded()) {
                    return;
                }
                // Orientation 1 gives a vertical, non-reversed list.
                LinearLayoutManager dialogLayoutManager = new LinearLayoutManager(TormeZaActivity.this, 1, false);
                TormeZaActivity activity = TormeZaActivity.this;
                String title = activity.getString(R.string.select_option);
                List<CustomAlertDialogEnum> options = TormeZaActivity.this.dialogOptions;
                CustomAlertDialogFragment dialogFragment = new CustomAlertDialogFragment();
                // The activity receives the chosen option through onEnumSelected.
                dialogFragment.setListener(activity);
                dialogFragment.setLayoutManager(dialogLayoutManager);
                dialogFragment.setItems(options);
                dialogFragment.setTitle(title);
                dialogFragment.setMessage("You can also choose multiple images and videos in a go.");
                activity.alertDialogFragment = dialogFragment;
                DialogFragment dialog = TormeZaActivity.this.alertDialogFragment;
                if (dialog != null) {
                    dialog.show(TormeZaActivity.this.getSupportFragmentManager(), null);
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // progressDialog is null until showProgress has run, and then nothing is shown.
        LoadingDialog dialog = progressDialog;
        if (dialog != null) {
            dialog.showDialog();
        }
    }

    @Override
    public void hideProgress() {
        LoadingDialog dialog = progressDialog;
        if (dialog != null) {
            dialog.dismissDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results or results without data are ignored, keeping the previous
        // resultIntent.
        if (data != null && resultCode == RESULT_OK) {
            // Must be stored before dispatch, since each handler reads resultIntent rather than
            // the data argument.
            resultIntent = data;
            TormeZaPresenter presenter = this.tormeZaPresenter;
            // 15: camera, 16: gallery picker, 203: crop screen
            if (requestCode == 16) {
                TormeZaView view = presenter.getView();
                if (view != null) {
                    view.hideLoading();
                }
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                TormeZaView view = presenter.getView();
                if (view != null) {
                    view.navigateBack();
                }
            } else if (requestCode == 15) {
                TormeZaView view = presenter.getView();
                if (view != null) {
                    view.showEmptyState();
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Adds the done action that onOptionsItemSelected handles.
        menuInflater.inflate(R.menu.menu_done, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // Up navigation closes the screen without saving.
            finish();
        } else if (itemId == R.id.action_done) {
            // Saves presenter.defectPictures together with presenter.selectedDefect; the loading
            // dialog is shown before the save starts.
            TormeZaPresenter presenter = this.tormeZaPresenter;
            TormeZaView view = presenter.getView();
            if (view != null) {
                view.showLoading();
            }
            io.reactivex.disposables.CompositeDisposable disposables = presenter.compositeDisposable;
            if (disposables != null) {
                // prepareZalviTecList runs here on the calling thread. Only the mapping step
                // goes through the Single chain.
                List pictureList = presenter.visualDefectUseCase.prepareZalviTecList(presenter.selectedDefect, presenter.defectPictures);
                Single saveSingle = new io.reactivex.internal.operators.single.SingleJust<>(pictureList).map(new SavePicturesMapper<>(presenter));
                disposables.add(ViewUtils.applySingleSchedulers(saveSingle).subscribe(new SaveSuccessConsumer<>(presenter), new SaveErrorConsumer<>(presenter)));
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Copies the ids into the presenter on every resume. Loading happens only when auditId is
        // set and defectId is above 0, so the default -1 or a null id loads nothing.
        TormeZaPresenter presenter = this.tormeZaPresenter;
        String currentAuditId = this.auditId;
        Integer currentDefectId = this.defectId;
        presenter.auditId = currentAuditId;
        presenter.defectId = currentDefectId;
        if (currentAuditId != null && (currentDefectId != null ? currentDefectId.intValue() : 0) > 0) {
            TormeZaView view = presenter.getView();
            if (view != null) {
                view.showLoading();
            }
            io.reactivex.disposables.CompositeDisposable picturesDisposables = presenter.compositeDisposable;
            if (picturesDisposables != null) {
                // Pictures and the defect load as two independent subscriptions, each with its own
                // success and error consumer. Both are skipped if the presenter has no
                // compositeDisposable.
                picturesDisposables.add(ViewUtils.applySingleSchedulers(presenter.defectUseCase.getDefectPictures(currentAuditId, currentDefectId)).subscribe(new DefectPicturesLoadedConsumer<>(presenter), new ListLoadErrorConsumer<>(presenter)));
            }
            io.reactivex.disposables.CompositeDisposable defectDisposables = presenter.compositeDisposable;
            if (defectDisposables != null) {
                defectDisposables.add(ViewUtils.applySchedulers(presenter.defectUseCase.getDefect(currentAuditId, currentDefectId)).subscribe(new DefectSelectedConsumer<>(presenter), new LoadErrorConsumer<>(presenter)));
            }
        }
    }

    @Override
    public void onEnumSelected(CustomAlertDialogEnum customAlertDialogEnum) {
        TormeZaPresenter presenter = this.tormeZaPresenter;
        // Camera goes to showSaveDialog and gallery to refreshView; cancel matches neither branch.
        if (customAlertDialogEnum == CustomAlertDialogEnum.ACTION_OPEN_CAMERA) {
            TormeZaView view = presenter.getView();
            if (view != null) {
                view.showSaveDialog();
            }
        } else if (customAlertDialogEnum == CustomAlertDialogEnum.ACTION_OPEN_GALLERY) {
            TormeZaView view = presenter.getView();
            if (view != null) {
                view.refreshView();
            }
        }
        // Runs for every option and dismisses the dialog.
        TormeZaView view = presenter.getView();
        if (view != null) {
            view.clearDefectPictures();
        }
    }

    @Override
    public void onFileSkipped(String filePath, int position) {
    }

    /**
     * Each id is looked up once and kept. A null lookup is also stored, but it reads as a miss, so
     * findViewById is tried again on the next call.
     */
    public View getCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public TormeZaActivity() {
    }
}
