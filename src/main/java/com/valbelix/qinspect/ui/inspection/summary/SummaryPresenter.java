/*
 * Saves a defect type category response through its use case and, once the save emits, hands the
 * saved response to the attached view at a given position; failures only reach the log.
 * Subscriptions go into the inherited compositeDisposable, so nothing is subscribed while that is
 * null. Its onStop only asks the view, if one is attached, to show loading.
 */
package com.valbelix.qinspect.ui.inspection.summary;

import com.valbelix.qinspect.model.DefectTypeCategoryResponse;
import com.valbelix.qinspect.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.functions.Consumer;

import app.util2.StringHelpers;

import javax.inject.Inject;

import app.mvp.PresenterContract;

import kotlin.jvm.internal.Intrinsics;

import inspection.defect.DefectTypeView;

import app.defect.usecase.AuditUseCase;
import app.defect.usecase.DefectTypeCategoryResponseUseCase;

import util.ViewUtils;

public final class SummaryPresenter extends BasePresenter<DefectTypeView> implements PresenterContract<DefectTypeView> {

    public final DefectTypeCategoryResponseUseCase defectTypeResponseUseCase;

    public final AuditUseCase auditsListUseCase;

    /**
     * Fixed to "SummaryPresenter" in the constructor and passed as the log tag by the error
     * handler of loadDefectTypeCategories.
     */
    public final String tag;


    @Inject
    public SummaryPresenter(DefectTypeCategoryResponseUseCase defectTypeResponseUseCase, AuditUseCase auditsListUseCase) {
        Intrinsics.checkNotNullParameter(defectTypeResponseUseCase, "defectTypeResponseUseCase");
        Intrinsics.checkNotNullParameter(auditsListUseCase, "auditsListUseCase");
        this.defectTypeResponseUseCase = defectTypeResponseUseCase;
        this.auditsListUseCase = auditsListUseCase;
        this.tag = "SummaryPresenter";
    }


    @Override
    public void onStop() {
        // Starts the audit load (the view's showLoading); the list is built once the audit is there.
        DefectTypeView defectTypeView = getView();
        if (defectTypeView != null) {
            defectTypeView.showLoading();
        }

    }

    /**
     * The save runs through ViewUtils.applySchedulers and its result arrives in a callback. A
     * negative index still saves but skips the view: index -1 saves silently, while index 2 leads
     * to showCategoryResponse(saved, 2).
     */
    public void loadDefectTypeCategories(final DefectTypeCategoryResponse defectTypeCategoryResponse, final int index) {
        Intrinsics.checkNotNullParameter(defectTypeCategoryResponse, "defectTypeCategoryResponse");
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        if (compositeDisposable != null) {
            compositeDisposable.add(ViewUtils.applySchedulers(this.defectTypeResponseUseCase.saveDefectTypeCategoryResponse(defectTypeCategoryResponse)).subscribe(new Consumer<DefectTypeCategoryResponse>() {
                @Override
                public void accept(DefectTypeCategoryResponse defectTypeCategoryResponseData) {
                    DefectTypeView defectTypeView;
                    // getView() is read when the result arrives, not when the call was made, so a
                    // view that is gone by then receives nothing.
                    if (index >= 0 && (defectTypeView = getView()) != null) {
                        Intrinsics.checkNotNullExpressionValue(defectTypeCategoryResponseData, "defectTypeCategoryResponseData");
                        defectTypeView.showCategoryResponse(defectTypeCategoryResponseData, index);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable th) {
                    String str = SummaryPresenter.this.tag;
                    // Errors are logged and swallowed, so the view is never told that a save
                    // failed.
                    StringHelpers.logException(th, StringHelpers.messageBuilder("DefectTypeCategoryResponse "), str, "tag", "message", str);
                }
            }));
        }
    }

}
