/*
 * An all-empty Animator.AnimatorListener, so the fade listeners override only onAnimationEnd,
 * which Android also calls after a cancel.
 */
package com.zenvara.merchant.listeners;

import android.animation.Animator;

/** An animator listener that does nothing; subclasses override what they need. */
public class AAnimatorListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
