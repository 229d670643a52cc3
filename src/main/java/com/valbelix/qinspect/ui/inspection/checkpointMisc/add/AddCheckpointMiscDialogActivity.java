/*
 * Shows a dialog-sized screen for adding or editing a misc checkpoint response, which is a
 * required comment plus an optional or mandatory picture. initViews injects the presenter, and the
 * presenter's onStop calls back into showLoading. showLoading sizes the window, sets up the
 * toolbar and loads any response already held in AppCache.checkpointResponse into the form. A
 * captured photo comes back through onActivityResult. It is moved into the audit's image file,
 * shown in the icon, and its file name is recorded on the response. The Done action checks the
 * comment and the picture rule, fills the response from AppCache and saves it through the
 * presenter's use case. The checkpointResponse field, AppCache.selectedDefectId and
 * AppCache.checkpointCategory are the state these steps share.
 */
package com.valbelix.qinspect.ui.inspection.checkpointMisc.add;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.internal.Intrinsics;

import app.checkpoint.addmisc.AddMiscView;
import app.checkpoint.addmisc.CameraClickListener;
import app.checkpoint.addmisc.CheckpointResponseConsumer;
import app.checkpoint.addmisc.ErrorIgnoringConsumer;

import app.mvp.PresenterContract;

import util.ViewUtils;

import app.util3.AppCache;
import app.util3.AppFileHelper;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.latestconfig.CheckpointCategory;
import com.valbelix.qinspect.model.latestconfig.CheckpointResponse;
import com.valbelix.qinspect.ui.base.BaseActivity;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;

import javax.inject.Inject;

/** Android activity for adding misc comment*/
public final class AddCheckpointMiscDialogActivity extends BaseActivity<AddMiscView, Object> implements AddMiscView {
    
    /**
     * Lazily created by findCachedView and keyed by boxed view id; a null lookup result is stored
     * but reads back as null, so that id is looked up again on the next call.
     */
    public HashMap viewCache;

    /**
     * Set by initViews through the app component; every use below checks it first and throws
     * Kotlin's uninitialized-property exception if injection has not run yet.
     */
    @Inject
    public AddCheckpointMiscPresenter addCheckpointMiscPresenter;

    /**
     * The response being edited: copied from AppCache in showLoading, or created on demand when a
     * photo is captured or when saving; the mandatory-picture check treats null as no picture
     * taken.
     */
    public CheckpointResponse checkpointResponse;

    /**
     * Only results carrying this request code and a data Uri are handled in onActivityResult.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 10;

    /**
     * Performs the whole screen setup despite its name; in the shown code it is reached from the
     * presenter's onStop.
     */
    @Override
    public void showLoading() {
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // Specify dialog width
        int width = (int) (resources.getDisplayMetrics().widthPixels * 0.9);
        // Height wraps the content so the dialog grows only as tall as the form.
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Set up toolbar
        setSupportActionBar((Toolbar) findCachedView(R.id.toolbar));
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        androidx.appcompat.app.ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setSubtitle(getString(R.string.pic_comment));
        }
        // The title is set to "add" before showCheckpoint runs below, so an existing response's
        // "edit" title wins.
        androidx.appcompat.app.ActionBar actionBar3 = getSupportActionBar();
        if (actionBar3 != null) {
            actionBar3.setTitle(getString(R.string.add));
        }
        Toolbar toolbar = (Toolbar) findCachedView(R.id.toolbar);

        Context context = this;

        toolbar.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorPrimary));

        // A non-null cached response means an existing entry is being edited.
        this.checkpointResponse = AppCache.checkpointResponse;

        AddCheckpointMiscPresenter addCheckpointMiscPresenter = this.addCheckpointMiscPresenter;
        if (addCheckpointMiscPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addCheckpointMiscPresenter");
            throw null;
        }

        // The response is shown through the presenter's attached view rather than directly, so
        // nothing is filled in when the presenter has no view or the cache is empty.
        CheckpointResponse checkpointResponse = this.checkpointResponse;
        Objects.requireNonNull(addCheckpointMiscPresenter);
        if (checkpointResponse != null) {
            AddMiscView addMiscView = (AddMiscView) addCheckpointMiscPresenter.getView();
            if (addMiscView != null) {
                addMiscView.showCheckpoint(checkpointResponse);
            }
        }

        ((ImageView) findCachedView(R.id.icon)).setOnClickListener(new CameraClickListener(this));
    }

    @Override
    public int getLayoutResId() {
        // The window feature is requested here, at the point where the layout id is fetched.
        supportRequestWindowFeature(1);
        return R.layout.add_miscellaneous_dialog;
    }

    @Override
    public PresenterContract createPresenter() {
        // Returns the injected instance, so initViews must already have injected fields when this
        // is called.
        AddCheckpointMiscPresenter presenter = this.addCheckpointMiscPresenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("addCheckpointMiscPresenter");
        throw null;
    }

    @Override
    public void onSaved() {
        // Closing the dialog is the only reaction to a completed save.
        finish();
    }

    @Override
    public void initViews() {
        // Fills the @Inject presenter field; every presenter access in this class depends on this
        // having run.
        getAppComponent().injectAddCheckpointMiscDialogActivity(this);
    }

    @Override
    public File createImageFile(String auditId, String fileName) {
        Intrinsics.checkNotNullParameter(auditId, "auditId");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        // Resolves the target file under the audit id; the presenter's getPictureFile is routed
        // back here through its view.
        return AppFileHelper.getImageFile(this, auditId, fileName);
    }

    @Override
    public void showCheckpoint(CheckpointResponse checkpointResponse) {
        Intrinsics.checkNotNullParameter(checkpointResponse, "checkpointResponse");

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.edit));
        }

        String picture = checkpointResponse.getPicture();
        // A stored picture is loaded only when its name is non-null and non-empty; otherwise the
        // icon keeps its layout image.
        if (!(picture == null || picture.length() == 0)) {
            Context context = this;
            AddCheckpointMiscPresenter addCheckpointMiscPresenter = this.addCheckpointMiscPresenter;
            if (addCheckpointMiscPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("addCheckpointMiscPresenter");
                throw null;
            }
            // AppCache.selectedDefectId is used as the audit id for the file path and must be
            // non-null here.
            String str = AppCache.selectedDefectId;
            Intrinsics.checkNotNull(str);
            String picture2 = checkpointResponse.getPicture();
            Intrinsics.checkNotNull(picture2);
            File file = addCheckpointMiscPresenter.getPictureFile(str, picture2);
            
            Glide.with(context).asDrawable().load(file).into((ImageView) findCachedView(R.id.icon));
        }

        ((EditText) findCachedView(R.id.etAddComment)).setText(checkpointResponse.getComment());
    }

    /***
     * Callback method called after image capturing activity returns value
     * */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or failed captures leave the form and the response unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        // A successful result is required to carry an intent.
        Intrinsics.checkNotNull(intent);
        Uri data = intent.getData();
        if (requestCode == REQUEST_IMAGE_CAPTURE && data != null) {
            String str = AppCache.selectedDefectId;
            AddCheckpointMiscPresenter addCheckpointMiscPresenter = this.addCheckpointMiscPresenter;
            if (addCheckpointMiscPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("addCheckpointMiscPresenter");
                throw null;
            }
            Intrinsics.checkNotNull(str);
            // The Uri's path must be non-null; its last segment becomes the stored file name, for
            // example a path ending in IMG_1.jpg gives IMG_1.jpg.
            String path = data.getPath();
            Intrinsics.checkNotNull(path);
            Intrinsics.checkNotNullExpressionValue(path, "photoUri.path!!");
            String lastPathSegment = data.getLastPathSegment();
            Intrinsics.checkNotNull(lastPathSegment);
            Intrinsics.checkNotNullExpressionValue(lastPathSegment, "photoUri.lastPathSegment!!");

            Objects.requireNonNull(addCheckpointMiscPresenter);
            Intrinsics.checkNotNullParameter(str, "auditId");
            Intrinsics.checkNotNullParameter(path, "photoPath");
            Intrinsics.checkNotNullParameter(lastPathSegment, "fileName");
            // The source is the file at the returned Uri's path.
            File file = new File(path);
            AddMiscView addMiscView = (AddMiscView) addCheckpointMiscPresenter.getView();
            File file2 = null;
            if (addMiscView != null) {
                // The destination comes from this activity's createImageFile, reached through the
                // presenter's view, so an unattached view leaves file2 null and the check below
                // throws.
                file2 = addMiscView.createImageFile(str, lastPathSegment);

            }
            Intrinsics.checkNotNull(file2);
            // The photo is moved, not copied; if the rename fails, a toast is shown and the
            // response keeps its previous picture.
            if (!file.renameTo(file2)) {
                AppFileHelper.showToast(this, "Could not save picture");
                return;
            }
           
            AddCheckpointMiscPresenter addCheckpointMiscPresenter2 = this.addCheckpointMiscPresenter;
            if (addCheckpointMiscPresenter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("addCheckpointMiscPresenter");
                throw null;
            }
            String lastPathSegment2 = data.getLastPathSegment();
            Intrinsics.checkNotNull(lastPathSegment2);
            Intrinsics.checkNotNullExpressionValue(lastPathSegment2, "photoUri.lastPathSegment!!");
            // The same destination file is resolved again through the presenter so Glide can
            // display it.
            File pictureFile = addCheckpointMiscPresenter2.getPictureFile(str, lastPathSegment2);

            Glide.with(this).asDrawable().load(pictureFile).into((ImageView) findCachedView(R.id.icon));
            // A new entry has no response yet; one is created so the picture name has somewhere to
            // live.
            if (this.checkpointResponse == null) {
                this.checkpointResponse = new CheckpointResponse();
            }

            CheckpointResponse checkpointResponse = this.checkpointResponse;
            Intrinsics.checkNotNull(checkpointResponse);
            String lastPathSegment3 = data.getLastPathSegment();
            Intrinsics.checkNotNull(lastPathSegment3);
            // Only the file name is stored; showCheckpoint later rebuilds the full file from it
            // and selectedDefectId.
            checkpointResponse.setPicture(lastPathSegment3);

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuInflater menuInflater = getMenuInflater();
        Intrinsics.checkNotNullExpressionValue(menuInflater, "menuInflater");
        // menu_defect provides the action_done item handled below.
        menuInflater.inflate(R.menu.menu_defect, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        // The Up arrow just closes the dialog without saving.
        if (itemId != android.R.id.home) {
            if (itemId == R.id.action_done) {
                String obj = ((EditText) findCachedView(R.id.etAddComment)).getText().toString();
                // Only an empty string is rejected; a comment of spaces passes this length check.
                if (obj.length() == 0) {
                    AppFileHelper.showToast(this, "Enter comments");
                    return true;
                } else {
                    CheckpointCategory checkpointCategory = AppCache.checkpointCategory;
                    Intrinsics.checkNotNull(checkpointCategory);
                    Integer pictureMandatory = checkpointCategory.getPictureMandatory();
                    // The picture counts as mandatory when the value is above 0, and the check
                    // only tests whether a response object exists. For example, with the value 1
                    // and no cached response and no capture, the "Capture picture" toast blocks
                    // the save, but an edited cached response passes even without a picture.
                    if (pictureMandatory != null && pictureMandatory.intValue() > 0 && this.checkpointResponse == null) {
                        AppFileHelper.showToast(this, "Capture picture");
                        return true;
                    } else {
                        if (this.checkpointResponse == null) {
                            // A response is created here when no picture was taken and none is
                            // required.
                            this.checkpointResponse = new CheckpointResponse();
                        }
                        CheckpointResponse checkpointResponse = this.checkpointResponse;
                        Intrinsics.checkNotNull(checkpointResponse);
                        checkpointResponse.setComment(obj);
                        CheckpointResponse checkpointResponse2 = this.checkpointResponse;
                        Intrinsics.checkNotNull(checkpointResponse2);
                        // The audit id saved with the response is AppCache.selectedDefectId, the
                        // same id used for picture paths.
                        checkpointResponse2.setAuditId(AppCache.selectedDefectId);

                        AddCheckpointMiscPresenter addCheckpointMiscPresenter = this.addCheckpointMiscPresenter;
                        if (addCheckpointMiscPresenter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("addCheckpointMiscPresenter");
                            throw null;
                        }
                        CheckpointResponse checkpointResponse3 = this.checkpointResponse;
                        Intrinsics.checkNotNull(checkpointResponse3);
                        Intrinsics.checkNotNullParameter(checkpointResponse3, "checkpointResponse");
                        
                        CheckpointCategory category = AppCache.checkpointCategory;
                        Intrinsics.checkNotNull(category);

                        // The category name and uuid come from the cached category, checked
                        // non-null again here.
                        checkpointResponse3.setCheckpointCategoryName(category.getName());
                        checkpointResponse3.setCheckpointCategoryUid(category.getUuid());

                        io.reactivex.disposables.CompositeDisposable compositeDisposable = addCheckpointMiscPresenter.compositeDisposable;
                        // The save runs through ViewUtils.applySchedulers and is tracked in the
                        // presenter's composite; it is skipped while that composite is null.
                        // Results go to CheckpointResponseConsumer and errors to
                        // ErrorIgnoringConsumer.
                        if (compositeDisposable != null) {
                            compositeDisposable.add(ViewUtils.applySchedulers(addCheckpointMiscPresenter.checkpointResponseUseCase.saveResponse(checkpointResponse3))
                                    .subscribe(new CheckpointResponseConsumer<>(addCheckpointMiscPresenter), ErrorIgnoringConsumer.instance));
                        }

                    }
                }
            }
            // Every item other than Up, including Done after starting the save, falls through to
            // the superclass handler.
            return super.onOptionsItemSelected(item);
        } else {
            finish();
            return super.onOptionsItemSelected(item);
        }
    }

    /** Looks up a view by id, caching the result. */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
}
