/*
 * Routes clicks on the schedule request screen to one of twelve actions chosen by caseIndex. Each
 * case casts target to ScheduleRequestActivity and works directly on that activity's adapters,
 * views, scheduleConfig and presenter. Nine cases reopen an autocomplete dropdown: each hands an
 * adapter's own filteredList back to updateFilter, shows the dropdown and focuses the field. The
 * other cases open the audit date picker, start a shipment lookup by PO number through the
 * presenter's Rx chain, or hide the config panel and clear the selection. A caseIndex outside 0 to
 * 11 throws NullPointerException, and a target of another type throws ClassCastException at the
 * cast.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import com.valbelix.qinspect.R
import com.valbelix.qinspect.ui.scheduleRequest.ScheduleRequestActivity

import schedule.PoErrorConsumer
import schedule.PoFinallyAction
import schedule.PoSubscribeConsumer
import schedule.PoSuccessConsumer

import app.util3.AppFileHelper

import util.ViewUtils

/**
 * Click handler for the schedule request screen; [caseIndex] selects which control was clicked.
 */
class DropdownClickListener(
  private val caseIndex: Int,
  private val target: Any
) : View.OnClickListener {
  /**
   * The clicked view v is never read; the action depends only on the caseIndex fixed at
   * construction, so each control needs its own listener instance.
   */
  override fun onClick(v: View?) {
    when (caseIndex) {
      0 -> {
        val item = target as ScheduleRequestActivity
        // The adapter's current filteredList is passed straight back into updateFilter before the
        // dropdown opens. Cases 1 to 4 and 8 to 11 repeat this pattern, each with its own adapter
        // and field.
        val filteredList =
          item
            .actualFactoryAdapter
            .filteredList

        item.actualFactoryAdapter.updateFilter(filteredList)
        // The dropdown is shown before the field takes focus, and each of the two steps looks the
        // field up again by id.
        item
          .findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteActualFactory)
          .showDropDown()
        item
          .findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteActualFactory)
          .requestFocus()
      }
      1 -> {
        val item = target as ScheduleRequestActivity
        val filteredList =
          item
            .vendorAdapter
            .filteredList

        item.vendorAdapter.updateFilter(filteredList)
        item
          .findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteVendor)
          .showDropDown()
        item
          .findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteVendor)
          .requestFocus()
      }
      2 -> {
        val item = target as ScheduleRequestActivity
        val filteredList =
          item
            .brandAdapter
            .filteredList

        item.brandAdapter.updateFilter(filteredList)
        item
          .findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteBrand)
          .showDropDown()
        item
          .findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteBrand)
          .requestFocus()
      }
      3 -> {
        val item = target as ScheduleRequestActivity
        val filteredList =
          item
            .productTypeAdapter
            .filteredList

        item.productTypeAdapter.updateFilter(filteredList)
        item
          .findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteProductType)
          .showDropDown()
        item
          .findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteProductType)
          .requestFocus()
      }
      4 -> {
        val item = target as ScheduleRequestActivity
        val filteredList =
          item
            .productCategoryAdapter
            .filteredList

        item.productCategoryAdapter.updateFilter(filteredList)
        item
          .findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteProductCategory)
          .showDropDown()
        item
          .findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteProductCategory)
          .requestFocus()
      }
      5 -> {
        val helper = AppFileHelper
        val item = target as ScheduleRequestActivity
        // prepareStorage is called on the activity before either date picker branch runs.
        helper.prepareStorage(item)
        // Only when hasAuditDate is true is scheduleConfig.auditDate passed as an extra argument.
        // Otherwise the shorter showDatePicker call is used. Both branches target the same
        // tvAuditDate view with the flags true and false.
        if (item.hasAuditDate) {
          val element = item.findViewById<TextView>(R.id.tvAuditDate)
          item.let {
            helper.showDatePicker(
              it,
              element,
              true,
              false,
              item.scheduleConfig.auditDate
            )
          }
        } else {
          val element = item.findViewById<TextView>(R.id.tvAuditDate)
          item.let {
            helper.showDatePicker(
              it,
              element,
              true,
              false
            )
          }
        }
      }
      6 -> {
        val item = target as ScheduleRequestActivity
        val element =
          item
            .findViewById<EditText>(R.id.etPONumbers)
        val textVal = element.text.toString()
        // The text is trimmed first, so "  PO123 " is looked up as "PO123", and input made only of
        // spaces counts as empty and shows the error instead.
        val formArgument =
          textVal
            .trim()
        val presenter = item.presenter

        if (formArgument.isEmpty()) {
          presenter.view
            ?.showError(
              "Enter PO number"
            )
        } else {
          // Because add is a safe call, a null compositeDisposable skips its whole argument, so no
          // lookup is built or subscribed. Otherwise the subscription is held in
          // compositeDisposable. The four presenter-bound callbacks handle subscribe, success and
          // error, and doFinally runs after either outcome.
          presenter.compositeDisposable
            ?.add(
              ViewUtils
                .applySchedulers(
                  presenter.shipmentUseCase.getShipmentByPoNumber(formArgument)
                )
                .doOnSubscribe(PoSubscribeConsumer(presenter))
                .doFinally(PoFinallyAction(presenter))
                .subscribe(
                  PoSuccessConsumer(presenter),
                  PoErrorConsumer(presenter)
                )
            )
        }
      }
      7 -> {
        val element = target as ScheduleRequestActivity
        val llConfig =
          element.findViewById<LinearLayout>(R.id.llConfig)
        // Hides the llConfig panel, then calls clearSelection on the activity.
        ViewUtils.setVisible(
          llConfig,
          false
        )
        element.clearSelection()
      }
      8 -> {
        val item = target as ScheduleRequestActivity
        val filteredList =
          item
            .auditTypeAdapter
            .filteredList

        item.auditTypeAdapter.updateFilter(filteredList)
        item
          .findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteAuditType)
          .showDropDown()
        item
          .findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteAuditType)
          .requestFocus()
      }
      9 -> {
        val item = target as ScheduleRequestActivity
        val filteredList =
          item
            .auditorAdapter
            .filteredList

        item.auditorAdapter.updateFilter(filteredList)
        item
          .findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteAuditor)
          .showDropDown()
        item
          .findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteAuditor)
          .requestFocus()
      }
      10 -> {
        val item = target as ScheduleRequestActivity
        // Unlike the other dropdown cases, this one first sets scheduleConfig.customer to null, so
        // opening the customer list drops any customer already chosen.
        item.scheduleConfig.customer = null

        val filteredList =
          item
            .customerAdapter
            .filteredList

        item.customerAdapter.updateFilter(filteredList)
        item
          .findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteCustomer)
          .showDropDown()
        item
          .findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteCustomer)
          .requestFocus()
      }
      11 -> {
        val item = target as ScheduleRequestActivity
        val filteredList =
          item
            .factoryAdapter
            .filteredList

        item.factoryAdapter.updateFilter(filteredList)
        item
          .findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteFactory)
          .showDropDown()
        item
          .findViewById<AppCompatAutoCompleteTextView>(R.id.tvAutocompleteFactory)
          .requestFocus()
      }
      else -> throw NullPointerException()
    }
  }
}
