/*
 * A form activity that collects a new or edited audit into one Audit object and sends it to the
 * server. onCreate injects the presenter and attaches this view; onDataLoaded then wires the
 * dropdown fields and starts the list loads and, when editing, the audit load. Results arrive
 * through the consumer classes and the show* methods, which fill the adapters, the fields and
 * inspectionParams. The schedule field configuration held by the presenter decides which rows
 * show, and missingField checks it before submit builds the create or update request. The flags
 * filling and submitted change how the text watchers and showLoading behave, so writes to fields
 * must go through pick or clearForm.
 */
package com.valbelix.qinspect.ui.scheduleRequest

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import app.schedule.AuditReceivedConsumer
import app.schedule.AuditTypesConsumer
import app.schedule.AutoCompleteAdapter
import app.schedule.BrandsConsumer
import app.schedule.ConnectionErrorConsumer
import app.schedule.CustomersConsumer
import app.schedule.FactoriesConsumer
import app.schedule.NetworkErrorConsumer
import app.schedule.ReachabilityErrorConsumer
import app.schedule.ScheduleErrorConsumer
import app.schedule.ScheduleRefreshConsumer
import app.schedule.ScheduleRequestView
import app.schedule.UsersConsumer
import app.util3.AppFileHelper
import app.util3.DateFormats
import app.util3.SimpleTextWatcher
import com.valbelix.qinspect.App
import com.valbelix.qinspect.R
import com.valbelix.qinspect.model.Audit
import com.valbelix.qinspect.model.AuditType
import com.valbelix.qinspect.model.Brand
import com.valbelix.qinspect.model.Category
import com.valbelix.qinspect.model.Customer
import com.valbelix.qinspect.model.Factory
import com.valbelix.qinspect.model.ProductType
import com.valbelix.qinspect.model.ScheduleConfigField
import com.valbelix.qinspect.model.ShipmentDto
import com.valbelix.qinspect.model.User
import com.valbelix.qinspect.service.SyncService
import dialog.LoadingDialog
import io.reactivex.Single
import unnamed.DropdownClickListener
import unnamed.DropdownItemClickListener
import unnamed.RequestErrorConsumer
import unnamed.RequestSuccessConsumer
import unnamed.ScheduleRequestCompleteAction
import unnamed.StatusResponseConsumer
import util.ViewUtils
import java.util.Date
import javax.inject.Inject

/**
 * Schedule request (drawer "Schedule request", or "Edit schedule" of an audit without a shipment
 * number or with "Approved Exception", extra key_audit_id). The audit type's schedule field
 * configuration decides which fields show and which are mandatory; submit creates the audit
 * (POST audit) or updates the edited one (PUT audit/{id}), shows the server's message and goes
 * back to the schedule list, which then syncs.
 *
 * The view method names follow ScheduleRequestView, whose names do not always match what they do
 * (see the notes on each).
 */
class ScheduleRequestActivity : AppCompatActivity(), ScheduleRequestView {

    /**
     * Lateinit and set by the component in onCreate; reading it or either alias below before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var scheduleRequestPresenter: ScheduleRequestPresenter

    /** The presenter under the names the click listeners use. */
    val presenter: ScheduleRequestPresenter
        get() = scheduleRequestPresenter
    val viewPresenter: ScheduleRequestPresenter
        get() = scheduleRequestPresenter

    /**
     * Created in onDataLoaded; every show or dismiss checks isInitialized, so progress calls that
     * come before setup do nothing.
     */
    lateinit var progress: LoadingDialog

    /** The audit being requested (or edited): the dropdown picks fill it. */
    var inspectionParams: Audit = Audit()

    /** The same audit, under the name the date and customer handling use. */
    val scheduleConfig: Audit
        get() = inspectionParams

    /** True when the edited audit already has a date, which the date picker then starts on. */
    var hasAuditDate = false

    /** Set once a submit has been sent; its success then closes the screen. */
    private var submitted = false

    /** True while the screen itself writes a value into a field (the typing watchers ignore it). */
    private var filling = false

    /**
     * One adapter per dropdown. showList replaces an adapter's whole source list; nothing is
     * merged. The two factory adapters get the same list, and the vendor adapter is filled
     * straight from its request in onDataLoaded.
     */
    val actualFactoryAdapter = AutoCompleteAdapter<Factory>()
    val vendorAdapter = AutoCompleteAdapter<User>()
    val brandAdapter = AutoCompleteAdapter<Brand>()
    val productTypeAdapter = AutoCompleteAdapter<ProductType>()
    val productCategoryAdapter = AutoCompleteAdapter<Category>()
    val auditTypeAdapter = AutoCompleteAdapter<AuditType>()
    val auditorAdapter = AutoCompleteAdapter<User>()
    val customerAdapter = AutoCompleteAdapter<Customer>()
    val factoryAdapter = AutoCompleteAdapter<Factory>()

    /** The lists of the dropdowns (their shown items), under the names the item listeners use. */
    val actualFactories get() = actualFactoryAdapter
    val vendorList get() = vendorAdapter
    val brandList get() = brandAdapter
    val productTypeList get() = productTypeAdapter
    val categoryList get() = productCategoryAdapter
    val auditTypeList get() = auditTypeAdapter
    val auditor get() = auditorAdapter
    val customerList get() = customerAdapter
    val factoryList get() = factoryAdapter

    /**
     * The layout must be set before the presenter drives onDataLoaded, which looks up views.
     * Injection must come before attachView because the presenter field is lateinit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_schedule_request)
        (application as App).appComponent.injectScheduleRequestActivity(this)
        // The view is attached before onResume and onStop so that the presenter's calls during
        // them reach this activity.
        scheduleRequestPresenter.attachView(this)
        scheduleRequestPresenter.onResume()
        scheduleRequestPresenter.onStop()
    }

    override fun onDestroy() {
        scheduleRequestPresenter.detachView()
        super.onDestroy()
    }

    /**
     * Each call looks the view up again; no field reference is cached.
     */
    private fun field(id: Int): AppCompatAutoCompleteTextView = findViewById(id)

    /** Wires one dropdown: adapter, item pick, arrow; typing drops the pick. */
    private fun bind(fieldId: Int, arrowId: Int, adapter: AutoCompleteAdapter<*>, pickKind: Int, arrowCase: Int, clear: () -> Unit) {
        // pickKind tells the item listener which value was chosen, and arrowCase tells the arrow
        // listener which list to open. They differ from the audit type on (pick 5 and arrow 8)
        // because arrow cases 5, 6 and 7 belong to the date, the PO button and the PO clear icon.
        val view = field(fieldId)
        view.setAdapter(adapter)
        view.onItemClickListener = DropdownItemClickListener(pickKind, this)
        findViewById<ImageView>(arrowId).setOnClickListener(DropdownClickListener(arrowCase, this))
        // Typing by hand drops both the stored tag and the audit value through clear(), so typed
        // text never stands for an earlier pick.
        view.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                // isPerformingCompletion is true while a dropdown item is written in, and filling
                // is true while pick or clearForm write. In those cases the watcher keeps the
                // value. For example, pick sets filling, calls setText, and this check skips the
                // clearing.
                if (!view.isPerformingCompletion && !filling) {
                    view.tag = null
                    clear()
                }
            }
        })
    }

    /**
     * Despite its name, the screen's setup (called by the presenter once the view is attached):
     * dropdowns, clicks, and the loads of the lists and of the edited audit.
     */
    override fun onDataLoaded() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.menu_schedule_request)
        }
        progress = LoadingDialog(this, R.string.please_wait)
        // The same factory list feeds this actual factory field and the factory field bound
        // further down; each keeps its own value in the audit.
        bind(R.id.tvAutocompleteActualFactory, R.id.ivActualFactory, actualFactoryAdapter, 0, 0) { inspectionParams.actualFactory = null }
        bind(R.id.tvAutocompleteVendor, R.id.ivVendor, vendorAdapter, 1, 1) { inspectionParams.vendor = null }
        bind(R.id.tvAutocompleteBrand, R.id.ivBrand, brandAdapter, 2, 2) { inspectionParams.brand = null }
        // The product type is held in three audit fields, and all three are cleared together here,
        // in clearSelection and in no other place.
        bind(R.id.tvAutocompleteProductType, R.id.ivProductType, productTypeAdapter, 3, 3) {
            inspectionParams.productTypeObj = null
            inspectionParams.productTypeUid = null
            inspectionParams.productType = null
        }
        bind(R.id.tvAutocompleteProductCategory, R.id.ivProductCategory, productCategoryAdapter, 4, 4) { inspectionParams.category = null }
        bind(R.id.tvAutocompleteAuditType, R.id.ivAuditType, auditTypeAdapter, 5, 8) { inspectionParams.auditType = null }
        bind(R.id.tvAutocompleteAuditor, R.id.ivAuditor, auditorAdapter, 6, 9) { inspectionParams.auditor = null }
        bind(R.id.tvAutocompleteCustomer, R.id.ivCustomer, customerAdapter, 7, 10) { inspectionParams.customer = null }
        bind(R.id.tvAutocompleteFactory, R.id.ivFactory, factoryAdapter, 8, 11) { inspectionParams.factory = null }
        // The date field reuses the dropdown click listener with case 5, the PO button with case 6
        // and the PO clear icon with case 7.
        findViewById<View>(R.id.tvAuditDate).setOnClickListener(DropdownClickListener(5, this))
        findViewById<View>(R.id.btnPONumbers).setOnClickListener(DropdownClickListener(6, this))
        findViewById<View>(R.id.ivPOClear).setOnClickListener(DropdownClickListener(7, this))
        findViewById<View>(R.id.btnSubmitSchedule).setOnClickListener { submit() }
        // The configuration rows stay hidden until showScheduleConfig shows them.
        ViewUtils.setVisible(findViewById(R.id.llConfig), false)

        val p = scheduleRequestPresenter
        val api = p.auditsListUseCase.dataRepository.remoteDataSource.apiService
        // Without a composite disposable the setup stops here: no list is loaded, no progress
        // shows and the edited audit is not fetched.
        val disposable = p.compositeDisposable ?: return
        // submitted is still false at this point, so this only shows the progress dialog.
        showLoading()
        // All eight list requests are started at once, and each result goes to its own consumer.
        // They can finish in any order.
        disposable.add(ViewUtils.applySchedulers(api.getAuditType(0))
            .subscribe(AuditTypesConsumer<Any>(p), ConnectionErrorConsumer<Any>(p)))
        disposable.add(ViewUtils.applySchedulers(api.getFactory())
            .subscribe(FactoriesConsumer<Any>(p), NetworkErrorConsumer<Any>(p)))
        disposable.add(ViewUtils.applySchedulers(api.getCustomers())
            .subscribe(CustomersConsumer<Any>(p), ReachabilityErrorConsumer<Any>(p)))
        disposable.add(ViewUtils.applySchedulers(api.getBrands())
            .subscribe(BrandsConsumer<Any>(p), ScheduleErrorConsumer<Any>(p)))
        disposable.add(ViewUtils.applySchedulers(api.getAuditors())
            .subscribe(UsersConsumer<Any>(p), ConnectionErrorConsumer<Any>(p)))
        // The vendor and product type results are handled inline. Their error handlers hide the
        // progress and show a toast.
        disposable.add(ViewUtils.applySchedulers(api.getVendor())
            .subscribe({ vendorAdapter.sourceItems = it }, { it.printStackTrace(); hideLoading(); showError("Unable to load the vendor list") }))
        disposable.add(ViewUtils.applySchedulers(api.getProduct())
            .subscribe({ showProductTypes(it) }, { it.printStackTrace(); hideLoading(); showError("Unable to load the product type list") }))
        disposable.add(ViewUtils.applySchedulers(api.getCategory())
            .subscribe(ScheduleRefreshConsumer<Any>(p), NetworkErrorConsumer<Any>(p)))
        // The form is in edit mode only when the extra is present and not empty.
        val auditId = intent.getStringExtra("key_audit_id")
        if (!auditId.isNullOrEmpty()) {
            disposable.add(ViewUtils.applySchedulers(p.auditsListUseCase.getAudit(auditId))
                .subscribe(AuditReceivedConsumer<Any>(p), ScheduleErrorConsumer<Any>(p)))
        }
    }

    /** Checks the audit date, the audit type and every field the configuration makes mandatory. */
    private fun missingField(): String? {
        // Checks run in a fixed order and the first gap found is returned. So with an empty date
        // and no audit type, only "Select audit date" is shown.
        val config = scheduleRequestPresenter.scheduleConfigField
        val date = findViewById<TextView>(R.id.tvAuditDate).text.toString()
        if (date.isEmpty()) return "Select audit date"
        if (inspectionParams.auditType == null) return "Select proper audit type"
        // Once a date and an audit type are set, a missing configuration blocks the submit.
        if (config == null) return "Unable to find the configuration for selected AuditType!"
        // A field is required only when both flags equal exactly 1. A null flag makes it optional.
        fun needs(visible: Int?, mandatory: Int?, value: Any?) = visible == 1 && mandatory == 1 && value == null
        // The configured label names the field in the message; with no label, the text is for
        // example "Select factory".
        if (needs(config.factoryVisible, config.factoryMandatory, inspectionParams.factory)) return "Select ${config.factoryLabel ?: "factory"}"
        if (needs(config.actualFactoryVisible, config.actualFactoryMandatory, inspectionParams.actualFactory)) return "Select ${config.actualFactoryLabel ?: "actual factory"}"
        if (needs(config.auditorVisible, config.auditorMandatory, inspectionParams.auditor)) return "Select ${config.auditorLabel ?: "auditor"}"
        if (needs(config.vendorVisible, config.vendorMandatory, inspectionParams.vendor)) return "Select ${config.vendorLabel ?: "vendor"}"
        if (needs(config.customerVisible, config.customerMandatory, inspectionParams.customer)) return "Select ${config.customerLabel ?: "customer"}"
        if (needs(config.brandVisible, config.brandMandatory, inspectionParams.brand)) return "Select ${config.brandLabel ?: "brand"}"
        if (needs(config.categoryVisible, config.categoryMandatory, inspectionParams.category)) return "Select ${config.categoryLabel ?: "category"}"
        if (needs(config.productTypeVisible, config.productTypeMandatory, inspectionParams.productTypeObj)) return "Select ${config.productTypeLabel ?: "product type"}"
        // The PO number is checked as text. Null or an empty string counts as missing.
        if (config.poNumberVisible == 1 && config.poNumberMandatory == 1 && inspectionParams.purchaseOrderNo.isNullOrEmpty()) {
            return "Enter ${config.poNumberLabel ?: "PO number"}"
        }
        return null
    }

    /** Create (POST audit) or, for an edited audit, update (PUT audit/{id}). */
    private fun submit() {
        // A failed check sends nothing and leaves submitted false.
        val missing = missingField()
        if (missing != null) {
            showError(missing)
            return
        }
        val p = scheduleRequestPresenter
        val audit = inspectionParams
        // The date sent is always the one shown in the date field, converted to millis, and it
        // overwrites any earlier auditDate.
        audit.auditDate = AppFileHelper.dateToMillis(findViewById<TextView>(R.id.tvAuditDate).text.toString())
        // An auditorUid already on the audit is kept, even when a different auditor has been
        // picked since.
        if (audit.auditorUid == null) audit.auditorUid = audit.auditor?.uuid
        // Edit mode here is decided by the audit the presenter holds, not by the intent extra.
        val editing = p.audit != null
        // kind (1 for update, 0 for create) is passed to every callback of the request.
        val kind = if (editing) 1 else 0
        val api = p.auditsListUseCase.dataRepository.remoteDataSource.apiService
        val request: Single<com.valbelix.qinspect.model.Status> =
            if (editing) api.updateAudit(audit.auditId, audit) else api.createAudit(audit)
        // The flag is set before the request is subscribed. From then on showLoading closes the
        // screen instead of showing progress.
        submitted = true
        // With no composite disposable the request is never subscribed, yet submitted stays true.
        p.compositeDisposable?.add(
            ViewUtils.applySchedulers(request)
                .doOnSubscribe(RequestSuccessConsumer<Any>(kind, p))
                .doFinally(ScheduleRequestCompleteAction(kind, p))
                .subscribe(StatusResponseConsumer<Any>(kind, p), RequestErrorConsumer<Any>(kind, p))
        )
    }

    private fun <T> showList(adapter: AutoCompleteAdapter<T>, list: List<T>) {
        adapter.sourceItems = list
    }

    /**
     * After a successful submit this closes the screen (the list then syncs); otherwise it shows
     * the progress dialog.
     */
    override fun showLoading() {
        // Once a submit was sent, this starts a sync, returns RESULT_OK to the caller and
        // finishes.
        if (submitted) {
            SyncService.enqueueSync(this, Intent())
            setResult(Activity.RESULT_OK)
            finish()
            return
        }
        // The dialog is not shown on an activity that is already finishing.
        if (::progress.isInitialized && !isFinishing) progress.show()
    }

    override fun hideLoading() {
        if (::progress.isInitialized) progress.dismiss()
    }

    /** Shows the progress dialog (the presenter calls it when a request starts). */
    override fun hideProgress() {
        if (::progress.isInitialized && !isFinishing) progress.show()
    }

    override fun setProgressVisible(visible: Boolean) {
        // true goes to hideProgress, which shows the dialog; false dismisses it.
        if (visible) hideProgress() else hideLoading()
    }

    /**
     * One factory list fills both factory dropdowns.
     */
    override fun showFactories(list: List<Factory>) {
        showList(factoryAdapter, list)
        showList(actualFactoryAdapter, list)
    }

    override fun showCustomers(list: List<Customer>) = showList(customerAdapter, list)

    override fun showBrands(list: List<Brand>) = showList(brandAdapter, list)

    override fun showCategories(list: List<Category>) = showList(productCategoryAdapter, list)

    override fun showProductTypes(list: List<ProductType>) = showList(productTypeAdapter, list)

    override fun showAuditTypes(list: List<AuditType>) = showList(auditTypeAdapter, list)

    override fun showInspectors(list: List<User>) = showList(auditorAdapter, list)

    /**
     * Both this and showInspectors fill the auditor adapter, so the list delivered last replaces
     * the other.
     */
    override fun showUsers(list: List<User>) = showList(auditorAdapter, list)

    /** The PO number is visible and mandatory: its row shows with the configured label. */
    override fun showSuccess(message: String) {
        // The message becomes the PO field's hint.
        ViewUtils.setVisible(findViewById(R.id.llPONumbers), true)
        findViewById<TextView>(R.id.etPONumbers).hint = message
    }

    override fun showError(message: String) {
        AppFileHelper.showToast(this, message)
    }

    override fun resetFields() = clearForm()

    override fun showScheduleCreated() {
        ViewUtils.setVisible(findViewById(R.id.llConfig), false)
    }

    /**
     * A row shows only when its flag is exactly 1. A label replaces the hint only when it is not
     * empty. The field stays enabled unless editable is exactly 0, so a null flag leaves it
     * editable.
     */
    private fun row(id: Int, visible: Int?, label: String?, fieldId: Int, editable: Int?) {
        ViewUtils.setVisible(findViewById(id), visible == 1)
        val view = field(fieldId)
        if (!label.isNullOrEmpty()) view.hint = label
        view.isEnabled = editable != 0
    }

    /** Shows the fields that the configuration makes visible, with their labels. */
    override fun showScheduleConfig(scheduleConfigField: ScheduleConfigField) {
        val c = scheduleConfigField
        ViewUtils.setVisible(findViewById(R.id.llConfig), true)
        row(R.id.llFactory, c.factoryVisible, c.factoryLabel, R.id.tvAutocompleteFactory, c.factoryEditable)
        row(R.id.llActualFactory, c.actualFactoryVisible, c.actualFactoryLabel, R.id.tvAutocompleteActualFactory, c.actualFactoryEditable)
        row(R.id.llAuditor, c.auditorVisible, c.auditorLabel, R.id.tvAutocompleteAuditor, c.auditorEditable)
        row(R.id.llVendor, c.vendorVisible, c.vendorLabel, R.id.tvAutocompleteVendor, c.vendorEditable)
        row(R.id.llCustomer, c.customerVisible, c.customerLabel, R.id.tvAutocompleteCustomer, c.customerEditable)
        row(R.id.llBrand, c.brandVisible, c.brandLabel, R.id.tvAutocompleteBrand, c.brandEditable)
        row(R.id.llProductCategory, c.categoryVisible, c.categoryLabel, R.id.tvAutocompleteProductCategory, c.categoryEditable)
        row(R.id.llProductType, c.productTypeVisible, c.productTypeLabel, R.id.tvAutocompleteProductType, c.productTypeEditable)
        // This only ever shows the PO row; a flag other than 1 leaves it as it was.
        if (c.poNumberVisible == 1) ViewUtils.setVisible(findViewById(R.id.llPONumbers), true)
    }

    /**
     * A null value leaves the field untouched. The text comes from the value's toString, and the
     * value object itself is kept as the field's tag.
     */
    private fun pick(fieldId: Int, value: Any?) {
        if (value == null) return
        val view = field(fieldId)
        filling = true
        view.setText(value.toString())
        filling = false
        view.tag = value
    }

    /** Applies the configuration's defaults to the fields that are still empty. */
    override fun showConfigDetails(scheduleConfigField: ScheduleConfigField, approvedException: Boolean) {
        val c = scheduleConfigField
        val a = inspectionParams
        // Defaults only fill values that are still null; picks already made or loaded are kept.
        if (a.factory == null && c.defaultFactory != null) { a.factory = c.defaultFactory; pick(R.id.tvAutocompleteFactory, a.factory) }
        if (a.vendor == null && c.defaultVendor != null) { a.vendor = c.defaultVendor; pick(R.id.tvAutocompleteVendor, a.vendor) }
        if (a.brand == null && c.defaultBrand != null) { a.brand = c.defaultBrand; pick(R.id.tvAutocompleteBrand, a.brand) }
        if (a.customer == null && c.defaultCustomer != null) { a.customer = c.defaultCustomer; pick(R.id.tvAutocompleteCustomer, a.customer) }
        if (a.category == null && c.defaultCategory != null) { a.category = c.defaultCategory; pick(R.id.tvAutocompleteProductCategory, a.category) }
        if (a.auditor == null && c.defaultAuditor != null) { a.auditor = c.defaultAuditor; pick(R.id.tvAutocompleteAuditor, a.auditor) }
        if (a.productTypeObj == null && c.defaultProductType != null) {
            a.productTypeObj = c.defaultProductType
            // The uid and name are taken from the default object, so the three product type fields
            // agree.
            a.productTypeUid = c.defaultProductType?.uuid
            a.productType = c.defaultProductType?.name
            pick(R.id.tvAutocompleteProductType, a.productTypeObj)
        }
        // An approved exception marks the audit's shipment number with that literal text.
        if (approvedException) a.shipmentNo = "Approved Exception"
    }

    /** The PO lookup result fills the audit's order fields and the fields it knows. */
    override fun showShipmentResult(shipmentDto: ShipmentDto) {
        val a = inspectionParams
        // The order number from the shipment wins; without one, the typed PO text, trimmed, is
        // used.
        a.purchaseOrderNo = shipmentDto.purchaseOrder?.purchaseOrderNo ?: findViewById<TextView>(R.id.etPONumbers).text.toString().trim()
        // Unlike the defaults, every value the shipment carries overwrites the current pick.
        shipmentDto.factory?.let { a.factory = it; pick(R.id.tvAutocompleteFactory, it) }
        shipmentDto.actualFactory?.let { a.actualFactory = it; pick(R.id.tvAutocompleteActualFactory, it) }
        shipmentDto.vendor?.let { a.vendor = it; pick(R.id.tvAutocompleteVendor, it) }
        shipmentDto.brand?.let { a.brand = it; pick(R.id.tvAutocompleteBrand, it) }
        shipmentDto.customer?.let { a.customer = it; pick(R.id.tvAutocompleteCustomer, it) }
        shipmentDto.productCategory?.let { a.category = it; pick(R.id.tvAutocompleteProductCategory, it) }
        shipmentDto.productType?.let {
            a.productTypeObj = it
            a.productTypeUid = it.uuid
            a.productType = it.name
            pick(R.id.tvAutocompleteProductType, it)
        }
        // The buyer PO is only set when the shipment has one; otherwise the old value stays.
        shipmentDto.buyerPo?.let { a.buyerPo = it }
    }

    /** Audit type "WI": the factory also becomes the actual factory. */
    override fun showFactory(factory: Factory) {
        inspectionParams.actualFactory = factory
        pick(R.id.tvAutocompleteActualFactory, factory)
    }

    /** Empties every dropdown field (the chosen audit type stays); clearSelection drops the values. */
    override fun clearForm() {
        // The audit type and auditor fields are not in this list. Text is cleared under filling,
        // so the watchers' clear actions don't run and the audit values stay until clearSelection.
        for (id in intArrayOf(
            R.id.tvAutocompleteFactory, R.id.tvAutocompleteActualFactory, R.id.tvAutocompleteVendor,
            R.id.tvAutocompleteBrand, R.id.tvAutocompleteCustomer, R.id.tvAutocompleteProductCategory,
            R.id.tvAutocompleteProductType
        )) {
            filling = true
            field(id).setText("")
            filling = false
            field(id).tag = null
        }
    }

    /**
     * The typed PO number, trimmed, used for the shipment lookup.
     */
    override fun getRequestNumber(): String = findViewById<TextView>(R.id.etPONumbers).text.toString().trim()

    /**
     * isValid runs the same checks as submit, so both agree on what is missing.
     */
    override fun isValid(): Boolean = missingField() == null

    /** Shows the edited audit in the fields. */
    override fun showAudit(audit: Audit) {
        supportActionBar?.title = getString(R.string.edit_schedule)
        val keepType = audit.auditType
        // The loaded audit replaces the form's audit object. Earlier picks are dropped, and later
        // picks write into the loaded audit.
        inspectionParams = audit
        inspectionParams.auditType = keepType
        // A date of 0 or less counts as no date, and the date field is left as it is.
        hasAuditDate = audit.auditDate > 0
        if (hasAuditDate) {
            findViewById<TextView>(R.id.tvAuditDate).text = DateFormats.minuteFormat.format(Date(audit.auditDate))
        }
        // Each pick is skipped when its value is null, so fields without data keep their text.
        pick(R.id.tvAutocompleteAuditType, audit.auditType)
        pick(R.id.tvAutocompleteFactory, audit.factory)
        pick(R.id.tvAutocompleteActualFactory, audit.actualFactory)
        pick(R.id.tvAutocompleteVendor, audit.vendor)
        pick(R.id.tvAutocompleteBrand, audit.brand)
        pick(R.id.tvAutocompleteCustomer, audit.customer)
        pick(R.id.tvAutocompleteProductCategory, audit.category)
        pick(R.id.tvAutocompleteProductType, audit.productTypeObj)
        pick(R.id.tvAutocompleteAuditor, audit.auditor)
        // The PO field is only written when the audit has a number.
        if (!audit.purchaseOrderNo.isNullOrEmpty()) {
            findViewById<TextView>(R.id.etPONumbers).text = audit.purchaseOrderNo
        }
    }

    /** Drops the picks that depend on the audit type (the audit type itself stays). */
    override fun clearSelection() {
        val a = inspectionParams
        // Values are dropped only when creating. In edit mode the loaded audit keeps its values.
        // The field texts are cleared by clearForm, not here.
        if (scheduleRequestPresenter.audit == null) {
            a.factory = null
            a.actualFactory = null
            a.vendor = null
            a.brand = null
            a.customer = null
            a.category = null
            a.productTypeObj = null
            a.productTypeUid = null
            a.productType = null
            a.purchaseOrderNo = null
        }
    }

    /** The logged-in user becomes the auditor when none is chosen yet. */
    override fun showInspector(user: User?) {
        // The role is compared ignoring case, and an auditor already chosen is never replaced.
        if (user != null && inspectionParams.auditor == null && "AUDITOR".equals(user.role, true)) {
            inspectionParams.auditor = user
            pick(R.id.tvAutocompleteAuditor, user)
        }
    }

    /** The logged-in user is the one requesting the audit. */
    override fun showSelectedUser(user: User?) {
        // A tenantUid already on the audit is kept.
        if (user != null && inspectionParams.tenantUid == null) inspectionParams.tenantUid = user.tenantUid
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
