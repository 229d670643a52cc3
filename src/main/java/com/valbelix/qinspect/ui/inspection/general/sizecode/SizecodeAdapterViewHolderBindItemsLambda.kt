/*
 * A string callback that ignores its argument and tells the adapter's general view that this size
 * code was saved, along with the offer quantity currently typed in the row.
 */
package com.valbelix.qinspect.ui.inspection.general.sizecode

import adapter.SizecodeAdapter
import android.view.View
import android.widget.EditText
import com.valbelix.qinspect.R
import com.valbelix.qinspect.model.SizecodeData

internal class SizecodeAdapterViewHolderBindItemsLambda(private val view: View, private val holder: SizecodeAdapter.ViewHolder, private val sizecodeData: SizecodeData) : (String) -> Unit {
    override fun invoke(it: String) {
        // The quantity is read from the field when the callback runs, so it holds the latest edit.
        holder.adapter.generalView.showSizecodeSaved(
                sizecodeData,
                view.findViewById<EditText>(R.id.etOfferQty)!!.text.toString())
    }
}
