/*
 * Holds the use cases and the shared state that the inspection screen reads: the loaded audit, and
 * the stored user whose state decides which checkpoint categories get tabs.
 */
package com.valbelix.qinspect.ui.inspection;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.User;
import com.valbelix.qinspect.ui.base.BasePresenter;

import app.inspection.listeners.InspectionView;

import io.paperdb.Paper;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import app.mvp.PresenterContract;

import app.defect.usecase.AuditUseCase;
import app.defect.usecase.ConfigurationUseCase;

public final class InspectionPresenter extends BasePresenter<InspectionView> implements PresenterContract<InspectionView> {
    public final AuditUseCase auditsListUseCase;

    /**
     * Must be set before the view builds its tabs; the view throws on null.
     */
    public Audit audit;
    public final ConfigurationUseCase configurationUseCase;

    /**
     * Read from Paper storage in onStop; null leaves every category visible.
     */
    public User user;

    @Inject public InspectionPresenter(AuditUseCase auditsListUseCase, ConfigurationUseCase configurationUseCase) {
        Intrinsics.checkNotNullParameter(auditsListUseCase, "auditsListUseCase");
        Intrinsics.checkNotNullParameter(configurationUseCase, "configurationUseCase");
        this.auditsListUseCase = auditsListUseCase;
        this.configurationUseCase = configurationUseCase;
    }

    /**
     * Calls the view's showProgress, which starts the audit load, before reading the stored user.
     */
    @Override
    public void onStop() {
        InspectionView inspectionView = getView();
        if (inspectionView != null) {
            inspectionView.showProgress();
        }
        this.user = (User) Paper.book().read("key_user");
    }
}
