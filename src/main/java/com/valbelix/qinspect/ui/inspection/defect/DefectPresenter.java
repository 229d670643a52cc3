/*
 * Loads the defects of one audit and defect type category from the local database and pushes each
 * emitted list to the view. It also polls remote messenger messages for a single defect.
 * loadDefects keeps exactly one live list subscription in defectListDisposable and replaces it on
 * every call. pollDefect fetches messages by the defect's first request uuid, and when the message
 * count changes it updates the defect, passes it to removeDefect and reloads the list. All
 * subscriptions are held in compositeDisposable, and nothing is started while it is null.
 */
package com.valbelix.qinspect.ui.inspection.defect;

import kotlin.jvm.internal.Intrinsics;

import app.api.ApiRepository;

import local.LocalDataSource;

import app.defect.DefectView;

import app.defect.usecase.AuditUseCase;
import app.defect.usecase.DefectMessageUseCase;
import usecase.DefectUseCase;

import app.mvp.PresenterContract;

import util.ViewUtils;

import app.util3.AppFileHelper;

import com.valbelix.qinspect.enums.FeatureEnum;
import com.valbelix.qinspect.model.Defect;
import com.valbelix.qinspect.model.MessengerRequestResponseMap;
import com.valbelix.qinspect.model.latestconfig.DefectTypeCategory;
import com.valbelix.qinspect.ui.base.BasePresenter;

import inspection.data.AuditRepository;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public final class DefectPresenter extends BasePresenter<DefectView> implements PresenterContract<DefectView> {

    public final DefectUseCase defectUseCase;
    public final AuditUseCase auditsListUseCase;
    public final DefectMessageUseCase whatsAppMessageUseCase;
    /**
     * The current list subscription; loadDefects removes and disposes it before subscribing again,
     * so repeated loads do not leave several subscriptions pushing lists to the view.
     */
    private io.reactivex.disposables.Disposable defectListDisposable;

    @Inject
    public DefectPresenter(DefectUseCase defectUseCase, AuditUseCase auditsListUseCase, DefectMessageUseCase whatsAppMessageUseCase) {
        Intrinsics.checkNotNullParameter(defectUseCase, "defectUseCase");
        Intrinsics.checkNotNullParameter(auditsListUseCase, "auditsListUseCase");
        Intrinsics.checkNotNullParameter(whatsAppMessageUseCase, "whatsAppMessageUseCase");
        this.defectUseCase = defectUseCase;
        this.auditsListUseCase = auditsListUseCase;
        this.whatsAppMessageUseCase = whatsAppMessageUseCase;
    }

    @Override
    public void onStop() {
        DefectView defectView = getView();
        if (defectView != null) {
            // Setup on onStop is delegated to the view.
            defectView.setupViews2();
        }
    }

    public void loadDefects(String auditId, DefectTypeCategory defectTypeCategory) {
        Intrinsics.checkNotNullParameter(auditId, "auditId");
        Intrinsics.checkNotNullParameter(defectTypeCategory, "defectTypeCategory");
        io.reactivex.disposables.CompositeDisposable compositeDisposable = this.compositeDisposable;
        if (compositeDisposable != null) {
            DefectUseCase defectUseCase2 = this.defectUseCase;
            // The category's uuid must be non-null; it filters the defect query.
            String uuid = defectTypeCategory.getUuid();
            Intrinsics.checkNotNull(uuid);
            Objects.requireNonNull(defectUseCase2);
            Intrinsics.checkNotNullParameter(auditId, "auditId");
            Intrinsics.checkNotNullParameter(uuid, "uuid");
            // The chain from use case to repository to local data source is walked directly, and
            // each step is checked non-null.
            AuditRepository auditRepository = defectUseCase2.dataRepository;
            Objects.requireNonNull(auditRepository);
            Intrinsics.checkNotNullParameter(auditId, "auditId");
            Intrinsics.checkNotNullParameter(uuid, "uuid");
            LocalDataSource localDataSource = auditRepository.localDataSource;
            Objects.requireNonNull(localDataSource);
            Intrinsics.checkNotNullParameter(auditId, "auditId");
            Intrinsics.checkNotNullParameter(uuid, "uuid");

            if (defectListDisposable != null) {
                // The old subscription is removed from the composite and disposed before the new
                // one replaces it.
                compositeDisposable.remove(defectListDisposable);
                defectListDisposable.dispose();
            }
            // The query is scoped by audit id, category uuid and the current tenant uid; every
            // list the DAO emits goes to the consumer below until this subscription is disposed.
            defectListDisposable = ViewUtils.applySchedulers(localDataSource.getDatabase().defectDao().observeDefectList(auditId, uuid, localDataSource.getTenantUid())).subscribe(new Consumer() {
                @Override
                public void accept(Object obj) {
                    List list2 = (List) obj;
                    // A null or empty list makes the view show its empty state instead of a list.
                    if (list2 == null || list2.isEmpty()) {
                        DefectView defectView = (DefectView) DefectPresenter.this.getView();
                        if (defectView != null) {
                            defectView.isEmpty();
                        }
                    } else {
                        // The WhatsApp flag is read from the category's feature flags on every
                        // emission and sent along with the list.
                        boolean whatsAppEnabled = AppFileHelper.isFeatureEnabled(defectTypeCategory.getFeatureFlags(), FeatureEnum.WHATS_APP.getFeatureIdentifier());
                        DefectView defectView2 = (DefectView) DefectPresenter.this.getView();
                        if (defectView2 != null) {
                            defectView2.showDefects(list2, whatsAppEnabled);
                        }
                    }
                }
            }, IgnoreErrorConsumer.instance);
            // Added to the composite so disposing the presenter's subscriptions also stops this
            // one.
            compositeDisposable.add(defectListDisposable);
        }
    }

    /**
     * Does nothing unless the defect has at least one messenger entry and the first entry has a
     * uuid; only that first uuid is used as the request id.
     */
    public void pollDefect(Defect defect, String auditId, DefectTypeCategory defectTypeCategory) {
        Intrinsics.checkNotNullParameter(defect, "defect");
        Intrinsics.checkNotNullParameter(auditId, "auditId");
        Intrinsics.checkNotNullParameter(defectTypeCategory, "defectTypeCategory");
        boolean noMessages = true;
        if (defect.getMessengerRequestResponseMap() != null && (!defect.getMessengerRequestResponseMap().isEmpty())) {
            noMessages = false;
        }
        if (!noMessages) {
            List<MessengerRequestResponseMap> messengerRequestResponseMap = defect.getMessengerRequestResponseMap();
            Intrinsics.checkNotNull(messengerRequestResponseMap);
            if (messengerRequestResponseMap.get(0).getUuid() != null) {
                List<MessengerRequestResponseMap> messengerRequestResponseMap2 = defect.getMessengerRequestResponseMap();
                Intrinsics.checkNotNull(messengerRequestResponseMap2);
                String uuid = messengerRequestResponseMap2.get(0).getUuid();
                Intrinsics.checkNotNull(uuid);
                io.reactivex.disposables.CompositeDisposable compositeDisposable = this.compositeDisposable;
                if (compositeDisposable != null) {
                    DefectMessageUseCase defectMessageUseCase = this.whatsAppMessageUseCase;
                    Objects.requireNonNull(defectMessageUseCase);
                    Intrinsics.checkNotNullParameter(uuid, "requestUid");
                    AuditRepository auditRepository = defectMessageUseCase.dataRepository;
                    Objects.requireNonNull(auditRepository);
                    Intrinsics.checkNotNullParameter(uuid, "requestUid");
                    // The remote request goes through the repository's API service and is tracked
                    // in the composite.
                    ApiRepository apiRepository = auditRepository.remoteDataSource;
                    Objects.requireNonNull(apiRepository);
                    Intrinsics.checkNotNullParameter(uuid, "requestUid");
                    compositeDisposable.add(ViewUtils.applySchedulers(apiRepository.apiService.getDefectMessages(uuid)).subscribe(new Consumer() {
                        @Override
                        public void accept(Object obj) {
                            List list = (List) obj;
                            Intrinsics.checkNotNullExpressionValue(list, "list");
                            // An empty reply changes nothing.
                            if (!list.isEmpty()) {
                                List<MessengerRequestResponseMap> messengerRequestResponseMap3 = defect.getMessengerRequestResponseMap();
                                Intrinsics.checkNotNull(messengerRequestResponseMap3);
                                // Change is detected by count alone. For example, 2 stored and 3
                                // fetched replaces the list, marks the defect unread, passes it to
                                // removeDefect and reloads; an equal count with different content
                                // is ignored.
                                if (messengerRequestResponseMap3.size() != list.size()) {
                                    defect.setMessengerRequestResponseMap(list);
                                    defect.setMessageUnRead(true);
                                    DefectPresenter defectPresenter = DefectPresenter.this;
                                    Defect defect2 = defect;
                                    Objects.requireNonNull(defectPresenter);
                                    Intrinsics.checkNotNullParameter(defect2, "defect");
                                    defectPresenter.defectUseCase.removeDefect(defect2);
                                    // Reloading replaces the live list subscription through
                                    // loadDefects; fetch errors go to ErrorMessageConsumer.
                                    DefectPresenter.this.loadDefects(auditId, defectTypeCategory);
                                }
                            }
                        }
                    }, ErrorMessageConsumer.instance));
                }
                return;
            }
            return;
        }
    }
}
