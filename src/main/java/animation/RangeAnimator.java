/*
 * Animates a one-dimensional range held in a shared RectState, using two chained integer
 * animations inside an AnimatorSet. updateRange is the entry point. When the center, radius or
 * direction differ from the stored ones, it rebuilds the set, resets the range, and chains a child
 * that moves one edge followed by one that moves the other. Each child's updates pass through
 * updateRectState, which writes the value into the range and pushes it to the listener.
 * setProgress seeks the children by hand, spending one overall play time across them in order.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.List;

import controller.ValueController;
import handler.ValueUpdateHandler;
import value.RectState;

public class RangeAnimator extends AnimatorBase<AnimatorSet> {

    /**
     * Center, radius and direction of the last built animation, which isChanged compares new
     * arguments against.
     */
    public int centerX;

    public int centerY;

    public int startValue;

    public int endValue;

    public int radius;

    public boolean reversed;

    /**
     * The same RectState instance is mutated by both child animators and handed to the listener on
     * every update, so receivers see one object change rather than fresh copies.
     */
    public RectState range = new RectState();

    public RangeAnimator(ValueController.UpdateListener listener) {
        super(listener);
    }

    @Override
    public AnimatorSet createAnimator() {
        AnimatorSet animator = new AnimatorSet();
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        return animator;
    }

    /**
     * With centerX 100, centerY 40 and radius 10 this gives (90, 30, 110, 50), and reversed gives
     * (110, 50, 90, 30).
     */
    public Bounds computeBounds(boolean reversed) {
        int x1;
        int y1;
        int x2;
        int y2;
        if (!reversed) {
            x1 = centerX - radius;
            y1 = centerY - radius;
            x2 = centerX + radius;
            y2 = centerY + radius;
        }
        else {
            x1 = centerX + radius;
            y1 = centerY + radius;
            x2 = centerX - radius;
            y2 = centerY - radius;
        }
        return new Bounds(x1, y1, x2, y2);
    }

    public ValueAnimator createRangeAnimator(int startValue, int endValue, long duration, boolean isStart, RectState state) {
        ValueAnimator animator = ValueAnimator.ofInt(startValue, endValue);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener((v) -> {
            RangeAnimator.this.updateRectState(v, state, isStart);
        });
        return animator;
    }

    /**
     * For a non-reversed range, the child built with isStart false writes rectStart and the one
     * with isStart true writes rectEnd; reversed swaps them. The listener must be a
     * ValueUpdateHandler, or the cast throws.
     */
    protected void updateRectState(ValueAnimator animator, RectState state, boolean isStart) {
        int value = (Integer) animator.getAnimatedValue();
        // Which edge an animator moves depends on the direction.
        if (reversed) {
            if (!isStart) {
                state.rectEnd = value;
            }
            else {
                state.rectStart = value;
            }
        }
        else {
            if (!isStart) {
                state.rectStart = value;
            }
            else {
                state.rectEnd = value;
            }
        }
        if (listener != null) {
            ((ValueUpdateHandler) listener).onValueUpdated(state);
        }
    }

    @Override
    public RangeAnimator setDuration(long duration) {
        this.duration = duration;
        Animator current = animator;
        // Only a plain ValueAnimator takes the new duration at once. An AnimatorSet is left as it
        // is, and the stored value is split across its children the next time updateRange
        // rebuilds.
        if (current instanceof ValueAnimator) {
            current.setDuration(duration);
        }
        return this;
    }

    public boolean isChanged(int centerX, int centerY, int radius, boolean reversed) {
        if (this.centerX != centerX) {
            return true;
        }
        if (this.centerY != centerY) {
            return true;
        }
        if (this.radius != radius) {
            return true;
        }
        if (this.reversed != reversed) {
            return true;
        }
        return false;
    }

    @Override
    public RangeAnimator setProgress(float progress) {
        if (animator == null) {
            return this;
        }
        // The overall time is spent child by child. With duration 400, two 200 ms children and
        // progress 0.75, the first is set to 200 and the second to 100. At 0.25 the first gets 100
        // and the second 0.
        long totalDuration = (long) (progress * (float) duration);
        List<Animator> set = ((AnimatorSet) animator).getChildAnimations();
        for (Animator a : set) {
            ValueAnimator animator = (ValueAnimator) a;
            long childDuration = animator.getDuration();
            if (totalDuration <= childDuration) {
                childDuration = totalDuration;
            }
            animator.setCurrentPlayTime(childDuration);
            totalDuration -= childDuration;
        }
        return this;
    }

    public RangeAnimator updateRange(int centerX, int centerY, int radius, boolean reversed) {
        if (isChanged(centerX, centerY, radius, reversed)) {
            animator = createAnimator();
            this.centerX = centerX;
            this.centerY = centerY;
            this.radius = radius;
            this.reversed = reversed;
            // The reset values come from centerX whatever the direction, so each rebuild starts
            // from the full span before the children move its edges.
            startValue = centerX - radius;
            endValue = centerX + radius;

            range.rectStart = startValue;
            range.rectEnd = endValue;

            // Integer halving drops an odd millisecond: a duration of 401 gives two 200 ms
            // children.
            long halfDuration = duration / 2;
            Bounds bounds = computeBounds(reversed);
            ValueAnimator start = createRangeAnimator(bounds.x1, bounds.y1, halfDuration, false, range);
            ValueAnimator end = createRangeAnimator(bounds.x2, bounds.y2, halfDuration, true, range);
            animator.playSequentially(start, end);
        }
        return this;
    }

    public class Bounds {
        public final int x1;
        public final int y1;
        public final int x2;
        public final int y2;

        public Bounds(int x1, int y1, int x2, int y2) {
            this.x1 = x1;
            this.y1 = y1;
            this.x2 = x2;
            this.y2 = y2;
        }
    }
}
