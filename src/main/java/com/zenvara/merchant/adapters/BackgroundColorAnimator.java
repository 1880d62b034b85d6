/*
 * Animator update listener that turns each animated integer into the color of a shared
 * ColorDrawable and sets that drawable as a view's background.
 */
package com.zenvara.merchant.adapters;

import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RelativeLayout;

public final class BackgroundColorAnimator implements ValueAnimator.AnimatorUpdateListener {

  public final ColorDrawable colorDrawable;
  public final View targetView;

  public BackgroundColorAnimator(ColorDrawable colorDrawable, RelativeLayout view) {
    this.colorDrawable = colorDrawable;
    this.targetView = view;
  }

  @Override public final void onAnimationUpdate(ValueAnimator animator) {
    // The cast unboxes an Integer, so the animator must produce Integer values; any other value
    // type throws ClassCastException.
    colorDrawable.setColor((int) animator.getAnimatedValue());
    targetView.setBackground(colorDrawable);
  }
}
