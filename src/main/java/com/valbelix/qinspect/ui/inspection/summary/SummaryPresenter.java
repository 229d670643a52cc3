package com.valbelix.qinspect.ui.inspection.summary;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.DefectTypeCategoryResponse;
import com.valbelix.qinspect.model.latestconfig.Configuration;
import com.valbelix.qinspect.model.latestconfig.DefectTypeCategory;
import com.valbelix.qinspect.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.defect.usecase.AuditUseCase;
import app.defect.usecase.DefectTypeCategoryResponseUseCase;
import app.mvp.PresenterContract;
import inspection.defect.AuditLoadConsumer;
import inspection.defect.CategoryListConsumer;
import inspection.defect.CategoryResponseConsumer;
import inspection.defect.DefectTypeErrorConsumer;
import inspection.defect.DefectTypeView;
import inspection.defect.SummaryErrorConsumer;
import io.reactivex.Single;
import util.ViewUtils;

/**
 * Presenter of the summary tab (SummaryFragment): per defect type category the quantity, the
 * allowed and found counts and the result, each stored as the category's response.
 */
public final class SummaryPresenter extends BasePresenter<DefectTypeView> implements PresenterContract<DefectTypeView> {
    public final DefectTypeCategoryResponseUseCase defectTypeCategoryResponseUseCase;
    public final AuditUseCase auditsListUseCase;
    public final String tag = SummaryPresenter.class.getName();

    /** The categories shown, as prepared by loadDefectTypeList. */
    private List<DefectTypeCategory> categories = new ArrayList<>();

    @Inject
    public SummaryPresenter(DefectTypeCategoryResponseUseCase defectTypeCategoryResponseUseCase, AuditUseCase auditsListUseCase) {
        this.defectTypeCategoryResponseUseCase = defectTypeCategoryResponseUseCase;
        this.auditsListUseCase = auditsListUseCase;
    }

    /** Start hook: the view starts its load (showLoading asks for the audit). */
    @Override
    public void onStop() {
        DefectTypeView view = getView();
        if (view != null) {
            view.showLoading();
        }
    }

    /** Loads the audit; AuditLoadConsumer shows it and builds the list. */
    public final void loadAudit(String auditId) {
        if (compositeDisposable != null) {
            compositeDisposable.add(ViewUtils.applySchedulers(auditsListUseCase.getAudit(auditId))
                    .subscribe(new AuditLoadConsumer<>(this), new SummaryErrorConsumer<>(this)));
        }
    }

    /**
     * Links every defect type category of the configuration to its stored response, fills in the
     * counts and shows the categories.
     */
    public final void loadDefectTypeList(Audit audit, Configuration configuration) {
        List<DefectTypeCategory> list = configuration.getDefectTypeCategories();
        categories = list != null ? list : new ArrayList<>();
        if (compositeDisposable != null) {
            compositeDisposable.add(ViewUtils.applySchedulers(defectTypeCategoryResponseUseCase.prepareDefectTypeCategories(audit, categories))
                    .subscribe(new CategoryListConsumer<>(this, categories), new SummaryErrorConsumer<>(this)));
        }
    }

    /** Saves a category's response (result, or comment and highlight) and shows it in its row. */
    public final void loadDefectTypeCategories(DefectTypeCategoryResponse response, int position) {
        if (compositeDisposable != null) {
            compositeDisposable.add(ViewUtils.applySchedulers(defectTypeCategoryResponseUseCase.saveDefectTypeCategoryResponse(response)
                    .map(saved -> categoryWithResponse(saved)))
                    .subscribe(new CategoryResponseConsumer<>(this, position), new DefectTypeErrorConsumer<>(this)));
        }
    }

    /**
     * After a new sample size: counts the found defects of the category again, works out its result
     * and saves the response, which is then shown in its row.
     */
    public final void setDefectCounts(Audit audit, DefectTypeCategory defectTypeCategory, int position) {
        if (compositeDisposable != null) {
            Single<DefectTypeCategory> counted = Single.fromCallable(() -> {
                defectTypeCategoryResponseUseCase.setFoundValues(audit, defectTypeCategory);
                defectTypeCategoryResponseUseCase.setResultValue(defectTypeCategory);
                return defectTypeCategory;
            });
            compositeDisposable.add(ViewUtils.applySchedulers(counted.flatMap(category -> {
                DefectTypeCategoryResponse response = category.getDefectTypeCategoryResponse();
                if (response == null) {
                    return Single.just(category);
                }
                return defectTypeCategoryResponseUseCase.saveDefectTypeCategoryResponse(response)
                        .map(saved -> {
                            category.setDefectTypeCategoryResponse(saved);
                            return category;
                        });
            })).subscribe(new CategoryResponseConsumer<>(this, position), new DefectTypeErrorConsumer<>(this)));
        }
    }

    /** The shown category that the response belongs to, carrying that response. */
    private DefectTypeCategory categoryWithResponse(DefectTypeCategoryResponse response) {
        for (DefectTypeCategory category : categories) {
            if (category.getUuid() != null && category.getUuid().equals(response.getDefectTypeCategoryUid())) {
                category.setDefectTypeCategoryResponse(response);
                return category;
            }
        }
        DefectTypeCategory category = new DefectTypeCategory();
        category.setUuid(response.getDefectTypeCategoryUid());
        category.setDefectTypeCategoryResponse(response);
        return category;
    }
}
