/*
 * Shows a user's audit schedule as a list, filtered by the month on a calendar or by a search
 * query, and hands each user action to SchedulePresenter, which calls back through the
 * ScheduleView methods here. hideError does the screen setup: it creates the progress dialog and
 * the adapter, reads the stored user, and wires the drawer, search views, calendar and sync
 * button, so methods that touch those fields need it to have run first. onResume loads audits and
 * checks the app version. EventBus events are received only between onStart and onStop. Sync and
 * upload work goes to SyncService and UploadService.
 */
package com.valbelix.qinspect.ui.schedules

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat

import com.google.android.material.navigation.NavigationView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.onesignal.OneSignal
import com.scottyab.rootbeer.RootBeer
import com.valbelix.qinspect.R
import com.valbelix.qinspect.enums.StringResourceEnum
import com.valbelix.qinspect.model.Audit
import com.valbelix.qinspect.model.DeviceDetails
import com.valbelix.qinspect.model.Status
import com.valbelix.qinspect.model.User
import com.valbelix.qinspect.service.SyncService
import com.valbelix.qinspect.service.UploadService
import com.valbelix.qinspect.ui.base.BaseActivity
import com.valbelix.qinspect.ui.inspection.InspectionActivity
import com.valbelix.qinspect.ui.login.LoginActivity
import com.valbelix.qinspect.ui.returns.ReturnsActivity
import com.valbelix.qinspect.ui.scheduleRequest.ScheduleRequestActivity
import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestActivity

import dialog.LoadingDialog

import app.event.UpdateScheduleEvent as ScheduleEvent
import app.event.SyncStatusEvent

import util.setVisible
import util.setVisibleOrInvisible

import io.paperdb.Paper

import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_schedules.*

import app.mvp.PresenterContract

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import schedule.ScheduleAdapter
import schedule.ScheduleCalendarListener
import schedule.ScheduleClickListener
import schedule.ScheduleSearchListener
import schedule.ScheduleSearchListener2
import schedule.ScheduleView

import app.util3.AppCache
import app.util3.DateFormats
import app.util3.AppFileHelper as DefectImageStorage
import app.util3.FileLogger
import util.prepareSupportFiles

/**
 * Serves as both the activity and the ScheduleView the presenter drives; most view callbacks
 * either toggle widgets or forward to the presenter or to another screen.
 */
class ScheduleActivity : BaseActivity<ScheduleView, Any>(),
    ScheduleView {

    /**
     * Filled by injectScheduleActivity in initViews; createPresenter returns this field, so
     * reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var schedulePresenter: SchedulePresenter

    /**
     * Read from Paper under "key_user" in hideError; the adapter is built with user!!, so a
     * missing stored user throws there.
     */
    @JvmField
    var user: User? = null
    /**
     * Created in hideError; hideLoading checks isInitialized, but showLoading and hideKeyboard use
     * it without that check.
     */
    lateinit var progress: LoadingDialog

    lateinit var adapter: ScheduleAdapter

    /**
     * When either bound is zero or negative, showSyncStatus ignores both and queries the whole
     * month shown on the calendar.
     */
    @JvmField
    var startTime: Long = 0
    @JvmField
    var endTime: Long = 0
    @JvmField
    var selectedIndex = -1
    @JvmField
    var pendingReload = false
    override fun initViews() {
        appComponent.injectScheduleActivity(this)
    }

    override fun createPresenter(): PresenterContract<*>? {
        return schedulePresenter
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_schedules
    }

    /**
     * Passing false to setQuery clears the text without submitting it, and collapsing the first
     * search view returns the screen to the calendar.
     */
    override fun showNoData() {
        searchView.clearFocus()
        searchViewTwo.clearFocus()
        searchView.setQuery("", false)
        searchViewTwo.setQuery("", false)
        searchView.isIconified = true
        calendarView.setVisible(true)
    }

    /**
     * Example: calendar month index 3 gives currentMonth 4; if that month has 30 days, the query
     * runs from day 1 at 00:00:00 to day 30 at 23:59:59 of the calendar's year.
     */
    override fun showSyncStatus() {
        if (startTime <= 0 || endTime <= 0) {
            val monthCal = Calendar.getInstance()
            // The day is set to 1 before the month so that, on a day like the 31st, moving to a
            // shorter month cannot roll over into the following month.
            monthCal[Calendar.DAY_OF_MONTH] = 1
            monthCal[Calendar.MONTH] = calendarView.month
            val currentMonth = calendarView.month + 1
            val days = monthCal.getActualMaximum(Calendar.DAY_OF_MONTH)

            val startDate = "${calendarView?.year}-$currentMonth-1 00:00:00"

            val endDate = "${calendarView?.year}-$currentMonth-$days 23:59:59"
            schedulePresenter.getAuditsByDateRange(
                user?.uuid,
                DateFormats.parseDate(startDate),
                DateFormats.parseDate(endDate)
            )
        } else {
            schedulePresenter.getAuditsByDateRange(user?.uuid, startTime, endTime)
        }
    }

    /**
     * Swaps the list for the android.R.id.empty view; showAudits does the reverse.
     */
    override fun showEmptyState() {
        rcvSchedules.setVisible(false)
        findViewById<TextView>(android.R.id.empty).setVisible(true)
    }

    override fun showProgress() {
        calendarView.setVisible(true)
        searchViewTwo.setVisible(false)
        searchViewTwo.setQuery("", false)
        syncIV.setVisible(true)

    }

    override fun onAuditStarted() {
        UploadService.enqueueWork(this, Intent())
    }

    /**
     * Runs on the UI thread so a presenter callback from a worker thread still updates the views
     * on the main thread; the adapter's list is replaced whole and then fully redrawn.
     */
    override fun showAudits(audits: List<Audit>) {
        runOnUiThread {
            rcvSchedules.setVisible(true)
            findViewById<TextView>(android.R.id.empty).setVisible(false)
            adapter.audits = audits
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The sync icon and the spinner swap: while refreshing only the spinner shows.
     */
    override fun setRefreshing(refreshing: Boolean) {
        syncIV.setVisibleOrInvisible(!refreshing)
        loadingProgressBar.setVisible(refreshing)
    }

    /**
     * Hides the calendar and opens the second search view expanded, then lets the first search
     * view take focus, which hideError switched off.
     */
    override fun showNoConnection() {
        calendarView.setVisible(false)
        searchViewTwo.setVisible(true)
        searchViewTwo.isIconified = false
        syncIV.setVisible(false)
        searchView.isFocusable = true
        searchView.requestFocusFromTouch()
    }

    override fun showAuditsLoading() {
        calendarView.setVisible(true)
        searchViewTwo.setVisible(false)
        searchView.setQuery("", false)
        syncIV.setVisible(true)
        searchView.isIconified = true
    }

    override fun showMessage(toast: String) {
        DefectImageStorage.showToast(this, toast)
    }

    /**
     * Stops here only for an audit that is not SCHEDULED and has a positive start time. A
     * SCHEDULED audit with start time 500 passes, and so does an audit of any status whose start
     * time is null or 0.
     */
    override fun showAuditDialog(audit: Audit, position: Int) {
        if (audit.status != Status.Value.SCHEDULED.value && audit.auditStartTime != null && audit.auditStartTime!! > 0) {
            return
        }
        schedulePresenter.startAuditIfNeeded(audit)
    }

    /**
     * While the first search view is expanded, back restores the local list instead of leaving;
     * otherwise the screen detaches the presenter, clears the cache and finishes.
     */
    override fun onBackPressed() {
        if (!searchView.isIconified) {
            schedulePresenter.loadSchedulesFromLocal()
            showAuditsLoading()
        } else {
            onScheduleExit()
            DefectImageStorage.clearCache(this)
            finish()
        }
    }

    override fun showAudit(audit: Audit) {
        // Declared before the builder so the button lambdas can capture it; they only run after
        // create has assigned it.
        var dialog: AlertDialog? = null
        val builder: AlertDialog.Builder
        builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.support_message))

        builder.setPositiveButton(
            "Yes"
        ) { _, _ ->
            schedulePresenter.sendLogFile(
                audit
            )
            schedulePresenter.sendReportToSupport(
                audit
            )
            // Support files are prepared after the log and report sends and before the database
            // and image sends.
            prepareSupportFiles(this)
            schedulePresenter.sendDatabaseToSupport(
                audit
            )
            schedulePresenter.sendImagesToSupport(
                audit
            )
            dialog?.dismiss()
        }
        builder.setNegativeButton("Cancel") { _, _ ->
            dialog?.dismiss()
        }
        dialog = builder.create()
        dialog.show()
        // Set after show; from then on back and outside taps do not close the dialog, only its
        // buttons.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
    }

    override fun showAuditStatus(audit: Audit, position: Int) {

        val auditId = audit.auditId
        // && binds tighter than ||, so this reads (not started and no shipment number) or shipment
        // number "Approved Exception". A started audit marked "Approved Exception" still opens
        // ScheduleRequestActivity, a not-started audit with shipment "S1" goes to the shipment
        // screen, and a started audit with any other shipment opens nothing.
        if ((audit.auditStartTime == null || audit.auditStartTime == 0L) && audit.shipmentNo.isNullOrEmpty() || audit.shipmentNo == "Approved Exception") {
            val intent = Intent(this, ScheduleRequestActivity::class.java)
            intent.putExtra("key_audit_id", auditId)
            startActivity(intent)
        } else if ((audit.auditStartTime == null || audit.auditStartTime == 0L) && audit.shipmentNo.isNullOrEmpty().not()) {
            val intent = Intent(this, ShipmentScheduleRequestActivity::class.java)
            intent.putExtra("key_audit_id", auditId)
            startActivity(intent)
        }
    }

    override fun showAuditProgress(audit: Audit, position: Int) {
        schedulePresenter.retrySubmitAudit(audit)

    }

    override fun showAuditDetails(audit: Audit) {
        val auditId = audit.auditId
        // The id is both cached in AppCache and passed as an extra; ENABLE_VIEW false is the only
        // difference from showAuditSubmitError.
        AppCache.selectedDefectId = auditId
        val intent = Intent(this, InspectionActivity::class.java)
        intent.putExtra("key_audit_id", auditId)
        intent.putExtra("ENABLE_VIEW", false)
        startActivity(intent)
    }

    override fun showAuditSaved(audit: Audit) {
        schedulePresenter.saveAuditOrStartIfNeeded(audit)
    }

    override fun showSyncingAudits() {
        startActivity(
            Intent(
                this,
                ShipmentScheduleRequestActivity::class.java
            )
        )
    }

    /**
     * Also runs on the sync button; the spinner turned on there is turned off when a
     * SyncStatusEvent arrives.
     */
    override fun showRetry() {
        showMessage(getString(R.string.sync_started))
        SyncService.enqueueSync(this, Intent())
        onAuditStarted()
        schedulePresenter.loadAudits()
    }

    override fun showLoading() {
        progress.show()
    }

    override fun hideKeyboard() {
        progress.dismiss()
    }

    override fun logInfo(tag: String, debug: String) {
        // A new FileLogger is created for each call.
        FileLogger(this).logDebug(tag, debug)
    }

    override fun logError(tag: String, error: String) {
        FileLogger(this).logError(tag, error)
    }

    override fun getReportFile(auditId: String): File {
        return DefectImageStorage.getFile(this, auditId)
    }

    override fun showSuccess() {
        startActivity(Intent(this, LoginActivity::class.java))
        // Finishing removes this screen from the back stack, so back from login does not return to
        // it.
        finish()
    }

    override fun clearAuditList() {
        startActivity(Intent(this, ScheduleRequestActivity::class.java))
    }

    override fun isOnline(): Boolean {
        return DefectImageStorage.isOnline(this)
    }


    override fun showAppVersion(version: String) {
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        val mVersion = packageInfo.versionName
        // Plain string equality: any difference, such as "2.1" against "2.1.0", shows the upgrade
        // dialog.
        if (version != mVersion) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            builder.setMessage(getString(R.string.upgrade_message))
            builder.setPositiveButton("OK") { _, _ ->
                val appPackageName =
                    packageName
                // Opens the store app first and falls back to the store web page when no activity
                // handles the market URI; any other failure is only printed.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$appPackageName")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                        )
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            // Back on key-up finishes the activity; returning false does not consume the key, but
            // the dialog is not cancelable, so it stays open.
            builder.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        finish()
                    }
                }
                false
            }

            val alertDialog = builder.create()
            alertDialog.show()
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
        }
    }

    override fun onResume() {
        // On a rooted device only an alert is shown and nothing is loaded; super.onResume still
        // runs before returning because Android throws SuperNotCalledException otherwise.
        if (RootBeer(this).isRooted) {
            DefectImageStorage.showAlertDialog(
                getString(R.string.app_name),
                getString(R.string.not_supported_rooted_device),
                this,
                true
            )
            super.onResume()
            return
        }

        schedulePresenter.loadAudits()
        val permissionState = OneSignal.getPermissionSubscriptionState()
        // Safe calls pass null to the presenter when OneSignal has no subscription state or user
        // id yet.
        schedulePresenter.updateNotificationToken(permissionState?.subscriptionStatus?.userId)
        schedulePresenter.checkAppVersion()
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first; pairing it with onStop delivers events only while the screen is visible.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDestroy() {
        // Detaches before super.onDestroy so the presenter stops calling back into a destroyed
        // view.
        schedulePresenter.detachView()
        super.onDestroy()
    }

    override fun hideError() {
        loadingProgressBar.setVisible(false)
        syncIV.setVisible(true)
        progress = LoadingDialog(this, R.string.please_wait)
        user = Paper.book().read("key_user")
        FirebaseCrashlytics.getInstance()
            .setCustomKey("UserInfo", "${user?.uuid}, ${user?.fullName}, ${user?.email}, ${user?.contactNo}")
        adapter = ScheduleAdapter(this, user!!, this)
        rcvSchedules.setAdapter(adapter)
        // Sync and upload start automatically only when online; offline, they wait for the sync
        // button.
        if (isOnline()) {
            SyncService.enqueueSync(this, Intent())
            onAuditStarted()
        }
        setSupportActionBar(mToolbar)
        val drawerView = findViewById<NavigationView>(com.valbelix.qinspect.norlanka.R.id.navigation_view).getHeaderView(0)
        val title: TextView = drawerView.findViewById(com.valbelix.qinspect.norlanka.R.id.tvName)
        val mobileNumber: TextView = drawerView.findViewById(R.id.tvMobileNumber)
        val version: TextView = drawerView.findViewById(com.valbelix.qinspect.norlanka.R.id.tvVersion)

        try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            val mVersion = pInfo.versionName
            // The date is formatted from a fixed constant, not the current time, so the label is
            // the same on every launch.
            val date = DateFormats.compactFormat.format(Date(1632071219925L))
            // Example: versionName "2.3" becomes "VERSION 2.3" followed by the formatted date in
            // parentheses.
            version.text =
                "${"Version $mVersion".uppercase(Locale.getDefault())} (${date})"
        } catch (e1: PackageManager.NameNotFoundException) {
            e1.printStackTrace()
        }

        // Reads the stored user again into a local non-null type for the drawer header, which
        // shadows the user field inside this method.
        val user = Paper.book().read<User>("key_user")
        title.text = "${user.userName}-${user.firstName}"
        mobileNumber.text = "${user.contactNo}"

        navigation_view.setNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.menu_schedule_request -> {
                    // Schedule requests need a connection; offline, only the no-internet message
                    // is shown.
                    if (isOnline()) {
                        clearAuditList()
                    } else {
                        showMessage(
                            schedulePresenter.formatUtils.getString(
                                StringResourceEnum.NO_INTERNET.resId
                            ) + " "
                        )
                    }
                }
                R.id.menu_schedule_po -> {
                    showSyncingAudits()
                }
                R.id.menu_returns -> {
                    startActivity(
                        Intent(
                            this,
                            ReturnsActivity::class.java
                        )
                    )
                }
                R.id.menu_clear_or_delete -> {
                    schedulePresenter.clearOrDeleteAudits()
                }
                R.id.menu_sign_out -> {
                    schedulePresenter.signOut()
                }
            }
            drawer_layout.closeDrawers()
            // Returning false leaves the tapped item unselected; the drawer closes after every
            // item.
            false
        }
        //Handle search
        searchView?.setOnSearchClickListener {
            // The click listener runs first; a query is loaded only when text is present and the
            // view is expanded.
            ScheduleClickListener(this).onClick(it)
            if (!TextUtils.isEmpty(searchView?.query) && !searchView.isIconified) {
                val query = searchView?.query.toString()
                schedulePresenter.loadSchedulesByQuery(query)
            }
        }

        searchView?.setOnCloseListener {
            schedulePresenter.loadSchedulesFromLocal()
            // Returning false lets the SearchView do its default collapse after the local list
            // reloads.
            false
        }
        searchView?.setOnQueryTextListener(ScheduleSearchListener(this))
        searchViewTwo?.setOnCloseListener {
            schedulePresenter.loadAudits()
            showAuditsLoading()
            false
        }
        searchViewTwo?.setOnQueryTextListener(ScheduleSearchListener2(this))

        // Both start unfocusable so opening the screen does not raise the keyboard.
        searchView.isFocusable = false
        searchViewTwo.isFocusable = false

        //Handle calendar Listener
        calendarView?.setCalendarListener(ScheduleCalendarListener(this))

        ivMenu?.setOnClickListener {
            drawer_layout.openDrawer(GravityCompat.START)
        }
        syncIV?.setOnClickListener {
            setRefreshing(true)
            showRetry()
        }
    }

    override fun showAuditSubmitError(audit: Audit) {
        val auditId = audit.auditId
        AppCache.selectedDefectId = auditId
        val intent = Intent(this, InspectionActivity::class.java)
        intent.putExtra("key_audit_id", auditId)
        startActivity(intent)
    }

    override fun getSearchQuery(): String {
        return this.externalCacheDir.toString()
    }

    /**
     * Upper-cases only the first character: "abc" becomes "Abc", "Abc" is returned as it is, and
     * "" stays "".
     */
    fun capitalize(s: String): String {
        if (s.isEmpty()) {
            return ""
        }
        val first = s[0]
        return if (Character.isUpperCase(first)) {
            s
        } else {
            Character.toUpperCase(first).toString() + s.substring(1)
        }
    }

    @SuppressLint("HardwareIds")
    override fun getDeviceDetails(): DeviceDetails? {
        val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Without READ_PHONE_STATE, no details are returned at all, not even the device name.
            return null
        }
        val mDeviceDetails = DeviceDetails()

        val deviceImei: String?
        try {

            deviceImei = when {
                // IMEI by API level: imei on O through P, an empty string from Q on, and deviceId
                // below O.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P -> telephonyManager.imei
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> ""
                else -> telephonyManager.deviceId
            }

            val pInfo = packageManager.getPackageInfo(packageName, 0)
            mDeviceDetails.appVersionName = pInfo.versionName

            // API 28 is P, where longVersionCode appeared; older versions use the int versionCode.
            mDeviceDetails.appVersionCode = if (Build.VERSION.SDK_INT >= 28) {
                pInfo.longVersionCode.toString()
            } else {
                pInfo.versionCode.toString()
            }
            mDeviceDetails.deviceImei = deviceImei
        } catch (e1: PackageManager.NameNotFoundException) {
            // A failure here leaves the version and IMEI fields unset, but the device name and SDK
            // version are still filled below.
            e1.printStackTrace()
        } catch (e1: Exception) {
            e1.printStackTrace()
        }

        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL

        // Avoids repeating the maker: manufacturer "abc" with model "abc x1" gives "Abc x1", while
        // model "Z9" gives "Abc Z9".
        val deviceName = if (model.lowercase(Locale.ROOT)
                .startsWith(manufacturer.lowercase(Locale.ROOT))
        ) {
            capitalize(model)
        } else {
            "${capitalize(manufacturer)} $model"
        }

        mDeviceDetails.deviceName = deviceName
        mDeviceDetails.deviceVersion = Build.VERSION.SDK_INT.toString()
        return mDeviceDetails
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateSchedules(scheduleEvent: ScheduleEvent) {
        schedulePresenter.updateSchedules(scheduleEvent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateSyncStatus(syncStatusEvent: SyncStatusEvent) {
        // Stops the spinner for any SyncStatusEvent, whatever it contains.
        setRefreshing(false)
    }

    override fun navigateToAudit(audit: Audit) {
        // startAudit reaches InspectionActivity through this method, without the ENABLE_VIEW
        // extra.
        showAuditSubmitError(audit)
    }

    /**
     * Leaving the home screen: the presenter stops its requests and the selection cache is
     * cleared.
     */
    fun onScheduleExit() {
        schedulePresenter.detachView()
        AppCache.selectedDefectId = null
    }

    override fun hideProgress() {
        setRefreshing(false)
    }

    override fun refreshList() {
        adapter.notifyDataSetChanged()
    }

    override fun showError(message: String) {
        showMessage(message)
    }

    override fun clearSearch() {
        showNoData()
    }

    override fun getFile(name: String): File {
        return getReportFile(name)
    }

    override fun hideLoading() {
        // Guarded because this can be called before hideError has created the dialog.
        if (::progress.isInitialized) {
            progress.dismiss()
        }
    }

    override fun showSyncSuccess() {
        setRefreshing(false)
    }

    override fun showAuditOptions(audit: Audit, position: Int) {
        showAuditDialog(audit, position)
    }

    override fun startAudit(audit: Audit) {
        navigateToAudit(audit)
    }

    override fun showLogoutDialog() {
        // Signs out directly; no confirmation dialog is shown.
        schedulePresenter.signOut()
    }

    override fun showAuditSummary(audit: Audit) {
        showAuditDetails(audit)
    }

    override fun showSettings() {
        // Opens the same drawer as the menu button.
        drawer_layout.openDrawer(GravityCompat.START)
    }
}
