/*
 * Shows a shipment's details and lets the user pick an audit type, auditor, actual factory and
 * date, either to create a schedule or, when an audit id comes in the intent, to edit an existing
 * audit. initViews starts the audit and factory loads through the presenter's repository and wires
 * the buttons. The presenter then calls back the show methods, which fill the views and keep the
 * current choices in the public fields. Each autocomplete keeps its choice both in its tag and in
 * a field, and typing clears both, so only a dropdown pick or a value set from code counts as
 * selected. hideKeyboard runs initViews a second time once the presenter's disposable container
 * exists.
 */
package com.valbelix.qinspect.ui.scheduleRequest.shipment

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView

import com.valbelix.qinspect.R
import com.valbelix.qinspect.model.Audit
import com.valbelix.qinspect.model.AuditType
import com.valbelix.qinspect.model.Factory
import com.valbelix.qinspect.model.ShipmentData
import com.valbelix.qinspect.model.User
import com.valbelix.qinspect.service.SyncService
import com.valbelix.qinspect.ui.base.BaseActivity

import app.schedule.AutoCompleteAdapter
import dialog.LoadingDialog
import util.applySchedulers
import util.setVisible as visible
import app.mvp.PresenterContract
import shipmentschedule.ActualFactoryItemClickListener
import app.shipment.schedule.AuditByIdError
import app.shipment.schedule.AuditByIdLoader
import app.shipment.schedule.FactoriesUnreachableError
import app.shipment.schedule.FactoryListSaver
import app.shipment.schedule.HideLoadingAction
import app.shipment.schedule.ShipmentScheduleView
import app.util3.AppFileHelper
import app.util3.DateFormats
import app.util3.FileLogger
import app.util3.SimpleTextWatcher

import kotlinx.android.synthetic.main.activity_poschedule.*

import unnamed.ShipmentScheduleClickListener

import java.util.Date

import javax.inject.Inject

class ShipmentScheduleRequestActivity : BaseActivity<ShipmentScheduleView, Any>(), ShipmentScheduleView {

    /**
     * Filled in by injectDependencies. Both createPresenter and initViews read it, so injection
     * has to happen first or the lateinit access throws.
     */
    @Inject lateinit var shipmentScheduleRequestPresenter: ShipmentScheduleRequestPresenter

    /**
     * Created only in initViews, so calling showRefreshing or hideProgress before that throws an
     * uninitialized-property error.
     */
    lateinit var progress: LoadingDialog
    /**
     * Replaced by a fresh instance in every showAuditTypes call; the one from initViews is never
     * attached to a view.
     */
    lateinit var auditTypeAdapter: AutoCompleteAdapter<AuditType>
    /**
     * Assigned only in showUsers, so the auditor dropdown has no adapter until the presenter sends
     * users.
     */
    lateinit var auditorAdapter: AutoCompleteAdapter<User>
    /**
     * Attached to the actual-factory field in initViews. A second initViews call installs a new
     * empty adapter until showFactories fills it.
     */
    lateinit var actualFactoryAdapter: AutoCompleteAdapter<Factory>

    /**
     * Set by showShipmentData and only used to fill tvFactory; a null factory leaves that text
     * null.
     */
    private var shipmentFactory: Factory? = null

    /**
     * next are set if already selected
     */
    @JvmField
    var selectedAuditType: AuditType? = null
    /**
     * Set by a dropdown pick, showAudit or showUser; any text change in the auditor field resets
     * it to null.
     */
    @JvmField
    var selectedAuditor: User? = null
    /**
     * Comes from the shipment data, an opened audit or the first loaded factory. No text watcher
     * clears it.
     */
    @JvmField
    var actualFactory: Factory? = null
    @JvmField
    var audit: Audit? = null
    override fun getLayoutResId(): Int {
        return R.layout.activity_poschedule
    }

    override fun createPresenter(): PresenterContract<*> = shipmentScheduleRequestPresenter

    /**
     * The presenter field is lateinit, so this has to run before createPresenter reads it.
     */
    override fun injectDependencies() {
        appComponent.injectShipmentScheduleRequestActivity(this)
    }

    override fun initViews() {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.schedule_request_shipment)
        }
        llAuditType.isEnabled = false
        // A non-empty audit id puts the screen into edit mode; null or empty means a new schedule.
        val auditId = intent.getStringExtra("key_audit_id")
        val presenter = shipmentScheduleRequestPresenter
        if (!auditId.isNullOrEmpty()) {
            // With ?. the argument is not evaluated while the container is null, so the request is
            // not even started; hideKeyboard relies on this to run initViews again later.
            presenter.compositeDisposable?.add(
                presenter.repository.getAudit(auditId).applySchedulers()
                    .subscribe(AuditByIdLoader<Any>(presenter), AuditByIdError<Any>(presenter))
            )
        }
        // Factories load in both modes; the doFinally action runs after either success or error.
        presenter.compositeDisposable?.add(
            presenter.repository.getFactories().applySchedulers()
                .doFinally(HideLoadingAction(presenter))
                .subscribe(FactoryListSaver<Any>(presenter), FactoriesUnreachableError<Any>(presenter))
        )
        // showRefreshing and hideProgress use this dialog, so it has to exist before they are
        // called.
        progress = LoadingDialog(this, R.string.please_wait)
        auditTypeAdapter = AutoCompleteAdapter()
        // Each control passes its own code to the shared listener: 0 is the shipment button, 1 the
        // factory arrow, 2 create and 3 update.
        btnShipment.setOnClickListener(ShipmentScheduleClickListener(0, this))
        actualFactoryAdapter = AutoCompleteAdapter()
        tvAutocompleteActualFactory.setAdapter(actualFactoryAdapter)
        tvAutocompleteActualFactory.onItemClickListener = ActualFactoryItemClickListener(this)
        ivActualFactory.setOnClickListener(ShipmentScheduleClickListener(1, this))
        btnCreateAudit.setOnClickListener(ShipmentScheduleClickListener(2, this))
        btnUpdateAudit.setOnClickListener(ShipmentScheduleClickListener(3, this))
    }

    /**
     * The audit date field's text while no date is picked: the format string resource, not a
     * formatted date.
     */
    override fun getDatePlaceholder(): String = getString(R.string.audit_date_time_format)

    override fun showAuditTypes(auditTypes: List<AuditType>) {
        auditTypeAdapter = AutoCompleteAdapter()
        // Both lists get the full set of types; the click handler indexes items by position.
        auditTypeAdapter.sourceItems = auditTypes
        auditTypeAdapter.items = auditTypes
        tvAutocompleteAuditType.setAdapter(auditTypeAdapter)
        tvAutocompleteAuditType.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val auditType = auditTypeAdapter.items[position] as AuditType
                // setText fires the text watcher, which clears the tag and the field, so they are
                // set after it; doing it in the other order would lose the pick.
                tvAutocompleteAuditType.setText(auditType.toString())
                tvAutocompleteAuditType.tag = auditType
                selectedAuditType = auditType
                // Moves the cursor to the end of the picked text.
                tvAutocompleteAuditType.setSelection(auditType.toString().length)
            }
        }
        tvAutocompleteAuditType.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                // Any edit, including setText from code, drops the choice; callers must set the
                // field after the text.
                selectedAuditType = null
                tvAutocompleteAuditType.tag = null
            }
        })
        ivAuditType.setOnClickListener {
            // The self-assignment runs the sourceItems setter again just before the dropdown
            // opens.
            auditTypeAdapter.sourceItems = auditTypeAdapter.sourceItems
            tvAutocompleteAuditType.showDropDown()
            tvAutocompleteAuditType.requestFocus()
        }
    }

    override fun showShipmentData(shipmentData: ShipmentData) {
        btnUpdateAudit.visible(false)
        AppFileHelper.requestPermission(this)
        tvPO.text = shipmentData.poNumber
        tvShipmentNo.text = shipmentData.shipmentNo
        shipmentFactory = shipmentData.factory
        tvFactory.text = shipmentFactory?.name
        // vendor and productType are asserted non-null; a null value throws before the rest of the
        // screen is filled.
        tvSupplier.text = shipmentData.vendor!!.firstName
        val presenter = shipmentScheduleRequestPresenter
        val brandName = shipmentData.brandName
        // The brand row is shown only for a non-empty brand that is not NA in any letter case, so
        // "na" hides it. The call goes through the presenter's view, which may be null.
        if (brandName.isNotEmpty() && !"NA".equals(brandName, ignoreCase = true)) {
            presenter.getView()?.showFieldError(brandName, true)
        } else {
            presenter.getView()?.showFieldError(brandName, false)
        }
        tvProductCategory.text = "${shipmentData.productCategory}"
        tvProductType.text = shipmentData.productType!!.name
        tvDesigncode.text = shipmentData.style
        tvOfferQty.text = shipmentData.offeredQTY
        tvBuyerPo.text = shipmentData.buyerPo
        llShipmentData.visible(true)
        // Set before the factory list arrives, so showFactories keeps this value instead of
        // defaulting to the first factory.
        actualFactory = shipmentData.actualFactory
        tvAutocompleteActualFactory.setText(actualFactory?.toString() ?: "")
        tvAutocompleteActualFactory.tag = actualFactory
        tvAutocompleteActualFactory.setSelection(actualFactory?.toString()?.length ?: 0)
        // Asks for the permission again on each tap, then lets the picker write into tvAuditDate.
        llAuditDate.setOnClickListener {
            AppFileHelper.requestPermission(this)
            AppFileHelper.showDatePicker(this, tvAuditDate, true, false)
        }
    }

    override fun showAudit(audit: Audit) {
        this.audit = audit
        supportActionBar?.title = getString(R.string.edit_schedule)
        // auditDate is read as epoch milliseconds by the Date(Long) constructor.
        tvAuditDate.text = DateFormats.dateTimeFormat.format(Date(audit.auditDate))
        // The text is set before the tag and field for the same watcher reason as a dropdown pick.
        tvAutocompleteAuditType.setText(audit.auditType?.toString())
        tvAutocompleteAuditType.tag = audit.auditType
        selectedAuditType = audit.auditType
        tvAutocompleteAuditType.setSelection(audit.auditType?.toString()?.length ?: 0)
        tvAutocompleteAuditor.setText(audit.auditor?.toString())
        tvAutocompleteAuditor.tag = audit.auditor
        selectedAuditor = audit.auditor
        tvAutocompleteAuditor.setSelection(audit.auditor?.toString()?.length ?: 0)
        tvAutocompleteActualFactory.setText(audit.actualFactory?.toString())
        tvAutocompleteActualFactory.tag = audit.actualFactory
        actualFactory = audit.actualFactory
        tvAutocompleteActualFactory.setSelection(audit.actualFactory?.toString()?.length ?: 0)
        // The shipment number is locked in edit mode, and only the update button stays visible.
        etShipment.setText(audit.shipmentNo)
        etShipment.isEnabled = false
        btnShipment.visible(false)
        btnCreateAudit.visible(false)
        btnUpdateAudit.visible(true)
    }

    override fun showFactories(factories: List<Factory>) {
        // Both lists are replaced and the adapter is notified before the default is chosen.
        actualFactoryAdapter.sourceItems = factories
        actualFactoryAdapter.items = factories
        actualFactoryAdapter.notifyDataSetChanged()
        // Defaults to the first factory when none is set yet, or null for an empty list. With 0 or 1 factories both
        // controls are disabled, e.g. a single-entry list is fixed; 2 or more can be chosen.
        actualFactory = actualFactory ?: factories.firstOrNull()
        tvAutocompleteActualFactory.isEnabled = factories.size > 1
        ivActualFactory.isEnabled = factories.size > 1
    }

    override fun showUsers(auditors: List<User>) {
        auditorAdapter = AutoCompleteAdapter()
        auditorAdapter.sourceItems = auditors
        auditorAdapter.items = auditors
        tvAutocompleteAuditor.setAdapter(auditorAdapter)
        tvAutocompleteAuditor.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val user = auditorAdapter.items[position] as User
                tvAutocompleteAuditor.setText(user.toString())
                tvAutocompleteAuditor.tag = user
                selectedAuditor = user
                tvAutocompleteAuditor.setSelection(user.toString().length)
            }
        }
        ivAuditor.setOnClickListener {
            // Reassigning the same list runs the sourceItems setter again before the dropdown
            // opens.
            val visibleItems = auditorAdapter.sourceItems
            auditorAdapter.sourceItems = visibleItems
            tvAutocompleteAuditor.showDropDown()
            tvAutocompleteAuditor.requestFocus()
        }
        tvAutocompleteAuditor.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                selectedAuditor = null
                tvAutocompleteAuditor.tag = null
            }
        })
    }

    /**
     * Fixes the audit type and disables both controls. The field is set after setText so the
     * watcher cannot clear it, but the tag is not set here.
     */
    override fun showAuditType(auditType: AuditType) {
        tvAutocompleteAuditType.setText(auditType.toString())
        selectedAuditType = auditType
        tvAutocompleteAuditType.isEnabled = false
        ivAuditType.isEnabled = false
    }

    /**
     * Like showAuditType, but also sets the tag and disables the llAuditor container.
     */
    override fun showUser(auditor: User) {
        tvAutocompleteAuditor.setText(auditor.toString())
        selectedAuditor = auditor
        tvAutocompleteAuditor.tag = auditor
        tvAutocompleteAuditor.isEnabled = false
        ivAuditor.isEnabled = false
        llAuditor.isEnabled = false
    }

    /**
     * Shows the brand row when errored is true, hides it otherwise, and sets its text in both
     * cases.
     */
    override fun showFieldError(brandName: String, errored: Boolean) {
        llBrand.visible(errored)
        tvBrand.text = brandName
    }

    override fun setCreateEnabled(enabled: Boolean) {
        btnCreateAudit.isEnabled = enabled
    }

    override fun setSaveEnabled(enabled: Boolean) {
        btnUpdateAudit.isEnabled = enabled
    }

    override fun showMessage(msg: String) {
        AppFileHelper.showToast(this, msg)
    }

    /**
     * After creation only the shipment block is hidden; the activity stays open.
     */
    override fun showScheduleCreated() {
        llShipmentData.visible(false)
    }

    override fun showRefreshing() {
        progress.show()
    }

    override fun hideProgress() {
        progress.dismiss()
    }

    /**
     * Shows no dialog: the error goes to the file log and to logcat at error level.
     */
    override fun showDialog(tag: String, error: String) {
        FileLogger(this).logError(tag, error)
        Log.e(tag, error)
    }

    /**
     * The check covers only whether AppFileHelper reports the permission as granted.
     */
    override fun isValid(): Boolean {
        return AppFileHelper.hasPermission(this)
    }

    /**
     * Clears the shipment field, queues a sync with an empty intent, then returns RESULT_OK to the
     * caller.
     */
    override fun navigateBack() {
        etShipment.setText("")
        SyncService.enqueueSync(this, Intent())
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Home acts as back, but the superclass result is still returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /** True once the screen has been set up with the presenter's requests running. */
    private var requestsStarted = false

    /**
     * Called by the presenter once it is attached and its requests can run (BaseActivity calls
     * initViews before that, when the audit and factory loads of initViews are still skipped):
     * hides the keyboard and, the first time, sets the screen up again so that those loads run.
     */
    override fun hideKeyboard() {
        AppFileHelper.hideKeyboard(this)
        // The flag is set before initViews runs, so later calls only hide the keyboard. While the
        // container is null the loads would still be skipped, so the rerun waits.
        if (!requestsStarted && shipmentScheduleRequestPresenter.compositeDisposable != null) {
            requestsStarted = true
            initViews()
        }
    }

    /**
     * Gives code outside this class static access to the lateinit adapter; calling it before
     * initViews throws.
     */
    companion object {
        /** The actual-factory dropdown adapter of the screen (for the Java click listener). */
        @JvmStatic
        fun getActualFactoryAdapter(activity: ShipmentScheduleRequestActivity): AutoCompleteAdapter<Factory> =
            activity.actualFactoryAdapter
    }
}
