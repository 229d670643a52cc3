/*
 * Updates an ExpandIconView on each ValueAnimator frame: it copies the animated float into the
 * view, calls c(), calls d() with one reused ArgbEvaluator when j is set, then requests a redraw.
 */
package calendar.anim;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;

import com.shrikanthravi.collapsiblecalendarview.view.ExpandIconView;

public class ExpandIconAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final ExpandIconView view;
    public final ArgbEvaluator evaluator;

    public ExpandIconAnimator(ExpandIconView view) {
        this.view = view;
        evaluator = new ArgbEvaluator();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast assumes the animator produces Float values, and any other type throws
        // ClassCastException here.
        view.f = (float) valueAnimator.getAnimatedValue();
        view.c();
        if (view.j) {
            view.d(evaluator);
        }
        view.postInvalidateOnAnimation();
    }
}
