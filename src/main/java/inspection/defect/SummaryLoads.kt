package inspection.defect

import com.valbelix.qinspect.model.Audit
import com.valbelix.qinspect.model.latestconfig.Configuration
import com.valbelix.qinspect.model.latestconfig.DefectTypeCategory
import com.valbelix.qinspect.ui.inspection.summary.SummaryPresenter
import io.reactivex.Single
import util.ViewUtils

/*
 * The summary tab's loads, for SummaryFragment, through the presenter's use cases and
 * subscriptions.
 */

/** Loads the audit; AuditLoadConsumer shows it and then builds the list (hideLoading). */
fun SummaryPresenter.loadAudit(auditId: String) {
    compositeDisposable?.add(
        ViewUtils.applySchedulers(auditsListUseCase.getAudit(auditId))
            .subscribe(AuditLoadConsumer<Any>(this), SummaryErrorConsumer<Any>(this))
    )
}

/**
 * Links every defect type category of the configuration to its stored response (quantity, allowed
 * and found counts, result) and shows the categories.
 */
fun SummaryPresenter.loadDefectTypeList(audit: Audit, configuration: Configuration) {
    val categories: List<DefectTypeCategory> = configuration.defectTypeCategories ?: emptyList()
    compositeDisposable?.add(
        ViewUtils.applySchedulers(defectTypeResponseUseCase.prepareDefectTypeCategories(audit, categories))
            .subscribe(CategoryListConsumer<Any>(this, categories), SummaryErrorConsumer<Any>(this))
    )
}

/**
 * After a new sample size: counts the category's found defects again, works out its result, saves
 * the response and shows it in the category's row.
 */
fun SummaryPresenter.setDefectCounts(audit: Audit, defectTypeCategory: DefectTypeCategory, position: Int) {
    val counted: Single<DefectTypeCategory> = Single.fromCallable {
        defectTypeResponseUseCase.setFoundValues(audit, defectTypeCategory)
        defectTypeResponseUseCase.setResultValue(defectTypeCategory)
        defectTypeCategory
    }
    val saved: Single<DefectTypeCategory> = counted.flatMap { category ->
        val response = category.defectTypeCategoryResponse
        if (response == null) {
            Single.just(category)
        } else {
            defectTypeResponseUseCase.saveDefectTypeCategoryResponse(response).map { stored ->
                category.defectTypeCategoryResponse = stored
                category
            }
        }
    }
    compositeDisposable?.add(
        ViewUtils.applySchedulers(saved)
            .subscribe(CategoryResponseConsumer<Any>(this, position), DefectTypeErrorConsumer<Any>(this))
    )
}
