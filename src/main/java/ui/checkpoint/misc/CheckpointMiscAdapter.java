/*
 * Feeds checkpoints into a RecyclerView as cards that show a comment and a picture.
 * onCreateViewHolder inflates the card layout. onBindViewHolder fills it from the item at that
 * position, loads the picture through Glide and wires click and long-click listeners that call
 * back into the contract view. The editable flag given at construction enables or disables every
 * card, and getItemCount() sizes the list from items.
 */
package ui.checkpoint.misc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.latestconfig.CheckpointResponse;

import java.util.ArrayList;
import java.util.List;

public final class CheckpointMiscAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final CheckpointMiscContractView contractView;
    public final boolean editable;
    /**
     * Starts empty, so a new adapter shows no rows; the field is public, and getItemCount() reads
     * whatever list it currently holds.
     */
    public List<CheckpointResponse> items;

    /**
     * Being an inner class, each holder is tied to its creating adapter, which the listeners use
     * to reach contractView and editable.
     */
    public final class CheckpointViewHolder extends RecyclerView.ViewHolder {
        /** The adapter that created this holder. */
        public final CheckpointMiscAdapter adapter = CheckpointMiscAdapter.this;

        public CheckpointViewHolder(View view) {
            super(view);
        }
    }

    public CheckpointMiscAdapter(CheckpointMiscContractView checkpointMiscContractView, boolean editable) {
        this.contractView = checkpointMiscContractView;
        this.editable = editable;
        this.items = new ArrayList();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Holders of any other type are left unbound.
        if (holder instanceof CheckpointViewHolder) {
            CheckpointViewHolder checkpointViewHolder = (CheckpointViewHolder) holder;
            CheckpointResponse checkpointResponse = this.items.get(i);
            View itemView = checkpointViewHolder.itemView;
            TextView textView = (TextView) itemView.findViewById(R.id.tvComment);
            textView.setText(checkpointResponse.getComment());
            String picture = checkpointResponse.getPicture();
            // z ends true when the picture name is null or has length zero, and then the
            // placeholder drawable is loaded; a non-empty name is turned into a file by the view
            // and loaded instead.
            boolean z = true;
            if (!(picture == null || picture.length() == 0)) {
                z = false;
            }
            if (!z) {
                com.bumptech.glide.Glide.with(itemView.getContext())
                        .load(checkpointViewHolder.adapter.contractView.getPictureFile(checkpointResponse.getPicture()))
                        .into((ImageView) itemView.findViewById(R.id.ivMisc));
            } else {
                com.bumptech.glide.Glide.with(itemView.getContext()).load(R.drawable.image_place_holder)
                        .into((ImageView) itemView.findViewById(R.id.ivMisc));
            }
            CardView cardView = (CardView) itemView.findViewById(R.id.parentView);
            // Enabling follows the adapter's editable flag, and a disabled Android view does not
            // run its click or long-click listeners, so a read-only list ignores taps.
            cardView.setEnabled(checkpointViewHolder.adapter.editable);
            ((CardView) itemView.findViewById(R.id.parentView)).setOnClickListener(new CheckpointClickListener(checkpointViewHolder, checkpointResponse));
            ((CardView) itemView.findViewById(R.id.parentView)).setOnLongClickListener(new CheckpointLongClickListener(checkpointViewHolder, checkpointResponse));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_checkpoint_misc, viewGroup, false);
        return new CheckpointViewHolder(inflate);
    }
}
