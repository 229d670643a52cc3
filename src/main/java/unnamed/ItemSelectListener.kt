/*
 * Handles item picks in the returns screen's two autocomplete lists. Case 0 stores the picked
 * Store on ReturnsActivity and shows its name and city. Case 1 stores the picked Designcode, shows
 * its code and clears focus from the material field.
 */
package unnamed

import android.view.View
import android.widget.AdapterView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import com.valbelix.qinspect.R
import com.valbelix.qinspect.model.Designcode
import com.valbelix.qinspect.model.Store
import com.valbelix.qinspect.ui.returns.ReturnsActivity

/**
 * Handles picking a store (0) or a design code (1) from the returns screen dropdowns.
 */
class ItemSelectListener(
  private val caseIndex: Int,
  private val target: Any
) : AdapterView.OnItemClickListener {
  override fun onItemClick(
    parent: AdapterView<*>?,
    view: View?,
    position: Int,
    id: Long
  ) {
    // Any caseIndex other than 0 or 1 throws NullPointerException.
    when (caseIndex) {
      0 -> {
        val item = target as ReturnsActivity
        // position indexes the adapter's items list. The entry there must be a Store, or the cast
        // throws ClassCastException; case 1 has the same rule for Designcode.
        val `object` = item.storeCodeAdapter.items[position] as Store
        item.store = `object`
        item.findViewById<TextView>(R.id.tvStoreName).run {
          text = `object`.name
        }
        item.findViewById<TextView>(R.id.tvCityName).run {
          text = `object`.cityName
        }
      }
      1 -> {
        val item = target as ReturnsActivity
        val `object` = item.materialAdapter.items[position] as Designcode
        item.designcode = `object`

        item.findViewById<TextView>(R.id.tvBrand).run {
          this.text = `object`.designcode
        }
        item.findViewById<AppCompatAutoCompleteTextView>(R.id.actvMaterialCode).clearFocus()
      }
      else -> throw NullPointerException()
    }
  }
}
