/*
 * Lists SizecodeData rows, each showing a size code, an ordered quantity and an offered-quantity
 * field that can be edited only when the adapter was built with editable true. updateItems swaps
 * in a new list and redraws it, and onBindViewHolder hands each row's data to its ViewHolder. Each
 * ViewHolder hooks its field once, in its constructor, and forwards every text change to the
 * SizecodeAdapterViewHolderBindItemsLambda made at its latest bind, so a recycled row reports
 * against the data it now shows.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.SizecodeData;
import com.valbelix.qinspect.ui.inspection.general.sizecode.SizecodeAdapterViewHolderBindItemsLambda;

import java.util.ArrayList;
import kotlin.Unit;
import java.util.List;

import general.GeneralView;
import util.ViewUtils;

/**
 * Size codes of the audit's design codes on the General tab: size code, ordered quantity and an
 * editable offered quantity. Every change of the offered quantity goes to
 * generalView.showSizecodeSaved (through SizecodeAdapterViewHolderBindItemsLambda).
 */
public class SizecodeAdapter extends RecyclerView.Adapter<SizecodeAdapter.ViewHolder> {
    public final GeneralView generalView;
    public final boolean editable;
    public final List<SizecodeData> sizecodes = new ArrayList<>();

    public SizecodeAdapter(GeneralView generalView, boolean editable) {
        this.generalView = generalView;
        this.editable = editable;
    }

    /**
     * Replaces rather than merges: the list is cleared first, so a null or empty argument leaves
     * zero rows, and every visible row is rebound.
     */
    public void updateItems(List<SizecodeData> items) {
        sizecodes.clear();
        if (items != null) {
            sizecodes.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sizecode, parent, false);
        return new ViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindItems(sizecodes.get(position));
    }

    @Override
    public int getItemCount() {
        return sizecodes.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final SizecodeAdapter adapter;

        /** The row's current size code; null while the row is being bound. */
        private SizecodeAdapterViewHolderBindItemsLambda offerQtyListener;

        public ViewHolder(SizecodeAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            // Called once per holder, from the constructor, not once per bind; the listener field
            // is read at each change, so rebinding only swaps which lambda receives the text.
            ViewUtils.onTextChanged((EditText) itemView.findViewById(R.id.etOfferQty), text -> {
                if (offerQtyListener != null) {
                    offerQtyListener.invoke(text);
                }
                return Unit.INSTANCE;
            });
        }

        public void bindItems(SizecodeData sizecodeData) {
            ((TextView) itemView.findViewById(R.id.tvSizecode)).setText(sizecodeData.getSizeCode());
            ((TextView) itemView.findViewById(R.id.tvOrderQty)).setText(sizecodeData.getOrderQty());
            EditText offerQty = itemView.findViewById(R.id.etOfferQty);
            // Cleared while the text is set, so binding (or rebinding a recycled row) saves nothing.
            offerQtyListener = null;
            offerQty.setText(sizecodeData.getOfferQty());
            offerQty.setEnabled(adapter.editable);
            offerQtyListener = new SizecodeAdapterViewHolderBindItemsLambda(itemView, this, sizecodeData);
        }
    }
}
