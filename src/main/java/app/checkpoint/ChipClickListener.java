package app.checkpoint;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.valbelix.qinspect.model.latestconfig.Checkpoint;
import com.valbelix.qinspect.model.latestconfig.CheckpointOptionTypeOption;
import com.valbelix.qinspect.model.latestconfig.CheckpointResponse;

/**
 * An option chip of an option row: a tap on the selected chip clears the answer (only the option
 * type stays recorded), a tap on another chip answers with its option.
 */
public final class ChipClickListener implements View.OnClickListener {
    public final View view;
    public final CheckpointResponse checkpointResponse;
    public final CheckpointOptionTypeOption option;
    public final Chip chip;
    public final CheckpointAdapter.ItemViewHolder holder;
    public final Checkpoint checkpoint;
    public final int position;

    public ChipClickListener(View view, CheckpointResponse checkpointResponse, CheckpointOptionTypeOption option, Chip chip,
                             CheckpointAdapter.ItemViewHolder holder, Checkpoint checkpoint, int position) {
        this.view = view;
        this.checkpointResponse = checkpointResponse;
        this.option = option;
        this.chip = chip;
        this.holder = holder;
        this.checkpoint = checkpoint;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (chip.isSelected()) {
            holder.adapter.contractView.chooseOption(checkpoint, option, position);
        } else {
            holder.adapter.contractView.selectOption(checkpoint, option, position);
        }
    }
}
