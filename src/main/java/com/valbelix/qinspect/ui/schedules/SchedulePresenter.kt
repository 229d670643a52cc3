package com.valbelix.qinspect.ui.schedules

import app.defect.usecase.AuditUseCase
import app.defect.usecase.FactoryUseCase
import app.defect.usecase.SubmissionUseCase
import app.defect.usecase.UploadUseCase
import app.defect.usecase.UserUseCase
import app.util3.PreferenceStore
import app.util3.ResourceProvider
import app.mvp.PresenterContract
import com.valbelix.qinspect.model.Audit
import com.valbelix.qinspect.model.Status
import com.valbelix.qinspect.model.User
import com.valbelix.qinspect.ui.base.BasePresenter
import io.paperdb.Paper
import io.reactivex.Single
import javax.inject.Inject
import store.DatabaseProvider
import schedule.AuditErrorConsumer
import schedule.AuditsFetchedConsumer
import schedule.EmptyConsumer
import schedule.FactoriesSavedConsumer
import schedule.GetAuditsErrorConsumer
import schedule.GetFactoriesErrorConsumer
import schedule.ScheduleView
import extensions.applySchedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Presenter for the schedule list. It loads audits, counts local audits by role for the remote
 * fetch, and marks stale uploads as failed.
 */
class SchedulePresenter @Inject constructor(
    private val auditsListUseCase: AuditUseCase,
    private val loginUserCase: UserUseCase,
    val supportUseCase: SubmissionUseCase,
    private val appDatabaseWrapper: DatabaseProvider,
    private val uploadUseCase: UploadUseCase,
    private val factoryUseCase: FactoryUseCase,
    private val formatUtils: ResourceProvider,
    private val prefUtil: PreferenceStore
) : BasePresenter<ScheduleView>(), PresenterContract {

    var allAudits: List<Audit> = emptyList()
    private lateinit var items: List<Audit>

    companion object {

        // updateAudit runs while Single.just is being built, on the calling thread. Only its
        // result passes through the schedulers, so AuditErrorConsumer sees errors from the
        // subscription only.
        private fun updateAuditAndReload(
            presenter: SchedulePresenter,
            tempAudits: Audit
        ) {
            presenter.compositeDisposable?.add(
                Single.just(presenter.auditsListUseCase.updateAudit(tempAudits))
                    .applySchedulers()
                    .subscribe(EmptyConsumer, AuditErrorConsumer(presenter))
            )
        }
    }

    /**
     * Sets the start time of an audit that has not been started yet, then opens it.
     */
    fun startAuditIfNeeded(any: Any) {

        // The argument must be an Audit; anything else fails the cast.
        val tmp = any as Audit
        // A null or zero start time both mean "not started". Audits that are already started are
        // not opened from here.
        if (tmp.auditStartTime == null || tmp.auditStartTime == 0L) {
            val t = any as Audit
            compositeDisposable?.add(
                auditsListUseCase.loadAudit(t.auditId)
                    .applySchedulers()
                    .subscribe(
                        { audit ->
                            audit.auditStartTime = System.currentTimeMillis()
                            // The stamp goes on the audit reloaded by id, not on the instance that
                            // was passed in.
                            auditsListUseCase.updateAudit(audit)
                            view?.navigateToAudit(audit)
                        }, { error ->
                            view?.logError(
                                "SchedulePresenter",
                                StringBuilder("updateStartTime Exception: ").append(error)
                                    .append(Unit).toString()
                            )
                        })
            )
        }
    }

    /**
     * Factories are refreshed only when online; offline, only the error is hidden.
     */
    override fun onStop() {
        view?.hideError()
        if (view?.isOnline() == true) {
            compositeDisposable?.add(
                auditsListUseCase.getFactories()
                    .applySchedulers()
                    .subscribe(FactoriesSavedConsumer(this), GetFactoriesErrorConsumer(this))
            )
        }
    }

    override fun detachView() {
        appDatabaseWrapper.database = null
    }


    /**
     * auditorId must be non-null. The !! throws before anything is subscribed.
     */
    fun getAuditsByDateRange(auditorId: String?, startTime: Long, endTime: Long) {
        compositeDisposable?.add(
            auditsListUseCase.getAuditsByDateRange(auditorId!!, startTime, endTime)
                .applySchedulers()
                .subscribe({
                    // A null result and an empty list both show the empty state.
                    if (it != null && it.isNotEmpty()) {
                        view?.showAudits(it)
                    } else {
                        view?.showEmptyState()
                    }
                }, { error ->
                    view?.hideLoading()
                    view?.showError(error.message!!)
                    view?.logError(
                        "SchedulePresenter",
                        StringBuilder("getAuditsByDateRange Exception: ").append(error)
                            .append(Unit).toString()
                    )
                })
        )
    }

    /**
     * Fetch from the remote when online, otherwise load schedules from the local
     */
    fun loadAudits() {
        // The no-data state shows first and is replaced once results arrive.
        view?.showNoData()
        if (view?.isOnline() == true) {
            view?.hideKeyboard()

            val localDataSource = auditsListUseCase.dataRepository.localDataSource
            var count: Long = 0L
            // A user must already be stored under "key_user"; a missing entry fails the cast.
            val user = Paper.book().read("key_user") as User

            // Roles are upper-cased before matching. "AUDITORINCHARGE,AUDITOR" is matched as one
            // literal value. ADMIN and unknown roles both count every audit in the tenant.
            when (user.role?.toUpperCase(Locale.getDefault())) {
                "AUDITOR" -> {
                    //用户角色是巡检员
                    count = localDataSource.database.auditDao()
                        .countByAuditAndTenant(user.uuid!!, localDataSource.tenantUid)
                }
                "AUDITORINCHARGE,AUDITOR", "AUDITORINCHARGE" -> {
                    //用户角色是监护工
                    count = localDataSource.database.auditDao()
                        .countByUidAndTenant(user.uuid!!, localDataSource.tenantUid)
                }
                "ADMIN" -> {
                    //用户角色是管理员
                    count = localDataSource.database.auditDao().countByTenant(localDataSource.tenantUid)
                }
                else -> {
                    count = localDataSource.database.auditDao().countByTenant(localDataSource.tenantUid)
                }
            }

            // The local count is passed to the remote fetch.
            compositeDisposable?.add(
                auditsListUseCase.dataRepository.remoteDataSource.apiService.getAudits(count)
                    .applySchedulers()
                    .subscribe(AuditsFetchedConsumer(this), GetAuditsErrorConsumer(this))
            )
        } else {
            // Load schedules from the local
            loadSchedulesFromLocal()
        }
    }

    /**
     * Load schedules from the local
     */
    fun loadSchedulesFromLocal() {
        compositeDisposable?.add(
            auditsListUseCase.load()
                .map { audits ->
                    for (audit in audits) {
                        val endTime = audit.auditEndTime
                        val status = audit.status

                        // Only uploading or draft-uploading audits with a positive end time are
                        // checked.
                        if ((status == Status.Value.UPLOADING.value || status == Status.Value.DRAFT_UPLOADING.value)
                            && endTime != null && endTime > 0L
                        ) {
                            // abs makes end times more than ten minutes in the future count too.
                            // For example, ended 12 minutes ago: 720000 ms > 600000 ms, so it is
                            // marked failed.
                            if (abs(System.currentTimeMillis() - endTime) > TimeUnit.MINUTES.toMillis(
                                    10
                                )
                            ) {
                                audit.status = Status.Value.FAILED.value
                                // The status change is already on the audit in the returned list;
                                // this call also persists it.
                                updateAuditAndReload(this, audit)
                            }
                        }
                    }
                    audits
                }
                .applySchedulers()
                .subscribe({ items ->
                    this.items = items
                    view?.hideLoading()
                    view?.showSyncStatus()
                }, { error ->
                    view?.hideLoading()
                    view?.showError(error.message!!)
                    view?.logError(
                        "SchedulePresenter",
                        StringBuilder("loadSchedulesFromLocal ").append(error)
                            .append(Unit).toString()
                    )
                })
        )
    }
}
