/*
 * Handles a tap on an option chip in a checkpoint row. It recolours that chip to the header colour
 * with white text, then reports the checkpoint, the option and the bound position to the view held
 * by the adapter.
 */
package app.summary;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.latestconfig.Checkpoint;
import com.valbelix.qinspect.model.latestconfig.CheckpointOptionTypeOption;

public final class OptionChipClickListener implements View.OnClickListener {
    public final Checkpoint $checkpoint;
    public final Chip $chip;
    public final CheckpointOptionTypeOption $option;
    public final int $position;
    public final View $it;
    public final CheckpointAdapter.CheckpointViewHolder this$0;

    public OptionChipClickListener(View view, Chip chip, CheckpointOptionTypeOption checkpointOptionTypeOption, CheckpointAdapter.CheckpointViewHolder checkpointViewHolder, Checkpoint checkpoint, int i) {
        this.$it = view;
        this.$chip = chip;
        this.$option = checkpointOptionTypeOption;
        this.this$0 = checkpointViewHolder;
        this.$checkpoint = checkpoint;
        this.$position = i;
    }

    @Override
    public final void onClick(View view) {
        // Only the tapped chip changes. Other chips in the group keep their colours until the row
        // is bound again, and the chip's selected state is not set here.
        this.$chip.setChipBackgroundColorResource(R.color.color_header);
        this.$chip.setTextColor(androidx.core.content.ContextCompat.getColor(this.$it.getContext(), R.color.white));
        // The position is the one captured at bind time, not looked up at click time.
        this.this$0.this$0.contractView.onOptionSelected(this.$checkpoint, this.$option, this.$position);
    }
}
