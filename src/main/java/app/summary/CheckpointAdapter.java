/*
 * Shows checkpoints as list rows, each with a question, a group of option chips, a camera icon and
 * a comment icon. onBindViewHolder builds each row from the checkpoint and its saved response.
 * Mandatory rows, those with mandatory equal to 1, get a red background and a starred question;
 * other rows get the layout's own background. Chip and icon clicks go through listener objects
 * that hold the holder, the checkpoint and the position, and reach the GlobalSummaryView given at
 * construction. The editable flag, fixed at construction, enables or disables the chips and icons.
 */
package app.summary;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.latestconfig.Checkpoint;
import com.valbelix.qinspect.model.latestconfig.CheckpointOptionType;
import com.valbelix.qinspect.model.latestconfig.CheckpointOptionTypeOption;
import com.valbelix.qinspect.model.latestconfig.CheckpointResponse;

import unnamed.CheckpointActionClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CheckpointAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives the option-selection callbacks that OptionChipClickListener routes through the
     * holder's outer adapter.
     */
    public final GlobalSummaryView contractView;
    /**
     * Backing list read by position on every bind. It starts empty, so the adapter shows nothing
     * until a list is assigned.
     */
    public List<Checkpoint> checkpoints = new ArrayList<>();
    /**
     * When false, chips and icons are bound disabled, but their click listeners are still
     * attached.
     */
    public final boolean editable;

    public final class CheckpointViewHolder extends RecyclerView.ViewHolder {
        public final CheckpointAdapter this$0;
        /**
         * The row layout's background as inflated. It is kept so that a holder reused for a
         * non-mandatory row can drop the red background set earlier for a mandatory row.
         */
        private final Drawable defaultBackground;

        public CheckpointViewHolder(View itemView) {
            super(itemView);
            this$0 = CheckpointAdapter.this;
            defaultBackground = itemView.findViewById(R.id.checkpointLL).getBackground();
        }
    }

    public CheckpointAdapter(GlobalSummaryView globalSummaryView, boolean z) {
        super();
        this.contractView = globalSummaryView;
        this.editable = z;
    }

    @Override
    public int getItemCount() {
        return this.checkpoints.size();
    }

    /**
     * Child checkpoints get type 0 and top-level ones their own viewType. Only types 0 and 1 can be
     * created, and a null viewType throws NullPointerException when unboxed.
     */
    @Override
    public int getItemViewType(int i) {
        Checkpoint checkpoint = this.checkpoints.get(i);
        if (checkpoint.getParent() != null) {
            return 0;
        }
        Integer viewType = checkpoint.getViewType();
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Holders of any other type are left unbound, and onCreateViewHolder only ever makes
        // CheckpointViewHolder.
        if (holder instanceof CheckpointViewHolder) {
            CheckpointViewHolder checkpointViewHolder = (CheckpointViewHolder) holder;
            Checkpoint checkpoint = this.checkpoints.get(i);
            View view = checkpointViewHolder.itemView;
            // Stays empty when the short question is null.
            CharSequence questionText = "";
            if (checkpoint.getMandatory() != null) {
                Integer mandatory = checkpoint.getMandatory();
                // A row counts as mandatory only when the value is exactly 1. Null or any other
                // value takes the plain branch below, which restores the layout's own background.
                if (mandatory != null && mandatory.intValue() == 1) {
                    // Marks the mandatory row with the red background drawable.
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.checkpointLL);
                    Context context = view.getContext();
                    Object unused = androidx.core.content.ContextCompat.class;
                    linearLayout.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_et_red));
                    StringBuilder sb = new StringBuilder();
                    // The question gets a star prefix, so "Seal" becomes "*Seal". A null short
                    // question shows only the star.
                    sb.append('*');
                    sb.append(checkpoint.getShortQuestion() != null ? checkpoint.getShortQuestion() : "");
                    questionText = sb.toString();
                    TextView textView = (TextView) view.findViewById(R.id.tvQuestion);
                    textView.setText(questionText);
                    ImageView imageView = (ImageView) view.findViewById(R.id.ivCamera);
                    // Both icons take the adapter's editable flag, whatever visibility they are
                    // given below.
                    imageView.setEnabled(checkpointViewHolder.this$0.editable);
                    ImageView imageView2 = (ImageView) view.findViewById(R.id.ivComment);
                    imageView2.setEnabled(checkpointViewHolder.this$0.editable);
                    // A null response means no chip is highlighted and both icons show their
                    // unfilled images. The chip group is then emptied, so a recycled row does not
                    // keep the chips of its previous checkpoint.
                    CheckpointResponse checkpointResponse = checkpoint.getCheckpointResponse();
                    ((ChipGroup) view.findViewById(R.id.chipGroup)).removeAllViews();
                    Collection checkpointOptionTypes = checkpoint.getCheckpointOptionTypes();
                    // A null or empty list of option types leaves the chip group empty.
                    if (!(checkpointOptionTypes == null || checkpointOptionTypes.isEmpty())) {
                        List<CheckpointOptionType> checkpointOptionTypes2 = checkpoint.getCheckpointOptionTypes();
                        for (CheckpointOptionType checkpointOptionType : checkpointOptionTypes2) {
                            Collection options = checkpointOptionType.getOptions();
                            if (!(options == null || options.isEmpty())) {
                                List<CheckpointOptionTypeOption> options2 = checkpointOptionType.getOptions();
                                Iterator it = options2.iterator();
                                while (it.hasNext()) {
                                    CheckpointOptionTypeOption checkpointOptionTypeOption = (CheckpointOptionTypeOption) it.next();
                                    ChipGroup chipGroup = (ChipGroup) view.findViewById(R.id.chipGroup);
                                    Context context2 = chipGroup.getContext();
                                    // One chip is made per option, across all option types in list
                                    // order; a type with null or empty options adds no chips.
                                    Chip chip = new Chip(context2);
                                    chip.setEnabled(checkpointViewHolder.this$0.editable);
                                    // Every chip starts unselected and becomes selected only when
                                    // it matches the saved response.
                                    chip.setSelected(false);
                                    chip.setClickable(true);
                                    chip.setText(checkpointOptionTypeOption.getName());
                                    // The listener captures the bound position i, so a click
                                    // reports the position from this bind.
                                    chip.setOnClickListener(new OptionChipClickListener(view, chip, checkpointOptionTypeOption, checkpointViewHolder, checkpoint, i));
                                    // Only the option that kotlin.text.StringsKt.equals matches against the saved
                                    // optionUid is highlighted. With no saved response, no chip
                                    // is.
                                    if (checkpointResponse != null && kotlin.text.StringsKt.equals(checkpointOptionTypeOption.getUuid(), checkpointResponse.getOptionUid(), true)) {
                                        // A matched chip gets white text. Its background is then
                                        // the option's own colour when it has one, and the header
                                        // colour otherwise.
                                        chip.setTextColor(androidx.core.content.ContextCompat.getColor(view.getContext(), R.color.white));
                                        String backGroundColorCode = checkpointOptionTypeOption.getBackGroundColorCode();
                                        boolean z = false;
                                        // A null or empty colour code falls back to the header
                                        // colour resource.
                                        if (backGroundColorCode == null || backGroundColorCode.length() == 0) {
                                            chip.setChipBackgroundColorResource(R.color.color_header);
                                        } else {
                                            String backGroundColorCode2 = checkpointOptionTypeOption.getBackGroundColorCode();
                                            if (backGroundColorCode2 == null || backGroundColorCode2.length() == 0) {
                                                z = true;
                                            }
                                            if (!z) {
                                                // Color.parseColor throws IllegalArgumentException
                                                // for a colour string it cannot parse, so a
                                                // malformed code ends the bind with that exception.
                                                chip.setChipBackgroundColor(ColorStateList.valueOf(Color.parseColor(checkpointOptionTypeOption.getBackGroundColorCode())));
                                            } else {
                                                chip.setChipBackgroundColorResource(R.color.grey_300);
                                                chip.setTextColor(androidx.core.content.ContextCompat.getColor(view.getContext(), R.color.black));
                                            }
                                        }
                                        chip.setSelected(true);
                                    }
                                    ((ChipGroup) view.findViewById(R.id.chipGroup)).addView(chip);
                                }
                            }
                        }
                    }
                    // A null or non-positive pictureVisible hides the camera icon with GONE (8); a
                    // positive value shows it with VISIBLE (0).
                    if (checkpoint.getPictureVisible() != null) {
                        Integer pictureVisible = checkpoint.getPictureVisible();
                        if (pictureVisible.intValue() > 0) {
                            ImageView imageView3 = (ImageView) view.findViewById(R.id.ivCamera);
                            imageView3.setVisibility(0);
                            String picture = checkpointResponse != null ? checkpointResponse.getPicture() : null;
                            // The camera image is filled only when the saved response has a
                            // non-empty picture. The camera icon's click listener is built with 0
                            // and the comment icon's with 1, and each also holds the position, the
                            // holder and the checkpoint.
                            if (picture == null || picture.length() == 0) {
                                ((ImageView) view.findViewById(R.id.ivCamera)).setImageResource(R.drawable.camera_no_fill);
                            } else {
                                ((ImageView) view.findViewById(R.id.ivCamera)).setImageResource(R.drawable.camera_fill);
                            }
                            ((ImageView) view.findViewById(R.id.ivCamera)).setOnClickListener(new CheckpointActionClickListener(0, i, checkpointViewHolder, checkpoint));
                        } else {
                            ImageView imageView4 = (ImageView) view.findViewById(R.id.ivCamera);
                            imageView4.setVisibility(8);
                        }
                    } else {
                        ImageView imageView5 = (ImageView) view.findViewById(R.id.ivCamera);
                        imageView5.setVisibility(8);
                    }
                    // The comment icon follows the same rule, using commentVisible and the
                    // response's comment.
                    if (checkpoint.getCommentVisible() != null) {
                        Integer commentVisible = checkpoint.getCommentVisible();
                        if (commentVisible.intValue() > 0) {
                            ImageView imageView6 = (ImageView) view.findViewById(R.id.ivComment);
                            imageView6.setVisibility(0);
                            String comment = checkpointResponse != null ? checkpointResponse.getComment() : null;
                            if (comment == null || comment.length() == 0) {
                                ((ImageView) view.findViewById(R.id.ivComment)).setImageResource(R.drawable.comment_no_fill);
                            } else {
                                ((ImageView) view.findViewById(R.id.ivComment)).setImageResource(R.drawable.comment_fill);
                            }
                            ((ImageView) view.findViewById(R.id.ivComment)).setOnClickListener(new CheckpointActionClickListener(1, i, checkpointViewHolder, checkpoint));
                            // Returning here skips the hide step below, which runs only for a null
                            // or non-positive commentVisible.
                            return;
                        }
                    }
                    ImageView imageView7 = (ImageView) view.findViewById(R.id.ivComment);
                    imageView7.setVisibility(8);
                    // Ends the mandatory branch, so the plain branch below never runs for this
                    // row.
                    return;
                }
            }
            ((LinearLayout) view.findViewById(R.id.checkpointLL)).setBackground(checkpointViewHolder.defaultBackground);
            // Plain rows reach this point with the holder's original background restored, and they
            // show the short question without a star.
            if (checkpoint.getShortQuestion() != null) {
                questionText = checkpoint.getShortQuestion();
            }
            TextView textView2 = (TextView) view.findViewById(R.id.tvQuestion);
            textView2.setText(questionText);
            ImageView imageView8 = (ImageView) view.findViewById(R.id.ivCamera);
            imageView8.setEnabled(checkpointViewHolder.this$0.editable);
            ImageView imageView9 = (ImageView) view.findViewById(R.id.ivComment);
            imageView9.setEnabled(checkpointViewHolder.this$0.editable);
            // From here the plain branch builds chips and icons the same way as the mandatory
            // branch, using the same response lookup and clearing the chip group first.
            CheckpointResponse checkpointResponse2 = checkpoint.getCheckpointResponse();
            ((ChipGroup) view.findViewById(R.id.chipGroup)).removeAllViews();
            Collection checkpointOptionTypes3 = checkpoint.getCheckpointOptionTypes();
            if (!(checkpointOptionTypes3 == null || checkpointOptionTypes3.isEmpty())) {
                List<CheckpointOptionType> checkpointOptionTypes4 = checkpoint.getCheckpointOptionTypes();
                for (CheckpointOptionType checkpointOptionType2 : checkpointOptionTypes4) {
                    Collection options3 = checkpointOptionType2.getOptions();
                    if (!(options3 == null || options3.isEmpty())) {
                        List<CheckpointOptionTypeOption> options4 = checkpointOptionType2.getOptions();
                        Iterator it2 = options4.iterator();
                        while (it2.hasNext()) {
                            CheckpointOptionTypeOption checkpointOptionTypeOption2 = (CheckpointOptionTypeOption) it2.next();
                            ChipGroup chipGroup2 = (ChipGroup) view.findViewById(R.id.chipGroup);
                            Context context3 = chipGroup2.getContext();
                            Chip chip2 = new Chip(context3);
                            chip2.setEnabled(checkpointViewHolder.this$0.editable);
                            chip2.setSelected(false);
                            chip2.setClickable(true);
                            chip2.setText(checkpointOptionTypeOption2.getName());
                            chip2.setOnClickListener(new OptionChipClickListener(view, chip2, checkpointOptionTypeOption2, checkpointViewHolder, checkpoint, i));
                            // The same case-insensitive match between the option uuid and the
                            // saved optionUid decides which chip is highlighted.
                            if (checkpointResponse2 != null && kotlin.text.StringsKt.equals(checkpointOptionTypeOption2.getUuid(), checkpointResponse2.getOptionUid(), true)) {
                                chip2.setTextColor(androidx.core.content.ContextCompat.getColor(view.getContext(), R.color.white));
                                String backGroundColorCode3 = checkpointOptionTypeOption2.getBackGroundColorCode();
                                boolean z2 = false;
                                if (backGroundColorCode3 == null || backGroundColorCode3.length() == 0) {
                                    chip2.setChipBackgroundColorResource(R.color.color_header);
                                } else {
                                    String backGroundColorCode4 = checkpointOptionTypeOption2.getBackGroundColorCode();
                                    if (backGroundColorCode4 == null || backGroundColorCode4.length() == 0) {
                                        z2 = true;
                                    }
                                    if (!z2) {
                                        chip2.setChipBackgroundColor(ColorStateList.valueOf(Color.parseColor(checkpointOptionTypeOption2.getBackGroundColorCode())));
                                    } else {
                                        chip2.setChipBackgroundColorResource(R.color.grey_300);
                                        chip2.setTextColor(androidx.core.content.ContextCompat.getColor(view.getContext(), R.color.black));
                                    }
                                }
                                chip2.setSelected(true);
                            }
                            ((ChipGroup) view.findViewById(R.id.chipGroup)).addView(chip2);
                        }
                    }
                }
            }
            // Camera visibility, image and listener follow the same pictureVisible rules as the
            // mandatory branch.
            if (checkpoint.getPictureVisible() != null) {
                Integer pictureVisible2 = checkpoint.getPictureVisible();
                if (pictureVisible2.intValue() > 0) {
                    ImageView imageView10 = (ImageView) view.findViewById(R.id.ivCamera);
                    imageView10.setVisibility(0);
                    String picture2 = checkpointResponse2 != null ? checkpointResponse2.getPicture() : null;
                    if (picture2 == null || picture2.length() == 0) {
                        ((ImageView) view.findViewById(R.id.ivCamera)).setImageResource(R.drawable.camera_no_fill);
                    } else {
                        ((ImageView) view.findViewById(R.id.ivCamera)).setImageResource(R.drawable.camera_fill);
                    }
                    ((ImageView) view.findViewById(R.id.ivCamera)).setOnClickListener(new CheckpointActionClickListener(0, i, checkpointViewHolder, checkpoint));
                } else {
                    ImageView imageView11 = (ImageView) view.findViewById(R.id.ivCamera);
                    imageView11.setVisibility(8);
                }
            } else {
                ImageView imageView12 = (ImageView) view.findViewById(R.id.ivCamera);
                imageView12.setVisibility(8);
            }
            // Comment visibility follows commentVisible; a positive value shows the icon and
            // attaches its listener.
            if (checkpoint.getCommentVisible() != null) {
                Integer commentVisible2 = checkpoint.getCommentVisible();
                if (commentVisible2.intValue() > 0) {
                    ImageView imageView13 = (ImageView) view.findViewById(R.id.ivComment);
                    imageView13.setVisibility(0);
                    String comment2 = checkpointResponse2 != null ? checkpointResponse2.getComment() : null;
                    if (comment2 == null || comment2.length() == 0) {
                        ((ImageView) view.findViewById(R.id.ivComment)).setImageResource(R.drawable.comment_no_fill);
                    } else {
                        ((ImageView) view.findViewById(R.id.ivComment)).setImageResource(R.drawable.comment_fill);
                    }
                    ((ImageView) view.findViewById(R.id.ivComment)).setOnClickListener(new CheckpointActionClickListener(1, i, checkpointViewHolder, checkpoint));
                    // Skips hiding the comment icon once it has been shown.
                    return;
                }
            }
            // Reached only for a null or non-positive commentVisible.
            ImageView imageView14 = (ImageView) view.findViewById(R.id.ivComment);
            imageView14.setVisibility(8);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Child category rows report type 0 and take the same row.
        if (i == 1 || i == 0) {
            // Both accepted types inflate the item_checkpoint layout without attaching it to the
            // parent, and the RecyclerView attaches it later.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_checkpoint, viewGroup, false);
            return new CheckpointViewHolder(inflate);
        }
        // Only view types 0 and 1 have a layout
        throw new NullPointerException();
    }
}
