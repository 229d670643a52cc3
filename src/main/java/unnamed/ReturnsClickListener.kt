/*
 * Handles clicks on the returns screen, choosing one of six actions by caseIndex with target cast
 * to ReturnsActivity. Cases 0 and 5 clear the chosen design code or store and empty the matching
 * field, while cases 3 and 4 reopen those fields' dropdowns. Case 1 checks that both a store and a
 * design code were picked. It then builds a Returns record from them and the form, zips the
 * session folder, and uploads the zip and the record through the presenter's Rx chain. Case 2
 * opens the camera screen for a result.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import com.desmond.squarecamera.CameraActivity
import com.valbelix.qinspect.R
import com.valbelix.qinspect.model.Returns
import com.valbelix.qinspect.ui.returns.ReturnsActivity

import returns.UploadErrorConsumer
import returns.UploadFinallyAction
import returns.UploadSubscribeConsumer
import returns.UploadSuccessConsumer

import app.util3.AppFileHelper

import util.ViewUtils

import java.io.File

/**
 * Click handler for the returns screen; [caseIndex] selects which control was clicked.
 */
class ReturnsClickListener(
  private val caseIndex: Int,
  private val target: Any
) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (caseIndex) {
      0 -> {
        val item = target as ReturnsActivity
        item.designcode = null
        item
          .findViewById<AppCompatAutoCompleteTextView>(R.id.actvMaterialCode)
          .run {
            setText("")
          }
      }
      1 -> {
        val selectedItem = target as ReturnsActivity
        // The store is checked before the design code, so only the first missing choice is
        // reported, and nothing is uploaded until both are set.
        if (selectedItem.store == null) {
          selectedItem.run {
            val text = getString(R.string.please_search_and_select_store)
            showMessage(text)
          }
        } else if (selectedItem.designcode == null) {
          selectedItem.run {
            val text =
              getString(R.string.please_search_and_select_designcode)
            showMessage(text)
          }
        } else {
          // The ?. calls only satisfy nullability, because store and designcode were both found
          // non-null just above.
          val returnObj = Returns()
          returnObj.designcode = selectedItem.designcode?.designcode
          returnObj.designcodeUid = selectedItem.designcode?.uuid
          returnObj.storeCode = selectedItem.store?.code
          returnObj.storeName = selectedItem.store?.name
          returnObj.storeUid = selectedItem.store?.uuid
          returnObj.justification =
            selectedItem
              .findViewById<Spinner>(R.id.spJustification)
              .selectedItem
              .toString()
          val justificationDesc =
            (selectedItem
              .findViewById<View>(R.id.etJustification) as EditText)
              .text
              .toString()
              .trim()
          val userDesc =
            (selectedItem
              .findViewById<View>(R.id.etValution) as EditText)
              .text
              .toString()
              .trim()
          // Empty fields leave justificationDescription and valuation unset on the Returns object.
          // The valuation text must parse as a whole number: "1500" becomes 1500L, while text such
          // as "15.5" makes toLong throw NumberFormatException.
          if (justificationDesc.isNotEmpty()) {
            returnObj.justificationDescription = justificationDesc
          }
          if (userDesc.isNotEmpty()) {
            returnObj.valuation = userDesc.toLong()
          }

          val helper = AppFileHelper
          // The session folder and the zip name both use randomUUID, so an id abc gives abc.zip
          // inside zipDir. zipFiles is called before the upload chain is built, so the zip is
          // written first.
          val sessionPath = helper.getSessionDir(
            selectedItem,
            selectedItem.randomUUID
          )
          val zipDir = helper.getZipDir(selectedItem)
          val zipFile = File(
            zipDir,
            "${selectedItem.randomUUID}.zip"
          )
          ViewUtils.zipFiles(
            sessionPath.absolutePath,
            zipFile.absolutePath
          )

          val presenter = selectedItem.returnsPresenter
          // With a null compositeDisposable the safe call skips its argument, so no upload is
          // started.
          presenter
            .compositeDisposable
            ?.add(
              ViewUtils
                .applySchedulers(
                  presenter.repository.uploadReturns(
                    zipFile,
                    returnObj
                  )
                )
                .doOnSubscribe(UploadSubscribeConsumer(presenter))
                .doFinally(UploadFinallyAction(presenter))
                .subscribe(
                  UploadSuccessConsumer(presenter),
                  UploadErrorConsumer(presenter)
                )
            )
        }
      }
      2 -> {
        val selectedItem = target as ReturnsActivity
        // Request code 10 identifies the camera result when it returns to ReturnsActivity's
        // activity-result callback.
        selectedItem
          .startActivityForResult(
            Intent(
              selectedItem,
              CameraActivity::class.java
            ),
            10
          )
      }
      3 -> {
        val item = target as ReturnsActivity
        val test =
          item
            .storeCodeAdapter
            .filteredList

        // As on the schedule screen, the adapter's own filteredList is passed back through
        // updateFilter before the dropdown is shown and the field focused; case 4 does the same
        // for the material field.
        item.storeCodeAdapter.updateFilter(test)

        item
          .findViewById<AppCompatAutoCompleteTextView>(R.id.tvActvStoreCode)
          .run {
            showDropDown()
            requestFocus()
          }
      }
      4 -> {
        val item = target as ReturnsActivity
        val test =
          item
            .materialAdapter
            .filteredList

        item.materialAdapter.updateFilter(test)

        item
          .findViewById<AppCompatAutoCompleteTextView>(R.id.actvMaterialCode)
          .run {
            showDropDown()
            requestFocus()
          }
      }
      5 -> {
        val value = target as ReturnsActivity
        value.store = null

        value
          .findViewById<AppCompatAutoCompleteTextView>(R.id.tvActvStoreCode)
          .run {
            setText("")
          }
      }
      else -> throw NullPointerException()
    }
  }
}
