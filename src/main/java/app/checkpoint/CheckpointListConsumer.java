/*
 * Handles a loaded list of checkpoints for the presenter. It stores the full list in
 * allCheckpoints and keeps those with no display expression in visibleCheckpoints. For each
 * visible checkpoint with a predicate it runs the display rules, then parses rule JSON over the
 * visible list and hands that list to the view. An empty input, or a list where every checkpoint
 * has a display expression, shows the empty state instead, and visibleCheckpoints is left as it
 * was.
 */
package app.checkpoint;

import kotlin.jvm.internal.Intrinsics;

import com.valbelix.qinspect.model.latestconfig.Checkpoint;
import com.valbelix.qinspect.ui.inspection.checkpoint.CheckpointPresenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class CheckpointListConsumer<T> implements Consumer {
    public final CheckpointPresenter receiver;

    public CheckpointListConsumer(CheckpointPresenter receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void accept(Object o) {
        Collection it = (List) o;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (!it.isEmpty()) {
            // The list is copied, so later changes to allCheckpoints don't touch the emitted list.
            this.receiver.allCheckpoints = new ArrayList(it);
            Iterable $receiver$iv = this.receiver.allCheckpoints;
            Collection destination$iv$iv = new ArrayList();
            // Keep only checkpoints without a display expression
            for (Object element$iv$iv : $receiver$iv) {
                String displayExpr = ((Checkpoint) element$iv$iv).getDisplayExpr();
                // A null or zero-length expression counts as absent; with 7 checkpoints of which 2
                // have expressions, 5 stay visible.
                if (displayExpr == null || displayExpr.length() == 0) {
                    destination$iv$iv.add(element$iv$iv);
                }
            }
            List list = (List) destination$iv$iv;
            if (list.isEmpty()) {
                CheckpointView view = this.receiver.getView();
                if (view != null) {
                    view.showEmptyState();
                }
            } else {
                this.receiver.visibleCheckpoints = new ArrayList(list);
                if (this.receiver.visibleCheckpoints.isEmpty()) {
                    CheckpointView view2 = this.receiver.getView();
                    if (view2 != null) {
                        view2.showEmptyState();
                    }
                } else {
                    // The loop runs over a copy, so any change evaluateDisplayRules makes to
                    // visibleCheckpoints does not disturb the iteration.
                    for (Checkpoint checkpoint : new ArrayList<Checkpoint>(this.receiver.visibleCheckpoints)) {
                        // A checkpoint whose predicate is null is skipped, because the inner check
                        // can't equal 1; any non-null predicate reaches evaluateDisplayRules.
                        if (checkpoint.getPredicate() == null) {
                            Integer predicate = checkpoint.getPredicate();
                            if (predicate == null || predicate != 1) {
                                continue;
                            }
                        }
                        this.receiver.evaluateDisplayRules(checkpoint);
                    }
                    CheckpointPresenter checkpointPresenter = this.receiver;
                    // Rule parsing runs after every display rule has been evaluated and before the
                    // list is shown.
                    checkpointPresenter.parseRuleJson(checkpointPresenter.visibleCheckpoints);
                    CheckpointView view3 = this.receiver.getView();
                    if (view3 != null) {
                        view3.showCheckpoints(this.receiver.visibleCheckpoints);
                    }
                    // The image buttons are set up only above five items: 6 visible checkpoints
                    // trigger it, 5 do not.
                    if (this.receiver.visibleCheckpoints.size() > 5) {
                        CheckpointView view4 = this.receiver.getView();
                        if (view4 != null) {
                            view4.setupImageButtons();
                        }
                    }
                }
            }
        } else {
            CheckpointView view5 = this.receiver.getView();
            if (view5 != null) {
                view5.showEmptyState();
            }
        }
    }
}
