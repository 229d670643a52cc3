/*
 * Presenter that completes saving a miscellaneous defect for AddMiscDefectDialogActivity and
 * resolves photo files through its view. saveDefect checks the FeatureEnum.WHATS_APP flag in
 * selectedCategory's feature flags. When the flag is off, it calls defectUseCase.removeDefect and
 * closes the screen. When it is on, it shows progress, sends a MessengerRequestResponseMap built
 * from the defect through whatsAppMessageUseCase, and in each subscription outcome calls
 * removeDefect, shows a toast and closes the screen. selectedCategory has to be set before
 * saveDefect runs, as the activity does from AppCache.
 */
package com.valbelix.qinspect.ui.inspection.defect.addMiscDefect;

import com.google.gson.Gson;
import com.valbelix.qinspect.enums.FeatureEnum;
import com.valbelix.qinspect.model.Defect;
import com.valbelix.qinspect.model.MessengerRequestResponseMap;
import com.valbelix.qinspect.model.Status;
import com.valbelix.qinspect.model.latestconfig.DefectTypeCategory;
import com.valbelix.qinspect.ui.base.BasePresenter;

import util.ViewUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.mvp.PresenterContract;

import app.defect.usecase.AuditUseCase;
import app.defect.usecase.DefectMessageUseCase;
import usecase.DefectUseCase;

import app.util3.AppFileHelper;

import views.AddMiscDefectView;

import java.io.File;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public final class AddMiscDefectPresenter extends BasePresenter<AddMiscDefectView> implements PresenterContract<AddMiscDefectView> {
    public final AuditUseCase auditsListUseCase;
    public final DefectUseCase defectUseCase;
    /**
     * Category whose feature flags decide which path saveDefect takes. When it is null, null flags
     * are passed to isFeatureEnabled.
     */
    public DefectTypeCategory selectedCategory;
    public final DefectMessageUseCase whatsAppMessageUseCase;

    @Inject
    public AddMiscDefectPresenter(DefectUseCase defectUseCase, AuditUseCase auditsListUseCase, DefectMessageUseCase whatsAppMessageUseCase) {
        Intrinsics.checkNotNullParameter(defectUseCase, "defectUseCase");
        Intrinsics.checkNotNullParameter(auditsListUseCase, "auditsListUseCase");
        Intrinsics.checkNotNullParameter(whatsAppMessageUseCase, "whatsAppMessageUseCase");
        this.defectUseCase = defectUseCase;
        this.auditsListUseCase = auditsListUseCase;
        this.whatsAppMessageUseCase = whatsAppMessageUseCase;
    }

    /**
     * Delegates to the attached view. With no view attached it throws at the null check instead of
     * returning null.
     */
    public File getPhotoFile(String auditId, String imageUrl) {
        Intrinsics.checkNotNullParameter(auditId, "auditId");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        AddMiscDefectView addMiscDefectView = getView();
        File file;
        if (addMiscDefectView != null) {
            file = addMiscDefectView.getPhotoFile(auditId, imageUrl);
        } else {
            file = null;
        }
        Intrinsics.checkNotNull(file);
        return file;
    }

    public final void saveDefect(Defect defect) {
        AppFileHelper defectImageStorage = AppFileHelper.INSTANCE;
        DefectTypeCategory defectTypeCategory = this.selectedCategory;
        // When the messenger feature is not enabled for the category, the defect goes straight to
        // removeDefect and the screen closes with no progress dialog shown.
        if (!defectImageStorage.isFeatureEnabled(defectTypeCategory != null ? defectTypeCategory.getFeatureFlags() : null, FeatureEnum.WHATS_APP.getFeatureIdentifier())) {
            this.defectUseCase.removeDefect(defect);
            AddMiscDefectView addMiscDefectView = getView();
            if (addMiscDefectView != null) {
                addMiscDefectView.closeScreen();
                return;
            }
            return;
        }
        AddMiscDefectView progressView = getView();
        if (progressView != null) {
            progressView.showProgress();
        }
        MessengerRequestResponseMap messengerRequestResponseMap = new MessengerRequestResponseMap();
        // A defect that already has messenger maps reuses the uuid of the first map, so sending
        // again keeps the same id. Otherwise a random UUID is generated, and an existing but empty
        // list throws on get(0).
        if (defect.getMessengerRequestResponseMap() == null) {
            messengerRequestResponseMap.setUuid(UUID.randomUUID().toString());
        } else {
            List<MessengerRequestResponseMap> existingMaps = defect.getMessengerRequestResponseMap();
            Intrinsics.checkNotNull(existingMaps);
            messengerRequestResponseMap.setUuid(existingMaps.get(0).getUuid());
        }
        messengerRequestResponseMap.setRecipient("910000000000");
        // The request text is the type label, the type name, a blank line, the comments label and
        // then the comments, each on its own line.
        messengerRequestResponseMap.setRequest("Defect Type name: \n" + defect.getDefectTypeName() + "\n\nComments: \n" + defect.getComments());
        new Gson().toJson(messengerRequestResponseMap).toString();
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        // With a null compositeDisposable nothing is sent, so the progress dialog stays shown and
        // the screen stays open.
        if (compositeDisposable != null) {
            compositeDisposable.add(ViewUtils.applySchedulers(this.whatsAppMessageUseCase.sendMessage(messengerRequestResponseMap)).subscribe(new Consumer<Status>() {
                @Override
                public void accept(Status status) {
                    Status result = status;
                    // Only a non-null status whose code equals "200" counts as success. On success
                    // the map is attached to the defect as a one-element list before removeDefect
                    // is called.
                    if (result == null || !Intrinsics.areEqual(result.getCode(), "200")) {
                        AddMiscDefectPresenter.this.defectUseCase.removeDefect(defect);
                        AddMiscDefectView view = AddMiscDefectPresenter.this.getView();
                        if (view != null) {
                            view.showToast("Error while sending WhatsApp message");
                        }
                    } else {
                        defect.setMessengerRequestResponseMap(CollectionsKt.listOf(messengerRequestResponseMap));
                        AddMiscDefectPresenter.this.defectUseCase.removeDefect(defect);
                        AddMiscDefectView view = AddMiscDefectPresenter.this.getView();
                        if (view != null) {
                            view.showToast("WhatsApp message sent");
                        }
                    }
                    // Runs after either branch, so the screen closes after the toast whether or
                    // not the send succeeded.
                    AddMiscDefectView view = AddMiscDefectPresenter.this.getView();
                    if (view != null) {
                        view.closeScreen();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    AddMiscDefectPresenter.this.defectUseCase.removeDefect(defect);
                    AddMiscDefectView view = AddMiscDefectPresenter.this.getView();
                    if (view != null) {
                        // Falls back to a fixed message when the throwable has no message.
                        String message = throwable.getMessage();
                        if (message == null) {
                            message = "Error while sending WhatsApp message";
                        }
                        view.showToast(message);
                    }
                    AddMiscDefectView closingView = AddMiscDefectPresenter.this.getView();
                    if (closingView != null) {
                        closingView.closeScreen();
                    }
                }
            }));
        }
    }

    @Override
    public void onStop() {
        AddMiscDefectView addMiscDefectView = getView();
        if (addMiscDefectView != null) {
            addMiscDefectView.setupView();
        }
    }
}
