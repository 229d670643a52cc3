/*
 * Click handler for a choice row's drop-down: on a tap it reads the options of the captured option
 * type and asks the contractView of the holder's adapter to show them for the captured checkpoint
 * and position.
 */
package app.checkpoint;

import android.view.View;

import com.valbelix.qinspect.model.latestconfig.Checkpoint;
import com.valbelix.qinspect.model.latestconfig.CheckpointOptionType;

/** The drop-down of a single or multiple choice row: opens the option picker. */
public final class DropDownClickListener implements View.OnClickListener {
    public final CheckpointOptionType optionType;
    public final CheckpointAdapter.MultiChoiceViewHolder holder;
    public final Checkpoint checkpoint;
    public final int position;

    public DropDownClickListener(CheckpointOptionType optionType, CheckpointAdapter.MultiChoiceViewHolder holder,
                                 Checkpoint checkpoint, int position) {
        this.optionType = optionType;
        this.holder = holder;
        this.checkpoint = checkpoint;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A null option list makes the tap do nothing, while an empty list is still passed on.
        if (optionType.getOptions() != null) {
            holder.adapter.contractView.showOptions(checkpoint, position, optionType.getOptions());
        }
    }
}
