/*
 * An all-empty Animation.AnimationListener, so subclasses override only the callbacks they use.
 */
package com.zenvara.merchant.listeners;

import android.view.animation.Animation;

/** A view-animation listener that does nothing; subclasses override what they need. */
public class AAnimationListener implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
