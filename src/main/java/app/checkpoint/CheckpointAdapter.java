/*
 * Turns a list of checkpoints into inspection rows for a RecyclerView. getItemViewType picks a row
 * type for each checkpoint, onCreateViewHolder inflates a layout and holder class for that type,
 * and onBindViewHolder fills the row according to the holder's class. Most bind branches end by
 * calling bindCheckpointViews, which sets the question text, the mandatory highlight, the comment
 * and picture icons, and the enabled state. bindCheckpointViews also writes comment and picture
 * flags back onto the checkpoint. The editable and viewStatusMode flags are fixed at construction,
 * and they decide which controls in each row accept input. Click, rating and text listeners get
 * the adapter or holder, the checkpoint and its position.
 */
package app.checkpoint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.CommentAndPictureRule;
import com.valbelix.qinspect.model.latestconfig.Checkpoint;
import com.valbelix.qinspect.model.latestconfig.CheckpointOptionType;
import com.valbelix.qinspect.model.latestconfig.CheckpointOptionTypeOption;
import com.valbelix.qinspect.model.latestconfig.CheckpointResponse;
import com.valbelix.qinspect.ui.inspection.checkpoint.InputTextAction;

import app.util2.StringHelpers;
import util.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import unnamed.CheckpointActionListener;
import unnamed.CheckpointToggleListener;
import unnamed.CheckpointToggleListener;

public final class CheckpointAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Public and mutable, and it starts empty. getItemCount, getItemViewType and every bind branch
     * read it by adapter position. Whoever replaces or edits it must notify the adapter so
     * RecyclerView rebinds rows against the new contents.
     */
    public List<Checkpoint> checkpoints;
    /**
     * Screen-side view object supplied by the creator; the constructor rejects null through
     * checkNotNullParameter.
     */
    public final CheckpointView contractView;
    /**
     * When false, the bind code disables chips, the input field, the date rows, the drop-down row
     * and the camera and comment icons, whatever the response holds.
     */
    public final boolean editable;
    /**
     * When true, a control is enabled only if editable is also true and the checkpoint's response
     * has a viewStatus equal to 0. For example, editable true with viewStatus 1 disables the row,
     * and a checkpoint with no response is disabled entirely.
     */
    public final boolean viewStatusMode;

    /**
     * The third parameter is stored as viewStatusMode. The list starts empty, so getItemCount
     * returns 0 until the caller fills checkpoints.
     */
    public CheckpointAdapter(CheckpointView checkpointContractView, boolean editable, boolean viewModeMode) {
        Intrinsics.checkNotNullParameter(checkpointContractView, "checkpointContractView");
        this.contractView = checkpointContractView;
        this.editable = editable;
        this.viewStatusMode = viewModeMode;
        this.checkpoints = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view;
        switch (viewType) {
            case 1: // OPTIONS
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checkpoint, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                return new ItemViewHolder(view);
            case 0: // PARENT
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checkpoint_parent, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                return new ParentViewHolder(view);
            case 2: //Rating
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checkpoint_rating_view, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                return new RatingViewHolder(view);
            // Types 3 and 4 share one layout and holder. The bind step tells them apart only by
            // limiting type 3 to the characters 0 to 9, '.' and '-'.
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checkpoint_input_view, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                return new InputViewHolder(view);
            case 4:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checkpoint_input_view, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                return new InputViewHolder(view);
            case 5: //Date Type
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checkpoint_date_type, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                return new DateViewHolder(view);
            // Types 6, 10 and 7 share the multi-choice row. In bind, when the checkpoint has no
            // option types, type 10 is the one that gets a click listener.
            case 6: //Multi choice
            case 10:
            case 7:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_checkpoint_multi_choice, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                return new MultiChoiceViewHolder(view);
            case 9: //DATE_TIME Type
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_checkpoint_date_time, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                return new DateTimeViewHolder(view);
            // Type 8 reuses the type 1 layout but gets PhotoViewHolder. Its bind branch therefore
            // sets up only the camera and comment icons and adds no chips.
            case 8: //Photo Type
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_checkpoint, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                return new PhotoViewHolder(view);
            default:
                // unknown view type: there is no view, so the null check throws
                Intrinsics.checkNotNull(null);
                return new ItemViewHolder(null);
        }
    }

    @Override
    public int getItemCount() {
        return checkpoints.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A checkpoint with a parent is always drawn as header type 0, whatever its own viewType.
        // For example, parent set with viewType 3 gives 0.
        Checkpoint checkpoint = checkpoints.get(position);
        if (checkpoint.getParent() != null)
            return 0;
        Integer viewType = checkpoint.getViewType();
        // Without a parent, viewType must be non-null or this check throws. Any value outside the
        // cases in onCreateViewHolder fails there instead.
        Intrinsics.checkNotNull(viewType);
        return viewType;
    }

    /**
     * The holder classes exist so onBindViewHolder's instanceof chain can choose a branch. None of
     * them caches child views, so every bind looks its views up again with findViewById. This one
     * serves type 1 option rows.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        /** The adapter of this row, for the row's listeners. */
        public final CheckpointAdapter adapter = CheckpointAdapter.this;

        public ItemViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    /**
     * Holder for the multi-choice types 6, 7 and 10.
     */
    public final class MultiChoiceViewHolder extends RecyclerView.ViewHolder {
        /** The adapter of this row, for the row's listeners. */
        public final CheckpointAdapter adapter = CheckpointAdapter.this;

        public MultiChoiceViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    /**
     * Holder for type 8 rows, which show only the camera and comment icons.
     */
    public final class PhotoViewHolder extends RecyclerView.ViewHolder {
        /** The adapter of this row, for the row's listeners. */
        public final CheckpointAdapter adapter = CheckpointAdapter.this;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    /**
     * Holder for type 0 header rows, which show a single title.
     */
    public final class ParentViewHolder extends RecyclerView.ViewHolder {
        /** The adapter of this row, for the row's listeners. */
        public final CheckpointAdapter adapter = CheckpointAdapter.this;

        public ParentViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    /**
     * Holder for type 2 rating rows.
     */
    public final class RatingViewHolder extends RecyclerView.ViewHolder {
        /** The adapter of this row, for the row's listeners. */
        public final CheckpointAdapter adapter = CheckpointAdapter.this;

        public RatingViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    /**
     * Holder for the text input types 3 and 4.
     */
    public final class InputViewHolder extends RecyclerView.ViewHolder {
        /** The adapter of this row, for the row's listeners. */
        public final CheckpointAdapter adapter = CheckpointAdapter.this;

        public InputViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    /**
     * Holder for type 5 date rows.
     */
    public final class DateViewHolder extends RecyclerView.ViewHolder {
        /** The adapter of this row, for the row's listeners. */
        public final CheckpointAdapter adapter = CheckpointAdapter.this;

        public DateViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    /**
     * Holder for type 9 date-time rows.
     */
    public final class DateTimeViewHolder extends RecyclerView.ViewHolder {
        /** The adapter of this row, for the row's listeners. */
        public final CheckpointAdapter adapter = CheckpointAdapter.this;

        public DateTimeViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            Checkpoint checkpoint = checkpoints.get(position);
            Intrinsics.checkNotNullParameter(checkpoint, "checkpoint");
            // The chip group is emptied first because a recycled row still holds the previous
            // checkpoint's chips. Without that step, chips from earlier binds would pile up.
            View view = itemHolder.itemView;
            CheckpointResponse checkpointResponse = checkpoint.getCheckpointResponse();
            ((ChipGroup) view.findViewById(R.id.chipGroup)).removeAllViews();
            // Every option with a non-empty name, across every option type, becomes one chip in
            // list order. Options with a null or empty name are skipped. With no option types the
            // group stays empty.
            List<CheckpointOptionType> checkpointOptionTypes = checkpoint.getCheckpointOptionTypes();
            if (checkpointOptionTypes != null && !checkpointOptionTypes.isEmpty()) {
                List latestOptions = checkpoint.getCheckpointOptionTypes();
                Intrinsics.checkNotNull(latestOptions);
                Iterator option = latestOptions.iterator();
                while (option.hasNext()) {
                    CheckpointOptionType checkpointOptionType = (CheckpointOptionType) option.next();
                    List<CheckpointOptionTypeOption> typeOptions = checkpointOptionType.getOptions();
                    if (typeOptions != null && !typeOptions.isEmpty()) {
                        List list = checkpointOptionType.getOptions();
                        Intrinsics.checkNotNull(list);
                        Iterator optionLatest = list.iterator();
                        while (optionLatest.hasNext()) {
                            CheckpointOptionTypeOption options = (CheckpointOptionTypeOption) optionLatest.next();
                            String name = options.getName();
                            if (name != null && name.length() != 0) {
                                ChipGroup group = (ChipGroup) view.findViewById(R.id.chipGroup);
                                Intrinsics.checkNotNullExpressionValue(group, "chipGroup");
                                Chip chip = new Chip(group.getContext());
                                chip.setSelected(false);
                                chip.setClickable(true);
                                // The chip's enabled state follows the same rule as
                                // bindCheckpointViews. For example, editable true with
                                // viewStatusMode true and viewStatus 0 enables the chip. A null
                                // viewStatus, a non-zero viewStatus or no response disables it.
                                chip.setEnabled(editable);
                                if (viewStatusMode) {
                                    if (checkpointResponse != null) {
                                        chip.setEnabled(editable && checkpointResponse.getViewStatus() != null && checkpointResponse.getViewStatus() == 0);
                                    } else {
                                        chip.setEnabled(false);
                                    }
                                }
                                chip.setText(name);
                                // The listener captures the row view, the response, the option and
                                // the chip, so a click knows which option of which checkpoint was
                                // picked.
                                chip.setOnClickListener(new ChipClickListener(view, checkpointResponse, options, chip, itemHolder, checkpoint, position));
                                // The chosen option is the one whose uuid equals the response's
                                // optionUid, ignoring case. Only that chip gets white text and a
                                // coloured background, and chips without a match keep their
                                // default look.
                                if (checkpointResponse != null && StringsKt.equals(options.getUuid(), checkpointResponse.getOptionUid(), true)) {
                                    chip.setTextColor(ContextCompat.getColor(view.getContext(), R.color.white));
                                    String backGroundColorCode = options.getBackGroundColorCode();
                                    // An empty or missing colour code falls back to color_header.
                                    // Any other value goes through Color.parseColor, which accepts
                                    // forms such as "#RRGGBB" and throws IllegalArgumentException
                                    // on text it cannot parse.
                                    if (backGroundColorCode == null || backGroundColorCode.length() == 0)
                                        chip.setChipBackgroundColorResource(R.color.color_header);
                                    else if (options.getBackGroundColorCode() != null && options.getBackGroundColorCode().length() != 0)
                                        chip.setChipBackgroundColor(ColorStateList.valueOf(Color.parseColor(options.getBackGroundColorCode())));
                                    else {
                                        chip.setChipBackgroundColorResource(R.color.grey_300);
                                        chip.setTextColor(ContextCompat.getColor(view.getContext(), R.color.black));
                                    }
                                    chip.setSelected(true);
                                }
                                ((ChipGroup) view.findViewById(R.id.chipGroup)).addView(chip);
                            }
                        }
                    }
                }
            }

            // The chip group is passed as the input view, so bindCheckpointViews enables or
            // disables the whole group together with the icons.
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            TextView tvQuestion = (TextView) view.findViewById(R.id.tvQuestion);
            Intrinsics.checkNotNullExpressionValue(tvQuestion, "tvQuestion");
            ChipGroup chipGroup = (ChipGroup) view.findViewById(R.id.chipGroup);
            ImageView ivCamera = (ImageView) view.findViewById(R.id.ivCamera);
            Intrinsics.checkNotNullExpressionValue(ivCamera, "ivCamera");
            ImageView ivComment = (ImageView) view.findViewById(R.id.ivComment);
            Intrinsics.checkNotNullExpressionValue(ivComment, "ivComment");
            LinearLayout checkpointLL = (LinearLayout) view.findViewById(R.id.checkpointLL);
            Intrinsics.checkNotNullExpressionValue(checkpointLL, "checkpointLL");
            bindCheckpointViews(this, context, tvQuestion, chipGroup, checkpoint, ivCamera, ivComment, position, checkpointLL);
        } else if (holder instanceof PhotoViewHolder) {
            // Photo rows never call bindCheckpointViews. They get no question text and no
            // mandatory background, and no comment or picture flags are computed for them here.
            PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
            Checkpoint checkpoint = checkpoints.get(position);
            Intrinsics.checkNotNullParameter(checkpoint, "checkpoint");
            ImageView view;
            View view3 = photoViewHolder.itemView;
            CheckpointResponse checkpointResponse = checkpoint.getCheckpointResponse();
            // The camera icon gets a fixed size of 90 by 80 in raw pixel units, as
            // LinearLayout.LayoutParams takes its sizes.
            LinearLayout.LayoutParams lprams = new LinearLayout.LayoutParams(
                    90, 80);
            view = (ImageView) view3.findViewById(R.id.ivCamera);
            Intrinsics.checkNotNullExpressionValue(view, "ivCamera");
            view.setLayoutParams(lprams);

            // The camera icon shows only when pictureVisible is greater than 0. A null, zero or
            // negative value hides it.
            if (checkpoint.getPictureVisible() != null) {
                Integer pictureVisible = checkpoint.getPictureVisible();
                Intrinsics.checkNotNull(pictureVisible);
                if (pictureVisible > 0) {
                    view = (ImageView) view3.findViewById(R.id.ivCamera);
                    Intrinsics.checkNotNullExpressionValue(view, "ivCamera");
                    view.setVisibility(View.VISIBLE);
                    ImageView imageView = (ImageView) view3.findViewById(R.id.ivCamera);
                    int iconRes = R.drawable.ic_grid;
                    imageView.setImageResource(iconRes);
                    ImageView view2;
                    // The tint is black when there is no response or when its picture is null or
                    // empty. The camera's click listener below uses action 0, and the comment
                    // icon's uses action 1.
                    String picture = checkpointResponse != null ? checkpointResponse.getPicture() : null;
                    if (picture != null && picture.length() != 0) {
                        Intrinsics.checkNotNullParameter(picture, "$this$contains");
                        // a picture value containing '.' gets the accent tint
                        if (StringsKt.indexOf(picture, '.', 0, false) >= 0) {
                            view2 = (ImageView) view3.findViewById(R.id.ivCamera);
                            Intrinsics.checkNotNullExpressionValue(view2, "ivCamera");
                            ViewUtils.setTintColor(view2, R.color.colorAccent);
                        } else {
                            view2 = (ImageView) view3.findViewById(R.id.ivCamera);
                            Intrinsics.checkNotNullExpressionValue(view2, "ivCamera");
                            ViewUtils.setTintColor(view2, R.color.black);
                        }
                    } else {
                        view2 = (ImageView) view3.findViewById(R.id.ivCamera);
                        Intrinsics.checkNotNullExpressionValue(view2, "ivCamera");
                        ViewUtils.setTintColor(view2, R.color.black);
                    }
                    ((ImageView) view3.findViewById(R.id.ivCamera)).setOnClickListener(
                            new CheckpointActionListener(
                                    0,
                                    position,
                                    photoViewHolder,
                                    checkpoint
                            )
                    );
                }
                else {
                    view = (ImageView) view3.findViewById(R.id.ivCamera);
                    Intrinsics.checkNotNullExpressionValue(view, "ivCamera");
                    view.setVisibility(View.GONE);
                }
            } else {
                view = (ImageView) view3.findViewById(R.id.ivCamera);
                Intrinsics.checkNotNullExpressionValue(view, "ivCamera");
                view.setVisibility(View.GONE);
            }

            // The comment icon shows only when commentVisible is greater than 0. It is filled when
            // the response holds a non-empty comment, and an outline otherwise.
            if (checkpoint.getCommentVisible() != null) {
                Integer commentVisible = checkpoint.getCommentVisible();
                Intrinsics.checkNotNull(commentVisible);
                if (commentVisible > 0) {
                    ImageView ivComment = (ImageView) view3.findViewById(R.id.ivComment);
                    Intrinsics.checkNotNullExpressionValue(ivComment, "ivComment");
                    ivComment.setVisibility(View.VISIBLE);
                    String comment = checkpointResponse != null ? checkpointResponse.getComment() : null;
                    if (!(comment != null && comment.length() != 0)) {
                        int iconRes = R.drawable.comment_no_fill;
                        ((ImageView) view3.findViewById(R.id.ivComment)).setImageResource(iconRes);
                    } else {
                        int iconRes = R.drawable.comment_fill;
                        ((ImageView) view3.findViewById(R.id.ivComment)).setImageResource(iconRes);
                    }
                    ((ImageView) view3.findViewById(R.id.ivComment)).setOnClickListener(new CheckpointActionListener(1, position, photoViewHolder, checkpoint));
                    // This return skips the hide step below. That step is reached only when
                    // commentVisible is null or not above 0, and running it here would hide the
                    // icon just shown.
                    return;
                }
            }
            view = (ImageView) view3.findViewById(R.id.ivComment);
            Intrinsics.checkNotNullExpressionValue(view, "ivComment");
            view.setVisibility(View.GONE);
        } else if (holder instanceof ParentViewHolder) {
            ParentViewHolder itemHolder = (ParentViewHolder) holder;
            Checkpoint checkpoint = checkpoints.get(position);
            Intrinsics.checkNotNullParameter(checkpoint, "checkpoint");
            View view = itemHolder.itemView;
            // The header shows the checkpoint's name. When the name is null or empty it shows the
            // short question instead.
            String name = checkpoint.getName();

            if ((name == null || name.length() == 0) == true) {
                name = checkpoint.getShortQuestion();
            }
            TextView tvHeader = (TextView) view.findViewById(R.id.tvHeader);
            Intrinsics.checkNotNullExpressionValue(tvHeader, "tvHeader");
            tvHeader.setText(name);
        } else if (holder instanceof RatingViewHolder) {
            RatingViewHolder ratingHolder = (RatingViewHolder) holder;
            Checkpoint checkpoint = checkpoints.get(position);
            Intrinsics.checkNotNullParameter(checkpoint, "checkpoint");
            View view = ratingHolder.itemView;
            CheckpointResponse checkpointResponse = checkpoint.getCheckpointResponse();
            ((ImageView) view.findViewById(R.id.ivInfo)).setOnClickListener(new InfoClickListener(ratingHolder, checkpoint, position));
            RatingBar ratingBar = (RatingBar) view.findViewById(R.id.ratingBar);
            Intrinsics.checkNotNullExpressionValue(ratingBar, "ratingBar");
            // weightage must be non-null and sets the number of stars. A step size of 1 allows
            // only whole-star ratings.
            Integer weightage = checkpoint.getWeightage();
            Intrinsics.checkNotNull(weightage);
            ratingBar.setNumStars(weightage);
            RatingBar mRatingBar = (RatingBar) view.findViewById(R.id.ratingBar);
            Intrinsics.checkNotNullExpressionValue(mRatingBar, "ratingBar");
            mRatingBar.setStepSize(1);
            RatingBar ratingBar2 = (RatingBar) view.findViewById(R.id.ratingBar);
            Intrinsics.checkNotNullExpressionValue(ratingBar2, "ratingBar");
            // The old listener is removed before the saved rating is set. On a recycled row,
            // setRating would otherwise report the change to the listener of the checkpoint shown
            // before.
            ratingBar2.setOnRatingBarChangeListener(null);
            if ((checkpointResponse != null ? checkpointResponse.getOptionValue() : null) != null) {
                RatingBar ratingBar3 = (RatingBar) view.findViewById(R.id.ratingBar);
                Intrinsics.checkNotNullExpressionValue(ratingBar3, "ratingBar");
                String optionValue = checkpointResponse.getOptionValue();
                Intrinsics.checkNotNull(optionValue);
                // The saved optionValue must be numeric. For example, "3" shows three stars, while
                // text Float.parseFloat cannot read throws NumberFormatException.
                ratingBar3.setRating(Float.parseFloat(optionValue));
            } else {
                ratingBar2.setRating(0);
            }
            ((RatingBar) view.findViewById(R.id.ratingBar)).setOnRatingBarChangeListener(new RatingChangeListener(ratingHolder, checkpoint, position));
            // The new listener is attached only after the rating has been set, so it reacts only
            // to later changes. The RatingBar is then passed to bindCheckpointViews as the input
            // view.
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            TextView tvQuestion = (TextView) view.findViewById(R.id.tvQuestion);
            Intrinsics.checkNotNullExpressionValue(tvQuestion, "tvQuestion");
            RatingBar ratingBar4 = (RatingBar) view.findViewById(R.id.ratingBar);
            ImageView ivCamera = (ImageView) view.findViewById(R.id.ivCamera);
            Intrinsics.checkNotNullExpressionValue(ivCamera, "ivCamera");
            ImageView ivComment = (ImageView) view.findViewById(R.id.ivComment);
            Intrinsics.checkNotNullExpressionValue(ivComment, "ivComment");
            LinearLayout checkpointLLRating = (LinearLayout) view.findViewById(R.id.checkpointLLRating);
            Intrinsics.checkNotNullExpressionValue(checkpointLLRating, "checkpointLLRating");
            bindCheckpointViews(this, context, tvQuestion, ratingBar4, checkpoint, ivCamera, ivComment, position, checkpointLLRating);
        } else if (holder instanceof InputViewHolder) {
            InputViewHolder inputHolder = (InputViewHolder) holder;
            Checkpoint checkpoint = checkpoints.get(position);
            Intrinsics.checkNotNullParameter(checkpoint, "checkpoint");
            // The same test appears in bindCheckpointViews. This copy is handed to the text
            // listener below.
            boolean isBluetooth = (Intrinsics.areEqual(checkpoint.getTenantUid(), "elgi")) && (Intrinsics.areEqual(checkpoint.getUuid(), "1610434304"));
            View view = inputHolder.itemView;
            EditText etInput = (EditText) view.findViewById(R.id.etInput);
            Intrinsics.checkNotNullExpressionValue(etInput, "etInput");
            // Turning focusability off drops any focus the recycled field still held from its
            // previous checkpoint. The next steps turn it back on so the field can be typed into
            // again.
            etInput.setFocusableInTouchMode(false);
            etInput = (EditText) view.findViewById(R.id.etInput);
            Intrinsics.checkNotNullExpressionValue(etInput, "etInput");
            etInput.setFocusable(false);
            etInput = (EditText) view.findViewById(R.id.etInput);
            Intrinsics.checkNotNullExpressionValue(etInput, "etInput");
            etInput.setFocusableInTouchMode(true);
            etInput = (EditText) view.findViewById(R.id.etInput);
            Intrinsics.checkNotNullExpressionValue(etInput, "etInput");
            etInput.setFocusable(true);
            etInput = (EditText) view.findViewById(R.id.etInput);
            Intrinsics.checkNotNullExpressionValue(etInput, "etInput");
            // This enabled state is provisional. bindCheckpointViews receives the same field as
            // its input view and sets enabled again at the end, applying the viewStatus rule.
            etInput.setEnabled(editable);
            CheckpointResponse checkpointResponse = checkpoint.getCheckpointResponse();
            Integer viewType = checkpoint.getViewType();
            // Only type 3 restricts the keys to digits, '.' and '-'. Type 4 rows take free text.
            if (viewType != null && viewType == 3) {
                EditText edInput = (EditText) view.findViewById(R.id.etInput);
                Intrinsics.checkNotNullExpressionValue(edInput, "etInput");
                edInput.setKeyListener(DigitsKeyListener.getInstance("0123456789.-"));
            }
            EditText field = (EditText) view.findViewById(R.id.etInput);
            // The previous bind's watcher goes first, so this setText is not saved as the answer of
            // the checkpoint that bind showed.
            ViewUtils.onTextChanged(field, text -> kotlin.Unit.INSTANCE);
            // A non-empty saved value always replaces the field's text.
            String savedValue = checkpointResponse != null ? checkpointResponse.getOptionValue() : null;
            if (savedValue != null && savedValue.length() != 0) {
                field.setText(savedValue);
            } else if (field.getTag() != checkpoint) {
                // Another checkpoint's text is cleared; text typed into this one is kept.
                field.setText("");
            }
            // The tag records which checkpoint object the field shows, and the next bind compares
            // it by reference. For example, rebinding the same checkpoint with an empty response
            // keeps typed text, while a different checkpoint clears the field.
            field.setTag(checkpoint);
            etInput = (EditText) view.findViewById(R.id.etInput);
            Intrinsics.checkNotNullExpressionValue(etInput, "etInput");
            // The real watcher is attached only after the text has been set, so the setText calls
            // above do not reach it. InputTextAction gets the row view, the adapter, the
            // checkpoint, the Bluetooth test result and the position.
            ViewUtils.onTextChanged(etInput, new  InputTextAction(view, CheckpointAdapter.this, checkpoint, isBluetooth, position));
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            TextView textView = (TextView) view.findViewById(R.id.tvQuestion);
            Intrinsics.checkNotNullExpressionValue(textView, "tvQuestion");
            EditText edInput3 = (EditText) view.findViewById(R.id.etInput);
            ImageView ivCamera = (ImageView) view.findViewById(R.id.ivCamera);
            Intrinsics.checkNotNullExpressionValue(ivCamera, "ivCamera");
            ImageView ivComment = (ImageView) view.findViewById(R.id.ivComment);
            Intrinsics.checkNotNullExpressionValue(ivComment, "ivComment");
            LinearLayout checkpointLLInput = (LinearLayout) view.findViewById(R.id.checkpointLLInput);
            Intrinsics.checkNotNullExpressionValue(checkpointLLInput, "checkpointLLInput");
            bindCheckpointViews(this, context, textView, edInput3, checkpoint, ivCamera, ivComment, position, checkpointLLInput);
        } else if (holder instanceof DateViewHolder) {
            DateViewHolder dateHolder = (DateViewHolder) holder;
            Checkpoint checkpoint = checkpoints.get(position);
            Intrinsics.checkNotNullParameter(checkpoint, "checkpoint");
            View view = dateHolder.itemView;
            // The date text, the clear icon and the row start enabled or disabled from editable
            // alone. bindCheckpointViews later sets the row again through the viewStatus rule.
            TextView tvDate = (TextView) view.findViewById(R.id.tvDate);
            Intrinsics.checkNotNullExpressionValue(tvDate, "tvDate");
            tvDate.setEnabled(editable);
            ImageView ivClear = (ImageView) view.findViewById(R.id.ivClear);
            Intrinsics.checkNotNullExpressionValue(ivClear, "ivClear");
            ivClear.setEnabled(editable);
            LinearLayout llDate = (LinearLayout) view.findViewById(R.id.llDate);
            Intrinsics.checkNotNullExpressionValue(llDate, "llDate");
            llDate.setEnabled(editable);
            CheckpointResponse checkpointResponse = checkpoint.getCheckpointResponse();
            // The saved optionValue is shown as it is stored, with no date formatting. A null or
            // empty value blanks the text.
            String optionValue = checkpointResponse != null ? checkpointResponse.getOptionValue() : null;
            if (optionValue != null && optionValue.length() != 0) {
                TextView textView = (TextView) view.findViewById(R.id.tvDate);
                Intrinsics.checkNotNullExpressionValue(textView, "tvDate");
                Intrinsics.checkNotNull(checkpointResponse);
                textView.setText(checkpointResponse.getOptionValue());
            } else {
                TextView textView = (TextView) view.findViewById(R.id.tvDate);
                Intrinsics.checkNotNullExpressionValue(textView, "tvDate");
                textView.setText("");
            }
            ((LinearLayout) view.findViewById(R.id.llDate)).setOnClickListener(new unnamed.CheckpointClickListener(0, position, dateHolder, checkpoint));
            ((ImageView) view.findViewById(R.id.ivClear)).setOnClickListener(new unnamed.CheckpointClickListener(1, position, dateHolder, checkpoint));
            // The date row and the clear icon got click listeners above, with actions 0 and 1 for
            // the same checkpoint and position. That listener class is a different one from the
            // CheckpointClickListener that bindCheckpointViews gives the camera icon.
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            TextView tvQuestion = (TextView) view.findViewById(R.id.tvQuestion);
            Intrinsics.checkNotNullExpressionValue(tvQuestion, "tvQuestion");
            LinearLayout llDate2 = (LinearLayout) view.findViewById(R.id.llDate);
            ImageView ivCamera = (ImageView) view.findViewById(R.id.ivCamera);
            Intrinsics.checkNotNullExpressionValue(ivCamera, "ivCamera");
            ImageView ivComment = (ImageView) view.findViewById(R.id.ivComment);
            Intrinsics.checkNotNullExpressionValue(ivComment, "ivComment");
            LinearLayout checkpointLLDate = (LinearLayout) view.findViewById(R.id.checkpointLLDate);
            Intrinsics.checkNotNullExpressionValue(checkpointLLDate, "checkpointLLDate");
            bindCheckpointViews(this, context, tvQuestion, llDate2, checkpoint, ivCamera, ivComment, position, checkpointLLDate);

        } else if (holder instanceof DateTimeViewHolder) {
            // Date-time rows follow the date branch step for step, using the tvDateTime and
            // llDateTime views and CheckpointToggleListener for the pick and clear actions.
            DateTimeViewHolder dateTimeHolder = (DateTimeViewHolder) holder;
            Checkpoint checkpoint = checkpoints.get(position);
            Intrinsics.checkNotNullParameter(checkpoint, "checkpoint");
            View view = dateTimeHolder.itemView;
            TextView tvDateTime = (TextView) view.findViewById(R.id.tvDateTime);
            Intrinsics.checkNotNullExpressionValue(tvDateTime, "tvDateTime");
            tvDateTime.setEnabled(editable);
            ImageView ivClear = (ImageView) view.findViewById(R.id.ivClear);
            Intrinsics.checkNotNullExpressionValue(ivClear, "ivClear");
            ivClear.setEnabled(editable);
            LinearLayout llDate = (LinearLayout) view.findViewById(R.id.llDateTime);
            Intrinsics.checkNotNullExpressionValue(llDate, "llDateTime");
            llDate.setEnabled(editable);
            CheckpointResponse checkpointResponse = checkpoint.getCheckpointResponse();
            String optionValue = checkpointResponse != null ? checkpointResponse.getOptionValue() : null;
            if (optionValue != null && optionValue.length() != 0) {
                TextView textView = (TextView) view.findViewById(R.id.tvDateTime);
                Intrinsics.checkNotNullExpressionValue(textView, "tvDateTime");
                Intrinsics.checkNotNull(checkpointResponse);
                textView.setText(checkpointResponse.getOptionValue());
            } else {
                TextView textView = (TextView) view.findViewById(R.id.tvDateTime);
                Intrinsics.checkNotNullExpressionValue(textView, "tvDateTime");
                textView.setText("");
            }
            ((LinearLayout) view.findViewById(R.id.llDateTime)).setOnClickListener(new CheckpointToggleListener(0, position, dateTimeHolder, checkpoint));
            ((ImageView) view.findViewById(R.id.ivClear)).setOnClickListener(new CheckpointToggleListener(1, position, dateTimeHolder, checkpoint));
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            TextView tvQuestion = (TextView) view.findViewById(R.id.tvQuestion);
            Intrinsics.checkNotNullExpressionValue(tvQuestion, "tvQuestion");
            LinearLayout llDate2 = (LinearLayout) view.findViewById(R.id.llDateTime);
            ImageView ivCamera = (ImageView) view.findViewById(R.id.ivCamera);
            Intrinsics.checkNotNullExpressionValue(ivCamera, "ivCamera");
            ImageView ivComment = (ImageView) view.findViewById(R.id.ivComment);
            Intrinsics.checkNotNullExpressionValue(ivComment, "ivComment");
            LinearLayout checkpointLLDateTime = (LinearLayout) view.findViewById(R.id.checkpointLLDateTime);
            Intrinsics.checkNotNullExpressionValue(checkpointLLDateTime, "checkpointLLDateTime");
            bindCheckpointViews(this, context, tvQuestion, llDate2, checkpoint, ivCamera, ivComment, position, checkpointLLDateTime);

        } else if (holder instanceof MultiChoiceViewHolder) {
            MultiChoiceViewHolder multiChoiceHolder = (MultiChoiceViewHolder) holder;
            Checkpoint checkpoint = checkpoints.get(position);
            Intrinsics.checkNotNullParameter(checkpoint, "checkpoint");
            View view = multiChoiceHolder.itemView;
            LinearLayout llDropDown = (LinearLayout) view.findViewById(R.id.llDropDown);
            Intrinsics.checkNotNullExpressionValue(llDropDown, "llDropDown");
            llDropDown.setEnabled(editable);
            CheckpointResponse checkpointResponse = checkpoint.getCheckpointResponse();

            // A saved optionValue is split on commas, with nothing trimmed. Each part becomes a
            // selected, non-clickable chip in header colour. For example, "A,B" gives chips "A"
            // and "B", and "A, B" gives "A" and " B". A missing or empty value just empties the
            // group.
            if (checkpointResponse != null) {
                String optionValue = checkpointResponse.getOptionValue();
                if (optionValue != null && optionValue.length() != 0) {
                    String optionValues = checkpointResponse.getOptionValue();
                    Intrinsics.checkNotNull(optionValues);
                    List multiOptionsList = StringsKt.split(optionValues, new String[]{","}, false, 0);
                    ((ChipGroup) view.findViewById(R.id.chipGroup)).removeAllViews();
                    for (String optionValueList : (List<String>) multiOptionsList) {
                        ChipGroup group = (ChipGroup) view.findViewById(R.id.chipGroup);
                        Intrinsics.checkNotNullExpressionValue(group, "chipGroup");
                        final Chip chip = new Chip(group.getContext());
                        chip.setEnabled(editable);
                        chip.setSelected(true);
                        chip.setClickable(false);
                        chip.setChipBackgroundColorResource(R.color.color_header);
                        chip.setTextColor(ContextCompat.getColor(view.getContext(), R.color.white));
                        chip.setText(optionValueList);
                        ((ChipGroup) view.findViewById(R.id.chipGroup)).addView(chip);
                    }
                } else {
                    ((ChipGroup) view.findViewById(R.id.chipGroup)).removeAllViews();
                }
            } else {
                ((ChipGroup) view.findViewById(R.id.chipGroup)).removeAllViews();
            }
            // Each option type sets a new listener on the same drop-down row, replacing the one
            // before. Only the last option type's DropDownClickListener stays attached.
            List<CheckpointOptionType> optionTypes = checkpoint.getCheckpointOptionTypes();
            if (optionTypes != null && !optionTypes.isEmpty()) {
                List checkpointOptionTypes = checkpoint.getCheckpointOptionTypes();
                Intrinsics.checkNotNull(checkpointOptionTypes);
                Iterator checkpointOptionType = checkpointOptionTypes.iterator();
                while (checkpointOptionType.hasNext()) {
                    CheckpointOptionType options = (CheckpointOptionType) checkpointOptionType.next();
                    ((LinearLayout) view.findViewById(R.id.llDropDown)).setOnClickListener(new DropDownClickListener(options, multiChoiceHolder, checkpoint, position));
                }
            } else {
                // When there are no option types, only viewType 10 gets a new listener on this
                // bind. Types 6 and 7 have their listener cleared.
                Integer viewType = checkpoint.getViewType();
                if (viewType != null && viewType == 10) {
                    ((LinearLayout) view.findViewById(R.id.llDropDown)).setOnClickListener(new MultiChoiceClickListener(multiChoiceHolder, checkpoint, position));
                } else {
                    ((LinearLayout) view.findViewById(R.id.llDropDown)).setOnClickListener(null);
                }
            }
            // The drop-down row is passed as the input view, so its enabled state set earlier from
            // editable alone can be changed by the viewStatus rule.
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            TextView tvQuestion = (TextView) view.findViewById(R.id.tvQuestion);
            Intrinsics.checkNotNullExpressionValue(tvQuestion, "tvQuestion");
            LinearLayout llDropDown2 = (LinearLayout) view.findViewById(R.id.llDropDown);
            ImageView ivCamera = (ImageView) view.findViewById(R.id.ivCamera);
            Intrinsics.checkNotNullExpressionValue(ivCamera, "ivCamera");
            ImageView ivComment = (ImageView) view.findViewById(R.id.ivComment);
            Intrinsics.checkNotNullExpressionValue(ivComment, "ivComment");
            LinearLayout checkpointLLMulti = (LinearLayout) view.findViewById(R.id.checkpointLLMulti);
            Intrinsics.checkNotNullExpressionValue(checkpointLLMulti, "checkpointLLMulti");
            bindCheckpointViews(this, context, tvQuestion, llDropDown2, checkpoint, ivCamera, ivComment, position, checkpointLLMulti);
        }
    }
    /**
     * Shared by the item, rating, input, date, date-time and multi-choice branches. The order of
     * steps matters. The comment and picture flags are computed from the chosen option before the
     * icons are drawn, because the icon tints read those flags. The enabled state comes last, so
     * it overrides earlier enabling in the branches. The method changes the checkpoint's flags as
     * a side effect of binding.
     */
    public static final void bindCheckpointViews(final CheckpointAdapter checkpointAdapter, Context context,
                                                  TextView question, View input, Checkpoint checkpoint, ImageView ivCamera,
                                                  ImageView ivComment, int position, LinearLayout parentLayout) {
        CheckpointResponse checkpointResponse = checkpoint.getCheckpointResponse();
        // these checkpoints show a Bluetooth, OCR or gauge icon in place of the camera
        boolean isBluetooth = (Intrinsics.areEqual(checkpoint.getTenantUid(), "elgi")) && (Intrinsics.areEqual(checkpoint.getUuid(), "1610434304"));
        boolean isOcr = (Intrinsics.areEqual(checkpoint.getTenantUid(), "elgi")) && (Intrinsics.areEqual(checkpoint.getUuid(), "1610434305"));
        boolean isGauge = (Intrinsics.areEqual(checkpoint.getTenantUid(), "elgi")) && (Intrinsics.areEqual(checkpoint.getUuid(), "1610434306"));
        // Only a mandatory value of exactly 1 counts. Null, 0 or any other number leaves the row
        // non-mandatory.
        boolean isMandatory = false;
        if (checkpoint.getMandatory() != null) {
            Integer mandatory = checkpoint.getMandatory();
            if (mandatory != null && mandatory == 1) {
                isMandatory = true;
            }
        }
        // Mandatory rows get a red background unless their tenant uid equals the excluded one
        // below. The question is prefixed with "*", so "Oil level" becomes "*Oil level" and a null
        // short question becomes "*".
        if (isMandatory) {
            if (!Intrinsics.areEqual(checkpoint.getTenantUid(), "lots")) {
                parentLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_et_red));
            }
            question.setText(StringHelpers.builderOf("*").append(checkpoint.getShortQuestion() != null ? checkpoint.getShortQuestion() : "").toString());
        } else {
            // The background is cleared so a recycled row does not keep the red highlight of a
            // mandatory checkpoint shown before.
            parentLayout.setBackground(null);
            String shortQuestion = checkpoint.getShortQuestion();
            question.setText(shortQuestion == null ? "" : shortQuestion);
        }

        // With no chosen option, neither a comment nor a picture is flagged as required.
        String optionUid = checkpointResponse == null ? null : checkpointResponse.getOptionUid();
        if (optionUid == null) {
            checkpoint.setCommentFlag(false);
            checkpoint.setPictureFlag(false);
        } else {
            // A rule string must be present before its rule object is read. The flag is set when
            // the rule's mandatory text contains the chosen optionUid, ignoring case. For example,
            // a mandatory text of "a1,b2" with optionUid "B2" sets the flag.
            String commentRule = checkpoint.getCommentRule();
            if (commentRule == null || commentRule.length() == 0)
                checkpoint.setCommentFlag(false);
            else {
                CommentAndPictureRule commentAndPictureRule = checkpoint.getCommentRuleDTO();
                String commentMandatory = commentAndPictureRule != null ? commentAndPictureRule.getMandatory() : null;
                checkpoint.setCommentFlag(commentMandatory != null && commentMandatory.length() != 0
                                && StringsKt.contains(commentAndPictureRule.getMandatory(), optionUid, true));
            }
            String pictureRule = checkpoint.getPictureRule();
            if (pictureRule == null || pictureRule.length() == 0)
                checkpoint.setPictureFlag(false);
            else {
                CommentAndPictureRule commentAndPictureRule = checkpoint.getPictureRuleDTO();
                String pictureMandatory = commentAndPictureRule != null ? commentAndPictureRule.getMandatory() : null;
                checkpoint.setPictureFlag(pictureMandatory != null && pictureMandatory.length() != 0
                                && StringsKt.contains(commentAndPictureRule.getMandatory(), optionUid, true));
            }
        }

        // With an empty comment, the outline icon turns red when a comment is required and
        // otherwise has its tint removed. A non-empty comment shows the filled icon in accent
        // colour and clears the flag, because the requirement is met.
        if (checkpoint.getCommentVisible() != null) {
            Integer commentVisible = checkpoint.getCommentVisible();
            Intrinsics.checkNotNull(commentVisible);
            if (commentVisible > 0) {
                ivComment.setVisibility(View.VISIBLE);
                String comment = checkpointResponse != null ? checkpointResponse.getComment() : null;
                if (comment == null || comment.length() == 0) {
                    ivComment.setImageResource(R.drawable.comment_no_fill);
                    if (checkpoint.getCommentFlag()) {
                        ViewUtils.setTintColor(ivComment, R.color.pressed_red );
                    } else {
                        // The tint is cleared explicitly because a recycled icon may still carry
                        // the red tint of another checkpoint. The drawable exists because
                        // setImageResource has just been called.
                        ivComment.getDrawable().setTintList(null);
                    }
                } else {
                    ivComment.setImageResource(R.drawable.comment_fill);
                    ViewUtils.setTintColor(ivComment, R.color.colorAccent);
                    checkpoint.setCommentFlag(false);
                }
                // CommentClickListener gets the adapter, the input view, the checkpoint and the
                // position.
                ivComment.setOnClickListener(new CommentClickListener(checkpointAdapter, input, checkpoint, position));
            } else
                ivComment.setVisibility(View.GONE);
        } else
            ivComment.setVisibility(View.GONE);

        // The camera icon shows only for pictureVisible above 0. A value of 2 swaps in the
        // add-a-photo icon. With a stored picture, that icon is tinted accent, and with no picture
        // it turns red only when a picture is required.
        if (checkpoint.getPictureVisible() != null) {
            Integer pictureVisible = checkpoint.getPictureVisible();
            if (pictureVisible != null && pictureVisible > 0) {
                ivCamera.setVisibility(View.VISIBLE);
                String picture = checkpointResponse != null ? checkpointResponse.getPicture() : null;
                if (picture == null || picture.length() == 0) {
                    ivCamera.setImageResource(R.drawable.camera_no_fill);
                    if (pictureVisible == 2) {
                        ivCamera.setImageResource(R.drawable.ic_add_a_photo);
                    }
                    if (checkpoint.getPictureFlag()) {
                        ViewUtils.setTintColor(ivCamera, R.color.pressed_red );
                    } else {
                        ivCamera.getDrawable().setTintList(null);
                    }
                } else {
                    ivCamera.setImageResource(R.drawable.camera_fill);
                    // A stored picture meets any picture requirement, so the flag is cleared.
                    checkpoint.setPictureFlag(false);
                    if (pictureVisible == 2) {
                        ivCamera.setImageResource(R.drawable.ic_add_a_photo);
                        ViewUtils.setTintColor(ivCamera, R.color.colorAccent);
                    }
                }
                // These replacements come after the steps above, so they override the icon those
                // steps chose.
                if (isBluetooth) {
                    ivCamera.setImageResource(R.drawable.ic_bluetooth);
                } else if (isOcr) {
                    ivCamera.setImageResource(R.drawable.icon_ocr);
                } else if (isGauge) {
                    ivCamera.setImageResource(R.drawable.ic_gauge_icon);
                }
                // This CheckpointClickListener is the same-package class. It gets the adapter, the
                // input view, the three special-icon tests, the checkpoint, the position and the
                // context.
                ivCamera.setOnClickListener(
                        new CheckpointClickListener(
                                checkpointAdapter,
                                input,
                                isBluetooth,
                                checkpoint,
                                position,
                                context,
                                isOcr,
                                isGauge
                        )
                );
            } else
                ivCamera.setVisibility(View.GONE);
        } else
            ivCamera.setVisibility(View.GONE);

        // This block runs last for the camera, the comment icon and the input, so its result is
        // final. For example, editable true with viewStatusMode true and viewStatus 1 disables all
        // three. Without viewStatusMode, editable alone decides.
        if (checkpointAdapter.viewStatusMode) {
            if (checkpointResponse != null) {
                ivCamera.setEnabled(checkpointAdapter.editable && checkpointResponse.getViewStatus() != null
                        && checkpointResponse.getViewStatus() == 0);
                ivComment.setEnabled(checkpointAdapter.editable && checkpointResponse.getViewStatus() != null
                        && checkpointResponse.getViewStatus() == 0);
                // input can be null, because some branches pass findViewById results without
                // checking them. Such calls skip only the input's own state.
                if (input != null)
                    input.setEnabled(checkpointAdapter.editable && checkpointResponse.getViewStatus() != null
                            && checkpointResponse.getViewStatus() == 0);
            } else {
                ivCamera.setEnabled(false);
                ivComment.setEnabled(false);
                if (input != null)
                    input.setEnabled(false);
            }
        } else {
            ivCamera.setEnabled(checkpointAdapter.editable);
            ivComment.setEnabled(checkpointAdapter.editable);
            if (input != null)
                input.setEnabled(checkpointAdapter.editable);
        }
    }
}
