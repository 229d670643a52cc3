/*
 * Manages the approved-sample and actual-sample pictures of an audit. It moves captured image
 * files into place, saves and looks up ProductPicture rows through ProductPictureUseCase, deletes
 * rows directly through the DAO, and streams the stored pictures back to the view. The
 * asynchronous methods add their work to the inherited compositeDisposable and do nothing while
 * that field is null. Results reach the view through getView(), which can be null, so most
 * callbacks check it; savePicturePath and getImageFile instead need a view to build the target
 * file and throw without one. Saving an approved picture reloads the approved sample through
 * loadSample once the save has finished.
 */
package com.valbelix.qinspect.ui.inspection.productPicture;

import androidx.room.EmptyResultSetException;

import app.util2.StringHelpers;

import com.valbelix.qinspect.model.ProductPicture;
import com.valbelix.qinspect.model.latestconfig.ConfigurationParams;
import com.valbelix.qinspect.ui.base.BasePresenter;

import local.LocalDataSource;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.functions.Consumer;

import java.io.File;
import kotlin.io.FilesKt;
import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import app.mvp.PresenterContract;

import ui.productpicture.ProductPictureContractView;

import util.ViewUtils;

import app.schedule.android.MainThreadScheduler;

import io.reactivex.internal.operators.single.SingleJust;

import app.defect.usecase.AuditUseCase;
import app.defect.usecase.ProductPictureUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class ProductPicturePresenter extends BasePresenter<ProductPictureContractView> implements mvp.ProductPictureContractPresenter {
    
    public final ProductPictureUseCase productPictureUseCase;
    
    public final AuditUseCase auditsListUseCase;
    
    /**
     * Tag passed to StringHelpers.logThrowable by the error handlers below; the constructor sets
     * it to the class name.
     */
    public String logTag;
    
    public boolean initialized;
    
    @Inject
    public ProductPicturePresenter(
            ProductPictureUseCase productPictureUseCase,
            AuditUseCase auditsListUseCase
    ) {
        super();
        Intrinsics.checkNotNullParameter(productPictureUseCase, "productPictureUseCase");
        Intrinsics.checkNotNullParameter(auditsListUseCase, "auditsListUseCase");
        this.productPictureUseCase = productPictureUseCase;
        this.auditsListUseCase = auditsListUseCase;
        String logTag = "ProductPicturePresenter";
        this.logTag = logTag;
    }
    
    /**
     * Moves a captured image into the file the view builds for this audit under the same file
     * name, so IMG_1.jpg goes to buildImageFile(auditId, "IMG_1.jpg"). A rename is tried first.
     * When the rename fails, as it can across storage volumes, the file is copied over any
     * existing target with an 8 KiB buffer and the source is deleted.
     */
    public void savePicturePath(final String auditId, final String path) {
        Intrinsics.checkNotNullParameter(auditId, "auditId");
        Intrinsics.checkNotNullParameter(path, "path");
        File file = new File(path);
        ProductPictureContractView view = getView();
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "file.name");
        // With no view attached, permanentFile stays null and the check below throws, so this
        // method must only run while a view is present.
        File permanentFile = view == null ? null : view.buildImageFile(auditId, name);
        Intrinsics.checkNotNull(permanentFile);
        if (!file.renameTo(permanentFile)) {
            FilesKt.copyTo(file, permanentFile, true, 8 * 1024);
            file.delete();
        }
    }
    
    /**
     * Saves a new actual-sample picture synchronously with ordinal 1, keyed by the configuration's
     * actual sample uid. That uid must be non-null or the check throws, and nothing is pushed to
     * the view here.
     */
    public void saveActualPicture(final String auditId, final String imageName, final ConfigurationParams configurationParams) {
        Intrinsics.checkNotNullParameter(auditId, "auditId");
        Intrinsics.checkNotNullParameter(imageName, "imageName");
        Intrinsics.checkNotNullParameter(configurationParams, "configurationParams");
        String actualSampleUid = configurationParams.getActualSampleUid();
        Intrinsics.checkNotNull(actualSampleUid);
        final ProductPicture productPicture = new ProductPicture(actualSampleUid, imageName, auditId);
        productPicture.setLabel(configurationParams.getActualSampleLabel());
        productPicture.setOrdinal(1);
        productPictureUseCase.saveProductPicture(productPicture);
    }
    
    /**
     * Creates or updates the approved-sample picture for the audit, then hands it to the view and
     * reloads the approved sample. The lookup and the save run on the calling thread; only the
     * notification to the view goes through the disposable.
     */
    public void saveApprovedPicture(final String auditId, final String imageName, final ConfigurationParams configurationParams) {
        Intrinsics.checkNotNullParameter(auditId, "auditId");
        Intrinsics.checkNotNullParameter(imageName, "imageName");
        Intrinsics.checkNotNullParameter(configurationParams, "configurationParams");
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        if (compositeDisposable != null) {
            String approvedSampleUid = configurationParams.getApprovedSampleUid();
            Intrinsics.checkNotNull(approvedSampleUid);
            ProductPicture productPicture = new ProductPicture(approvedSampleUid, imageName, auditId);
            productPicture.setLabel(configurationParams.getApprovedSampleLabel());
            // Approved pictures are stored with ordinal 0, while saveActualPicture stores actual
            // ones with ordinal 1.
            productPicture.setOrdinal(0);
            SingleJust<ProductPicture> single;
            try {
                String storedSampleUid = configurationParams.getApprovedSampleUid();
                Intrinsics.checkNotNull(storedSampleUid);
                // blockingGet waits on the current thread for the lookup keyed by (auditId,
                // approved sample uid), so a call from the main thread holds it until the database
                // answers.
                ProductPicture dbProductPicture = (ProductPicture) productPictureUseCase.findProductPicture(new Pair<>(auditId, storedSampleUid)).blockingGet();
                if (dbProductPicture == null) {
                    productPictureUseCase.saveProductPicture(productPicture);
                    single = new SingleJust<>(productPicture);
                } else {
                    // Reuse the stored approved picture with the new image
                    dbProductPicture.setImageName(imageName);
                    // Saving the looked-up object keeps its stored id, label and ordinal; only the
                    // image name changes.
                    productPictureUseCase.saveProductPicture(dbProductPicture);
                    single = new SingleJust<>(dbProductPicture);
                }
            } catch (EmptyResultSetException e) {
                productPictureUseCase.saveProductPicture(productPicture);
                single = new SingleJust<>(productPicture);
            } catch (Exception e) {
                StringHelpers.logThrowable(e, StringHelpers.builderOf("saveOrUpdateApproved "), logTag, "tag", "message", logTag);
                return;
            }
            // The chosen picture is re-emitted through a SingleJust so the view update runs under
            // ViewUtils.wrapSingle and is held in compositeDisposable. On success the view
            // receives the picture through deletePicture, and then the approved sample is loaded
            // again.
            compositeDisposable.add(ViewUtils.wrapSingle(single).subscribe(new Consumer<ProductPicture>() {
                @Override
                public void accept(ProductPicture productPicture) {
                    if (productPicture != null) {
                        ProductPictureContractView view = getView();
                        if (view != null) {
                            view.deletePicture(productPicture);
                        }
                        loadSample(auditId, configurationParams);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable error) {
                    String tag = logTag;
                    StringHelpers.logThrowable(error, StringHelpers.builderOf("saveOrUpdateApproved "), tag, "tag", "message", tag);
                }
            }));
        }
    }
    
    @Override
    public void onStop() {
        ProductPictureContractView view = getView();
        if (view != null) {
            view.refresh();
        }
    }
    
    /**
     * Streams every picture of the audit's actual sample for the current tenant and updates the
     * view on the main thread on each emission. An empty or null list only hides the loading
     * indicator. Otherwise the whole list is shown and its last element is also shown on its own;
     * a list of three, for example, singles out index 2.
     */
    public void loadPictures(final String auditId, final ConfigurationParams configurationParams) {
        Intrinsics.checkNotNullParameter(auditId, "auditId");
        Intrinsics.checkNotNullParameter(configurationParams, "configurationParams");
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        if (compositeDisposable != null) {
            String actualSampleUid = configurationParams.getActualSampleUid();
            Intrinsics.checkNotNull(actualSampleUid);
            LocalDataSource auditRepository = productPictureUseCase.dataRepository.localDataSource;
            compositeDisposable.add(ViewUtils.wrapSource(auditRepository.getDatabase().productPictureDao().observeByAuditIdAndTenantUid(auditId, actualSampleUid, auditRepository.getTenantUid())).observeOn(MainThreadScheduler.mainThread()).subscribe(new Consumer<List<ProductPicture>>() {
                @Override
                public void accept(List<ProductPicture> pictures) {
                    if (pictures == null || pictures.isEmpty()) {
                        ProductPictureContractView view = getView();
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                    else {
                        ProductPictureContractView view = getView();
                        if (view != null) {
                            view.showPictures(pictures);
                        }
                        ProductPictureContractView view2 = getView();
                        if (view2 != null) {
                            if (pictures.isEmpty()) {
                                throw new NoSuchElementException("List is empty.");
                            }
                            view2.showPicture(pictures.get(CollectionsKt.getLastIndex(pictures)));
                        }
                    }
                }
            }, IgnoreErrorConsumer.instance));
        }
    }
    
    /**
     * Looks up the approved-sample picture for the audit and passes it to view.deletePicture on
     * the main thread. Lookup errors are logged with the getApprovedSample prefix and are not
     * shown to the user.
     */
    public void loadSample(final String auditId, final ConfigurationParams configurationParams) {
        Intrinsics.checkNotNullParameter(auditId, "auditId");
        Intrinsics.checkNotNullParameter(configurationParams, "configurationParams");
        String approvedSampleUid = configurationParams.getApprovedSampleUid();
        Intrinsics.checkNotNull(approvedSampleUid);
        Pair pair = new Pair(auditId, approvedSampleUid);
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        if (compositeDisposable != null) {
            compositeDisposable.add(ViewUtils.wrapSingle(productPictureUseCase.findProductPicture(pair)).observeOn(MainThreadScheduler.mainThread()).subscribe(new Consumer<ProductPicture>() {
                @Override
                public void accept(ProductPicture productPicture) {
                    if (productPicture != null) {
                        ProductPictureContractView view = getView();
                        if (view != null) {
                            view.deletePicture(productPicture);
                        }
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable error) {
                    String tag = logTag;
                    StringHelpers.logThrowable(error, StringHelpers.builderOf("getApprovedSample"), tag, "tag", "message", tag);
                }
            }));
        }
    }
    
    /**
     * Returns the file the view builds for this audit and image name. If no view is attached, the
     * null result fails the check and an exception is thrown.
     */
    public File getImageFile(final String auditId, final String imageName) {
        Intrinsics.checkNotNullParameter(auditId, "auditId");
        Intrinsics.checkNotNullParameter(imageName, "imageName");
        ProductPictureContractView view = getView();
        File permanentFile = view == null ? null : view.buildImageFile(auditId, imageName);
        Intrinsics.checkNotNull(permanentFile);
        return permanentFile;
    }
    
    /**
     * Maps a result code to a view action: null shows the empty state, 1 dismisses the view, and
     * any other value does nothing, so 0 leaves the view unchanged.
     */
    public void loadPictures(final Integer resultCode) {
        if (resultCode == null) {
            ProductPictureContractView view = getView();
            if (view != null) {
                view.showEmpty();
            }
        }
        else if (resultCode == 1) {
            ProductPictureContractView view = getView();
            if (view != null) {
                view.dismissView();
            }
        }
    }


    /** Which slot the image dialog was opened for: true for the approved sample, false for an actual one. */
    public boolean isApproved;

    /** Loads the audit; AuditConsumer hands it to the view and lets it set up the tab. */
    public void loadAudit(final String auditId) {
        // Nothing is loaded while compositeDisposable is null.
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        if (compositeDisposable != null) {
            compositeDisposable.add(ViewUtils.applySchedulers(auditsListUseCase.getAudit(auditId))
                    .subscribe(new ui.productpicture.AuditConsumer<>(this), ui.productpicture.ErrorConsumer.instance));
        }
    }

    /**
     * The image dialog's delete was confirmed: removes the picture's row, then clears the approved
     * slot (showError) or the actual slot, which reloads the next actual sample (hideEmpty).
     */
    public void onConfirmDelete(final Object item) {
        // Items that are not a ProductPicture are ignored, and the view is not updated for them.
        if (!(item instanceof ProductPicture)) return;
        ProductPicture picture = (ProductPicture) item;
        LocalDataSource localDataSource = productPictureUseCase.dataRepository.localDataSource;
        // The row is removed synchronously on the calling thread, keyed by the picture id and the
        // tenant uid, before the view is told.
        localDataSource.getDatabase().productPictureDao().deleteByIdAndTenantUid(picture.getId(), localDataSource.getTenantUid());
        ProductPictureContractView view = getView();
        if (view != null) {
            // isApproved defaults to false, so the actual-slot branch runs unless the field was
            // set to true.
            if (isApproved) {
                view.showError();
            } else {
                view.hideEmpty();
            }
        }
    }
}
