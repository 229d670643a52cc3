/*
 * Handles a pick from one of the schedule-request screen's autocomplete dropdowns; kind chooses
 * the field, and owner must be the ScheduleRequestActivity. Each branch takes the picked item by
 * position from that field's filteredItems, so position indexes the filtered list, not the full
 * one. It writes the item's text into the field and stores the item as the view's tag. It also
 * copies the item into the activity's inspectionParams and puts the cursor at the end of the text.
 * The audit-type pick also notifies the presenter, and the factory pick may make the view show
 * that factory.
 */
package unnamed

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import app.schedule.ScheduleRequestView
import com.valbelix.qinspect.R
import com.valbelix.qinspect.model.AuditType
import com.valbelix.qinspect.model.Brand
import com.valbelix.qinspect.model.Category
import com.valbelix.qinspect.model.Customer
import com.valbelix.qinspect.model.Factory
import com.valbelix.qinspect.model.ProductType
import com.valbelix.qinspect.model.User
import com.valbelix.qinspect.ui.scheduleRequest.ScheduleRequestActivity

/**
 * kind chooses the branch in onItemClick: 0 actual factory, 1 vendor, 2 brand, 3 product type, 4
 * category, 5 audit type, 6 auditor, 7 customer, 8 factory. Every branch casts owner to
 * ScheduleRequestActivity, so an owner of any other type throws ClassCastException on the first
 * click.
 */
class DropdownItemClickListener(val kind: Int, val owner: Any) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            0 -> {
                val activity = owner as ScheduleRequestActivity
                // Indexes filteredItems directly, so this list must match, in order and length,
                // the entries the dropdown shows; an element that is not a Factory throws
                // ClassCastException.
                val item = activity.actualFactories.filteredItems[position] as Factory
                activity.findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteActualFactory).setText(item.toString())
                // The tag holds the picked object itself, so the field carries the Factory
                // alongside its display text.
                activity.findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteActualFactory).tag = item
                activity.inspectionParams.actualFactory = item
                // Places the cursor after the last character, for example at index 12 for a
                // 12-character name.
                activity.findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteActualFactory).setSelection(item.toString().length)
            }
            1 -> {
                val activity = owner as ScheduleRequestActivity
                // Vendor and auditor entries are both User objects, but they come from separate
                // lists.
                val item = activity.vendorList.filteredItems[position] as User
                activity.findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteVendor).setText(item.toString())
                activity.findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteVendor).tag = item
                activity.inspectionParams.vendor = item
                activity.findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteVendor)
                    .setSelection(item.toString().length)
            }
            2 -> {
                val activity = owner as ScheduleRequestActivity
                val item = activity.brandList.filteredItems[position] as Brand
                activity.findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteBrand).setText(item.toString())
                activity.findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteBrand).tag = item
                activity.inspectionParams.brand = item
                activity.findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteBrand)
                    .setSelection(item.toString().length)
            }
            3 -> {
                val activity = owner as ScheduleRequestActivity
                val item = activity.productTypeList.filteredItems[position] as ProductType
                activity.findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteProductType)
                    .setText(item.toString())
                activity.findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteProductType).tag = item
                // Product type is stored three ways, as its uuid, its name and the object, so all
                // three inspectionParams fields follow the pick.
                activity.inspectionParams.productTypeUid = item.uuid
                activity.inspectionParams.productType = item.name
                activity.inspectionParams.productTypeObj = item
                activity.findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteProductType)
                    .setSelection(item.toString().length)
            }
            4 -> {
                val activity = owner as ScheduleRequestActivity
                val item = activity.categoryList.filteredItems[position] as Category
                activity.findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteProductCategory)
                    .setText(item.toString())
                activity.findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteProductCategory).tag = item
                activity.inspectionParams.category = item
                activity.findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteProductCategory)
                    .setSelection(item.toString().length)
            }
            5 -> {
                val activity = owner as ScheduleRequestActivity
                val item = activity.auditTypeList.filteredItems[position] as AuditType
                activity.findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteAuditType).setText(item.toString())
                activity.findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteAuditType).tag = item
                activity.inspectionParams.auditType = item
                activity.findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteAuditType)
                    .setSelection(item.toString().length)

                // Only the audit-type pick passes the updated inspectionParams to the presenter;
                // this runs after the field and params are set, so the presenter sees the new
                // audit type.
                activity.viewPresenter.onInspectionParamsChanged(activity.inspectionParams)
            }
            6 -> {
                val activity = owner as ScheduleRequestActivity
                val item = activity.auditor.filteredItems[position] as User
                activity.findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteAuditor)
                    .setText(item.toString())
                activity.findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteAuditor).tag = item
                activity.inspectionParams.auditor = item
                activity.findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteAuditor)
                    .setSelection(item.toString().length)
            }
            7 -> {
                val activity = owner as ScheduleRequestActivity
                val item = activity.customerList.filteredItems[position] as Customer
                activity.findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteCustomer)
                    .setText(item.toString())
                activity.findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteCustomer).tag = item
                activity.inspectionParams.customer = item
                activity.findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteCustomer)
                    .setSelection(item.toString().length)
            }
            8 -> {
                val activity = owner as ScheduleRequestActivity
                val item = activity.factoryList.filteredItems[position] as Factory
                activity.findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteFactory).setText(item.toString())
                activity.findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteFactory).tag = item
                activity.inspectionParams.factory = item
                activity.findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteFactory)
                    .setSelection(item.toString().length)
                // A factory pick also calls showFactory on the presenter's view, but only when an
                // audit type was already chosen and its code is WI; with no audit type the code is
                // null and nothing is shown. The safe call skips a null view.
                val presenter = activity.viewPresenter
                if ((activity.inspectionParams.auditType?.code
                        ?: null) == "WI"
                ) (presenter.view as ScheduleRequestView?)?.showFactory(item)
            }
            else -> throw NullPointerException()
        }
    }
}
