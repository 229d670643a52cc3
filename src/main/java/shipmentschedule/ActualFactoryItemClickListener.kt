package shipmentschedule

import android.view.View
import android.widget.AdapterView
import com.valbelix.qinspect.model.Factory
import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestActivity
import kotlinx.android.synthetic.main.activity_poschedule.*

/**
 * A pick from the actual-factory dropdown of the shipment schedule screen: the factory becomes
 * the actual factory and the field shows it (position indexes the shown items).
 */
class ActualFactoryItemClickListener(private val activity: ShipmentScheduleRequestActivity) :
    AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val factory = activity.actualFactoryAdapter.items[position] as Factory
        activity.tvAutocompleteActualFactory.setText(factory.toString())
        activity.tvAutocompleteActualFactory.tag = factory
        activity.actualFactory = factory
        activity.tvAutocompleteActualFactory.setSelection(factory.toString().length)
    }
}
