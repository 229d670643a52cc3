package app.checkpoint;

import android.widget.RatingBar;

import com.valbelix.qinspect.model.latestconfig.Checkpoint;
import com.valbelix.qinspect.model.latestconfig.CheckpointOptionType;
import com.valbelix.qinspect.model.latestconfig.CheckpointOptionTypeOption;

import java.util.List;

/**
 * The stars of a rating row: a rating set by the user is kept as the checkpoint's last rating and
 * answered with the option of that rank (one star the first option, and so on; more stars than
 * options give the last one).
 */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final CheckpointAdapter.RatingViewHolder holder;
    public final Checkpoint checkpoint;
    public final int position;

    public RatingChangeListener(CheckpointAdapter.RatingViewHolder holder, Checkpoint checkpoint, int position) {
        this.holder = holder;
        this.checkpoint = checkpoint;
        this.position = position;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        checkpoint.setLastRating(rating);
        List<CheckpointOptionType> optionTypes = checkpoint.getCheckpointOptionTypes();
        if (optionTypes == null) {
            return;
        }
        for (CheckpointOptionType optionType : optionTypes) {
            List<CheckpointOptionTypeOption> options = optionType.getOptions();
            if (options != null && !options.isEmpty()) {
                int index = Math.max(0, Math.min(options.size() - 1, Math.round(rating) - 1));
                holder.adapter.contractView.selectOption(checkpoint, options.get(index), position);
                return;
            }
        }
    }
}
