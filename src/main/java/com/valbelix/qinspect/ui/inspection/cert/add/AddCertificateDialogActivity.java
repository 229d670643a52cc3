/*
 * Dialog-styled activity that adds a certificate picture to an audit, or replaces the picture of
 * an existing certificate. Its setup runs in showLoading, which AddCertificatePresenter calls from
 * its onStop. That setup reads the audit id and an optional certificate id from the intent, and in
 * edit mode it loads the stored certificate into a field. A captured photo that comes back to
 * onActivityResult is moved into the audit's image storage and shown, and its file name is
 * recorded on the certificate. Done saves the certificate through the repository and closes the
 * activity through hideLoading.
 */
package com.valbelix.qinspect.ui.inspection.cert.add;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import app.cert.add.AddCertificateView;
import app.cert.add.CertificateLoadConsumer;
import app.cert.add.ErrorLogConsumer;
import app.cert.add.OpenCameraClickListener;
import app.mvp.PresenterContract;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import app.schedule.android.MainThreadScheduler;
import app.util3.AppFileHelper;
import com.bumptech.glide.Glide;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.Certificate;
import com.valbelix.qinspect.ui.base.BaseActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;

import javax.inject.Inject;

import local.LocalDataSource;

import androidx.core.content.ContextCompat;

public final class AddCertificateDialogActivity extends BaseActivity<AddCertificateView, Object>
        implements AddCertificateView {

    @Inject public AddCertificatePresenter addCertificatePresenter;

    public String auditId;
    /**
     * -1 means add mode. Any other id read from the intent switches to edit mode and loads that
     * certificate.
     */
    public long certificateId = -1;
    /**
     * Null until a stored certificate loads or a photo is captured; Done refuses to save while it
     * is null.
     */
    public Certificate certificate;

    public final int pickImageRequestCode = 562;
    /** The camera request code under the name OpenCameraClickListener uses. */
    public final int REQUEST_CODE_CAMERA = pickImageRequestCode;
    /**
     * Raw map from view id to the found view, created on the first getCachedView call.
     */
    public HashMap viewCache;

    @Override public int getLayoutResId() {
        // Requests the no-title window feature as a side effect of supplying the layout id.
        super.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.add_miscellaneous_dialog;
    }

    @Override public PresenterContract createPresenter() {
        return addCertificatePresenter;
    }

    @Override public void showLoading() {
        Resources resources = getResources();
        // Sizes the window to 90% of the screen width with a content-wrapping height; for example,
        // a 1080 px wide screen gives 972 px.
        int w = (int) (resources.getDisplayMetrics().widthPixels * 0.90);
        getWindow().setLayout(w, ViewGroup.LayoutParams.WRAP_CONTENT);

        setSupportActionBar((Toolbar) getCachedView(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        FrameLayout frameLayout = (FrameLayout) getCachedView(R.id.fl_comments);
        frameLayout.setVisibility(View.GONE);

        auditId = getIntent().getStringExtra("key_audit_id");
        // A missing certificate id extra yields -1, so the dialog opens in add mode.
        certificateId = getIntent().getLongExtra("key_certificate_id", -1);
        if (certificateId == -1) {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(getString(R.string.add_sample));
            }
        } else {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(getString(R.string.edit_sample));
            }
            // Load the existing certificate in the background and hand it to the presenter
            AddCertificatePresenter presenter = addCertificatePresenter;
            long id = certificateId;
            // Loading only happens while the presenter's disposable container exists; otherwise
            // the certificate stays null in edit mode until a photo is taken.
            CompositeDisposable disposables = presenter.compositeDisposable;
            if (disposables != null) {
                LocalDataSource repository = presenter.certificateUseCase.dataRepository.localDataSource;
                disposables.add(repository.getDatabase().certificateDao()
                        .findByIdAndTenant(id, repository.getTenantUid())
                        .subscribeOn(Schedulers.io())
                        .observeOn(MainThreadScheduler.mainThread())
                        // Kept, so that a new picture replaces this certificate's image on Done.
                        .doOnSuccess(loaded -> certificate = loaded)
                        .subscribe(new CertificateLoadConsumer<>(presenter), ErrorLogConsumer.INSTANCE));
            }
        }

        ((Toolbar) getCachedView(R.id.toolbar)).setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        ImageView iconView = (ImageView) getCachedView(R.id.icon);
        iconView.setOnClickListener(new OpenCameraClickListener(this));
    }

    @Override public void hideLoading() {
        // Closing the activity is how Done dismisses the dialog after saving.
        finish();
    }

    @Override public void initViews() {
        // Injection fills addCertificatePresenter, and createPresenter returns that field, so it
        // stays null until this runs.
        getAppComponent().injectAddCertificateDialogActivity(this);
    }

    @NonNull @Override public File createImageFile(@NonNull String auditId,
                                                   @NonNull String imageName) {
        return AppFileHelper.DefectImageStorage.getImageFile(this, auditId, imageName);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Cancelled or failed results leave the certificate and the preview untouched.
        if (resultCode != Activity.RESULT_OK) return;

        Uri photoUri = intent.getData();
        if (requestCode == pickImageRequestCode && photoUri != null) {
            AddCertificatePresenter presenter = addCertificatePresenter;
            // Both calls throw NullPointerException when the URI has no path or no last segment;
            // the last segment becomes the stored image name.
            String path = Objects.requireNonNull(photoUri.getPath());
            String lastPathSegment = Objects.requireNonNull(photoUri.getLastPathSegment());

            // Move the captured photo into the audit's image storage
            File sourceFile = new File(path);
            AddCertificateView view = presenter.getView();
            File destinationFile = null;
            if (view != null) {
                destinationFile = view.createImageFile(Objects.requireNonNull(auditId), lastPathSegment);
            }
            // If the move fails, nothing is shown and the certificate keeps its previous image
            // name.
            if (!sourceFile.renameTo(destinationFile)) return;

            // getPhotoFile resolves the same file the photo was just moved to, so the preview
            // shows the moved copy.
            Glide.with(this).asBitmap()
                    .load(addCertificatePresenter.getPhotoFile(Objects.requireNonNull(auditId),
                            Objects.requireNonNull(photoUri.getLastPathSegment())))
                    .into((ImageView) getCachedView(R.id.icon));

            // In add mode the first photo creates the certificate; in edit mode it replaces the
            // loaded certificate's image name.
            if (certificate == null) certificate = new Certificate();
            certificate.setImageUrl(Objects.requireNonNull(photoUri.getLastPathSegment()));
        }
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_defect, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_done:
                // With neither a loaded nor a captured certificate nothing is saved, and returning
                // true consumes the event.
                if (certificate == null) {
                    Toast.makeText(this, "Capture picture", Toast.LENGTH_SHORT).show();
                    return true;
                }

                // Each save stamps the audit id from the intent, so the certificate is stored
                // under the audit this dialog was opened for.
                certificate.setAuditId(auditId);

                addCertificatePresenter.certificateUseCase.dataRepository.saveCertificate(certificate);
                AddCertificateView view = addCertificatePresenter.getView();
                if (view != null) {
                    // hideLoading finishes the activity, closing the dialog once the save call
                    // returns.
                    view.hideLoading();
                }
                break;
        }
        // Both the home and the done cases fall through to the superclass handling.
        return super.onOptionsItemSelected(item);
    }

    @Override public void showNoImageError() {
        Glide.with(this)
                .load(R.drawable.add_image_placeholder)
                .into((ImageView) getCachedView(R.id.icon));
    }

    @Override public void showCertificateImage(@NonNull File file) {
        Glide.with(this)
                .asBitmap()
                .load(file)
                .into((ImageView) getCachedView(R.id.icon));
    }

    public View getCachedView(int resId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(resId);
        // A missing view is cached as null, so later calls repeat the lookup instead of returning
        // the cached null.
        if (view == null) {
            view = findViewById(resId);
            viewCache.put(resId, view);
        }
        return view;
    }
}
