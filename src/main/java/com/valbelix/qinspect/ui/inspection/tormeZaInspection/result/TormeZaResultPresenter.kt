/*
 * Loads, for one audit and defect type, the defect type record from the local database and the
 * visual defect results from the remote API, and passes both to a TormeZaResultView. Both requests
 * go through ViewUtils.applySchedulers and are held in compositeDisposable. VisualImageLoader maps
 * the remote results before the view gets them. auditId and defectTypeUid keep the last requested
 * pair.
 */
package com.valbelix.qinspect.ui.inspection.tormeZaInspection.result

import com.valbelix.qinspect.model.visualdefect.VisualInspectionRequest
import com.valbelix.qinspect.ui.base.BasePresenter
import app.defect3.DefectTypeConsumer
import app.defect3.TormeZaResultView
import app.defect3.ErrorIgnoringConsumer
import io.reactivex.Single
import app.mvp.PresenterContract
import usecase.DefectPictureUseCase
import usecase.DefectTypeUseCase
import app.defect.usecase.VisualImageLoader
import util.ViewUtils
import javax.inject.Inject

class TormeZaResultPresenter @Inject constructor(
        @JvmField val visualDefectUseCase: DefectPictureUseCase,
        private val defectTypeUseCase: DefectTypeUseCase
) : BasePresenter<TormeZaResultView>(), PresenterContract<TormeZaResultView> {

    @JvmField var auditId: String? = null

    @JvmField var defectTypeUid: String? = null

    /**
     * Stopping dismisses the view's progress indicator.
     */
    override fun onStop() {
        view?.dismissProgress()
    }

    fun loadVisualDefect(auditId: String, defectTypeUid: String) {
        this.auditId = auditId
        this.defectTypeUid = defectTypeUid

        // The local lookup's result goes to DefectTypeConsumer, and ErrorIgnoringConsumer drops
        // its errors.
        compositeDisposable?.add(ViewUtils.applySchedulers(
                defectTypeUseCase.dataRepository.localDataSource.let {
                    // The DAO query runs on subscription, on the scheduler set by applySchedulers,
                    // because Single.fromCallable defers the call.
                    Single.fromCallable { it.database.defectTypeDao().getDefectType(defectTypeUid, it.tenantUid) }
                })
                .subscribe(DefectTypeConsumer<Any>(this), ErrorIgnoringConsumer.INSTANCE))

        // Both outcomes below turn loading off again.
        view?.setLoading(true)
        compositeDisposable?.add(
                ViewUtils.applySchedulers(
                        visualDefectUseCase.dataRepository.remoteDataSource.apiService
                                .getVisualDefectResult(auditId, defectTypeUid)
                                .map(VisualImageLoader<Any, Any>(visualDefectUseCase))
                ).subscribe({
                    view?.setLoading(false)
                    view?.showMessage("Success")
                    // The cast expects the mapped result to be an ArrayList of requests.
                    view?.showVisualInspectionRequests(it as ArrayList<VisualInspectionRequest>)
                }, {
                    view?.setLoading(false)
                    view?.showMessage("Failed")
                    // On failure an empty list is passed, so the view always receives a list.
                    view?.showVisualInspectionRequests(ArrayList())
                })
        )
    }

    /** Reloads the results after a re-process (StatusConsumer); same as loadVisualDefect. */
    fun loadResults(auditId: String, defectTypeUid: String) = loadVisualDefect(auditId, defectTypeUid)
}
