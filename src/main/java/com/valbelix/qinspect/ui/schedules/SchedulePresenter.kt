/*
 * Drives the schedule screen. Audits come from the remote API when the view reports being online,
 * and from the local store otherwise. Row taps become starting, opening or retrying an audit. Each
 * asynchronous step is an Rx chain passed through applySchedulers and added to
 * compositeDisposable. Results go back to the view directly or through consumer classes that
 * receive this presenter. allAudits, loadedAudits, filteredItems and items are shared state that
 * the load, clear and search methods rewrite. The support methods build file paths under a
 * directory string the view returns, then upload or mail logs, reports, a database copy and zipped
 * images.
 */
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
import io.reactivex.Completable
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
import util.applySchedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import app.defect.usecase.ReportEmailTask
import app.defect.usecase.SendDatabaseTask
import app.event.UpdateScheduleEvent
import app.util3.DateFormats
import com.valbelix.qinspect.model.DeviceDetails
import java.io.File
import java.util.Date
import kotlin.jvm.internal.Ref
import schedule.AppVersionConsumer
import schedule.AuditLastModifiedComparator
import schedule.AuditSaveUploadAction
import schedule.AuditStatusConsumer
import schedule.CheckAppVersionErrorConsumer
import schedule.DatabaseSentConsumer
import schedule.DatabaseSentErrorConsumer
import schedule.LogFileSentConsumer
import schedule.LogFileSentErrorConsumer
import schedule.ReportSentConsumer
import schedule.ReportSentErrorConsumer
import schedule.RetrySubmitErrorConsumer
import schedule.TokenUpdateConsumer
import schedule.UpdateSchedulesErrorConsumer
import schedule.UpdateTokenErrorConsumer
import util.ViewUtils

class SchedulePresenter @Inject constructor(
    @JvmField val auditsListUseCase: AuditUseCase,
    private val loginUserCase: UserUseCase,
    val supportUseCase: SubmissionUseCase,
    private val appDatabaseWrapper: DatabaseProvider,
    @JvmField val uploadUseCase: UploadUseCase,
    @JvmField val factoryUseCase: FactoryUseCase,
    @JvmField val formatUtils: ResourceProvider,
    private val prefUtil: PreferenceStore
) : BasePresenter<ScheduleView>(), PresenterContract<ScheduleView> {

    /**
     * Every local audit sorted by AuditLastModifiedComparator; loadSchedulesFromLocal and
     * loadSchedulesByQuery replace it, and clearOrDeleteAudits empties it.
     */
    @JvmField var allAudits: List<Audit> = emptyList()
    /**
     * Unsorted result of the last successful local load; being lateinit, reading it before
     * loadSchedulesFromLocal succeeds throws.
     */
    lateinit var items: List<Audit>

    companion object {

        // Kotlin evaluates updateAudit(tempAudits) before Single.just wraps its result, so the
        // write happens at call time on the calling thread, not on subscription. The chain only
        // hands the returned value to EmptyConsumer, or a failure to AuditErrorConsumer. When
        // compositeDisposable is null, the ?. call skips its argument, so updateAudit is not
        // called at all.
        @JvmStatic fun updateAuditAndReload(
            presenter: SchedulePresenter,
            tempAudits: Audit
        ) {
            presenter.compositeDisposable?.add(
                Single.just(presenter.auditsListUseCase.updateAudit(tempAudits))
                    .applySchedulers()
                    .subscribe(EmptyConsumer.INSTANCE, AuditErrorConsumer<Any>(presenter))
            )
        }
    }

    /**
     * Sets the start time of an audit that has not been started yet, then opens it.
     */
    fun startAuditIfNeeded(any: Any) {

        // The cast throws ClassCastException unless any is an Audit. An audit whose start time is
        // already set leaves this call without any effect.
        val tmp = any as Audit
        if (tmp.auditStartTime == null || tmp.auditStartTime == 0L) {
            val t = any as Audit
            // The audit is reloaded by id so the start time is stamped on the stored copy. That
            // copy is saved with updateAudit before the view opens it. A load failure is only
            // logged, and nothing opens.
            compositeDisposable?.add(
                auditsListUseCase.loadAudit(t.auditId)
                    .applySchedulers()
                    .subscribe(
                        { audit ->
                            audit.auditStartTime = System.currentTimeMillis()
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
     * Each time the screen stops while the view is online, factories are fetched, with the outcome
     * going to FactoriesSavedConsumer or GetFactoriesErrorConsumer.
     */
    override fun onStop() {
        view?.hideError()
        if (view?.isOnline() == true) {
            compositeDisposable?.add(
                auditsListUseCase.getFactories()
                    .applySchedulers()
                    .subscribe(FactoriesSavedConsumer<Any>(this), GetFactoriesErrorConsumer<Any>(this))
            )
        }
    }

    override fun detachView() {
        // Only clears the database reference held by appDatabaseWrapper.
        appDatabaseWrapper.database = null
    }


    /**
     * auditorId!! throws NullPointerException before any request is built when the id is null. A
     * null or empty result shows the empty state. An error shows its message, or its toString when
     * the message is null, and is logged.
     */
    fun getAuditsByDateRange(auditorId: String?, startTime: Long, endTime: Long) {
        compositeDisposable?.add(
            auditsListUseCase.getAuditsByDateRange(auditorId!!, startTime, endTime)
                .applySchedulers()
                .subscribe({
                    view?.hideLoading()
                    if (it != null && it.isNotEmpty()) {
                        view?.showAudits(it)
                    } else {
                        view?.showEmptyState()
                    }
                }, { error ->
                    view?.hideLoading()
                    view?.showError(error.message ?: error.toString())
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
        view?.showNoData()
        if (view?.isOnline() == true) {
            view?.hideKeyboard()

            val localDataSource = auditsListUseCase.dataRepository.localDataSource
            // Number of locally stored audits visible to the user's role, which is sent to
            // getAudits. Matching uses the upper-cased role text, so only the exact strings listed
            // match. A null role, ADMIN and any other value all count every audit of the tenant.
            var count: Long = 0L
            // Requires a User stored under key_user. After signOut deletes it, Paper returns null
            // and this cast throws until a user is written again.
            val user = Paper.book().read("key_user") as User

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

            // Fetched audits go to AuditsFetchedConsumer with this presenter; failures go to
            // GetAuditsErrorConsumer.
            compositeDisposable?.add(
                auditsListUseCase.dataRepository.remoteDataSource.apiService.getAudits(count)
                    .applySchedulers()
                    .subscribe(AuditsFetchedConsumer<Any>(this), GetAuditsErrorConsumer<Any>(this))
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

                        // An audit in UPLOADING or DRAFT_UPLOADING whose end time is more than 10
                        // minutes (600000 ms) from now, in either direction, is marked FAILED.
                        // Example: an end time 11 minutes ago gives 660000 > 600000, so it fails.
                        // At 9 minutes ago it gives 540000, and the status stays. A null or 0 end
                        // time is never changed.
                        if ((status == Status.Value.UPLOADING.value || status == Status.Value.DRAFT_UPLOADING.value)
                            && endTime != null && endTime > 0L
                        ) {
                            if (abs(System.currentTimeMillis() - endTime) > TimeUnit.MINUTES.toMillis(
                                    10
                                )
                            ) {
                                // The same object stays in the returned list, so the delivered
                                // list already shows FAILED. updateAuditAndReload writes the
                                // change at once, inside this map step.
                                audit.status = Status.Value.FAILED.value
                                updateAuditAndReload(this, audit)
                            }
                        }
                    }
                    audits
                }
                .applySchedulers()
                .subscribe({ items ->
                    this.items = items
                    // items keeps the load order, while allAudits and loadedAudits share one
                    // sorted list. The view is not given the list here; it is only told to hide
                    // loading and show sync status.
                    allAudits = items.sortedWith(AuditLastModifiedComparator<Audit>())
                    loadedAudits = allAudits
                    view?.hideLoading()
                    view?.showSyncStatus()
                }, { error ->
                    view?.hideLoading()
                    view?.showError(error.message ?: error.toString())
                    view?.logError(
                        "SchedulePresenter",
                        StringBuilder("loadSchedulesFromLocal ").append(error)
                            .append(Unit).toString()
                    )
                })
        )
    }

    /** The audits that the first search shows (set by ScheduleSearchListener). */
    @JvmField
    var filteredItems: List<Audit> = emptyList()

    /** The audits that the second search works on; null until loaded. */
    @JvmField
    var loadedAudits: List<Audit>? = null

    /**
     * Re-reads the api service through the use case on every access rather than caching it.
     */
    private val api get() = auditsListUseCase.dataRepository.remoteDataSource.apiService

    /**
     * Row tap: an audit that is not started yet gets its start time and opens; a submitted or
     * uploading audit opens read-only; any other opens for editing.
     */
    fun saveAuditOrStartIfNeeded(audit: Audit) {
        val status = audit.status
        // Start time is checked before status, so an audit without a start time goes to
        // startAuditIfNeeded whatever its status is.
        if (audit.auditStartTime == null || audit.auditStartTime == 0L) {
            startAuditIfNeeded(audit)
        } else if (status == Status.Value.SUBMITTED.value || status == Status.Value.DRAFT_SUBMITTED.value
            || status == Status.Value.UPLOADING.value || status == Status.Value.DRAFT_UPLOADING.value
        ) {
            view?.showAuditDetails(audit)
        } else {
            view?.navigateToAudit(audit)
        }
    }

    /** Retry of a FAILED audit: its final status is restored and its upload queued again. */
    fun retrySubmitAudit(audit: Audit) {
        // The audit is reloaded by id. AuditSaveUploadAction gets both this presenter and the
        // tapped audit, and load failures go to RetrySubmitErrorConsumer.
        compositeDisposable?.add(
            auditsListUseCase.loadAudit(audit.auditId)
                .applySchedulers()
                .subscribe(AuditSaveUploadAction<Audit>(this, audit), RetrySubmitErrorConsumer<Throwable>(this))
        )
    }

    /** An upload state changed (UploadService): the audit takes the new status and the list reloads. */
    fun updateSchedules(event: UpdateScheduleEvent) {
        // The stored audit named by event.auditId is reloaded and handed, with the event, to
        // AuditStatusConsumer.
        compositeDisposable?.add(
            auditsListUseCase.loadAudit(event.auditId)
                .applySchedulers()
                .subscribe(AuditStatusConsumer<Audit>(this, event), UpdateSchedulesErrorConsumer<Throwable>(this))
        )
    }

    /** Sends the device details with the push notification token to the server. */
    fun updateNotificationToken(token: String?) {
        // A null view counts as offline, since isOnline() != true also holds for null.
        if (token == null || view?.isOnline() != true) {
            return
        }
        // When the view gives no device details, an empty DeviceDetails is sent with only the
        // token set.
        val details = view?.getDeviceDetails() ?: DeviceDetails()
        details.notificationToken = token
        compositeDisposable?.add(
            api.updateDeviceDetails(details)
                .applySchedulers()
                .subscribe(TokenUpdateConsumer<Any>(this, token), UpdateTokenErrorConsumer<Throwable>(this))
        )
    }

    /** Asks the server for the current app version; the view blocks the screen when it differs. */
    fun checkAppVersion() {
        if (view?.isOnline() != true) {
            return
        }
        compositeDisposable?.add(
            api.version()
                .applySchedulers()
                .subscribe(AppVersionConsumer<Any>(this), CheckAppVersionErrorConsumer<Any>(this))
        )
    }

    /** Drawer "clear / delete": removes every local audit, then shows the (empty) local list. */
    fun clearOrDeleteAudits() {
        // syncAudits runs inside fromCallable, so anything it throws reaches the error handler
        // instead of the caller.
        compositeDisposable?.add(
            Single.fromCallable { auditsListUseCase.syncAudits() }
                .applySchedulers()
                .subscribe({
                    // Both cached lists are reset before reloading, so a failed reload cannot
                    // leave the old audits in them. loadedAudits stays null until
                    // loadSchedulesFromLocal succeeds.
                    allAudits = emptyList()
                    loadedAudits = null
                    loadSchedulesFromLocal()
                }, { error ->
                    view?.showError(error.message ?: error.toString())
                })
        )
    }

    /** Drawer "sign out": the session ends and the view goes back to the login screen. */
    fun signOut() {
        // Once the stored user is removed, loadAudits, which reads key_user, cannot run online
        // until a login stores a user again.
        prefUtil.putPreference("is_logged_in", false)
        Paper.book().delete("key_user")
        view?.showSuccess()
    }

    /**
     * Search icon with text: every local audit, latest modified first, is kept for the second
     * search, and the matches of the query are shown.
     */
    fun loadSchedulesByQuery(query: String) {
        compositeDisposable?.add(
            auditsListUseCase.load()
                .map { audits -> audits.sortedWith(AuditLastModifiedComparator<Audit>()) }
                .applySchedulers()
                .subscribe({ audits ->
                    allAudits = audits
                    loadedAudits = audits
                    // Matching ignores case. An empty query matches any audit with at least one
                    // non-null searched field, because every string contains the empty string.
                    val matches = audits.filter { matchesQuery(it, query) }
                    filteredItems = matches
                    if (matches.isNotEmpty()) {
                        view?.showAudits(matches.toMutableList())
                    } else {
                        view?.showEmptyState()
                    }
                }, { error ->
                    view?.showError(error.message ?: error.toString())
                })
        )
    }

    /**
     * Searches eight fields and skips any that are null, including those behind a null auditor,
     * auditType, factory or _designcode. Example: query "po12" matches purchaseOrderNo "PO1234".
     */
    private fun matchesQuery(audit: Audit, query: String): Boolean {
        val fields = listOf(
            audit.auditId, audit._designcode?.designcode, audit.shipmentNo, audit.purchaseOrderNo,
            audit.auditor?.fullName, audit.auditor?.code, audit.auditType?.name, audit.factory?.name
        )
        return fields.any { it != null && it.contains(query, true) }
    }

    /** Mails the log file of today with the audit summary. */
    fun sendLogFile(audit: Audit) {
        // The string returned by view.getSearchQuery() is used as the base directory. A null view
        // or null result ends the call before anything is sent.
        val cacheDir = view?.getSearchQuery() ?: return
        // The path is base/logs/ followed by today formatted by DateFormats.formatDayMonth and
        // ".log"; whether the file exists is not checked here.
        val logFile = File(cacheDir + File.separator + "logs" + File.separator + DateFormats.formatDayMonth(Date()) + ".log")
        compositeDisposable?.add(
            supportUseCase.sendLogFile(audit, logFile)
                .applySchedulers()
                .subscribe(LogFileSentConsumer<Any>(this), LogFileSentErrorConsumer<Any>(this))
        )
    }

    /** Uploads the report zip of the audit to support and mails it. */
    fun sendReportToSupport(audit: Audit) {
        // A null view or null file ends the call; a missing file is only logged.
        val report = view?.getReportFile(audit.auditId) ?: return
        if (!report.exists()) {
            view?.logInfo("SchedulePresenter", "report sent failed: no report file")
            return
        }
        // ReportEmailTask is started before the upload chain is built, so mailing neither waits
        // for nor depends on the upload result.
        ReportEmailTask(supportUseCase, audit, report).execute()
        compositeDisposable?.add(
            supportUseCase.sendFile(report)
                .applySchedulers()
                .subscribe(ReportSentConsumer<Any>(this), ReportSentErrorConsumer<Any>(this))
        )
    }

    /** Mails, then uploads the database copy made by prepareSupportFiles; the copy is deleted after. */
    fun sendDatabaseToSupport(audit: Audit) {
        val cacheDir = view?.getSearchQuery() ?: return
        // Reads the copy at base/temp/qinspect.db under the directory string from
        // view.getSearchQuery(); this method does not create it.
        val database = File(cacheDir + File.separator + "temp" + File.separator + "qinspect.db")
        if (!database.exists()) {
            view?.logInfo("SchedulePresenter", "Database sent failed: no copy")
            return
        }
        compositeDisposable?.add(
            Completable.fromAction { SendDatabaseTask(supportUseCase, audit, database).doInBackground(arrayOf<Any>()) }
                .andThen(supportUseCase.sendFile(database))
                .applySchedulers()
                .subscribe(DatabaseSentConsumer<Any>(this, database), DatabaseSentErrorConsumer<Any>(this))
        )
    }

    /** Zips the images of the audit, uploads the zip to support and then mails it. */
    fun sendImagesToSupport(audit: Audit) {
        val cacheDir = view?.getSearchQuery() ?: return
        // The images directory is the report file's grandparent directory joined with the audit
        // id. If the view, the report file or either parent is null, the call ends.
        val imagesDir = view?.getReportFile(audit.auditId)?.parentFile?.parentFile?.let { File(it, audit.auditId) } ?: return
        // Holds the zip file in a Ref.ObjectRef shared with SendImagesToSupportAction, which reads
        // it after the upload.
        val destZipFile = Ref.ObjectRef<File?>()
        destZipFile.element = File(cacheDir + File.separator + "temp" + File.separator + audit.auditId + "_images.zip")
        // Zipping runs synchronously on the caller's thread before the upload chain is built.
        ViewUtils.zipPath(imagesDir.absolutePath, destZipFile.element!!.absolutePath)
        compositeDisposable?.add(
            supportUseCase.uploadSupportImages(destZipFile.element!!)
                .applySchedulers()
                .doFinally(SendImagesToSupportAction(this, audit, destZipFile)::invoke)
                .subscribe({
                    view?.logInfo("SchedulePresenter", "images upload " + it.code)
                }, { error ->
                    view?.logError("SchedulePresenter", StringBuilder("images upload failed ").append(error).toString())
                })
        )
    }
}
