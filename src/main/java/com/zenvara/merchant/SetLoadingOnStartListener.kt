package com.zenvara.merchant

import android.animation.Animator
import android.view.View

// Listener used by `OrderActivity.setLoading` that shows the loader view
// when the animation starts and loading is shown.
class SetLoadingOnStartListener(
    private val show: Boolean,
    private val activity: OrderActivity,
) : Animator.AnimatorListener {
    /**
     * Made visible as the animation starts, so a fade-in can be seen; hiding is left to the end
     * listener.
     */
    override fun onAnimationStart(animator: Animator) {
        if (show) {
            activity.binding.vLoader.root.visibility = View.VISIBLE
        }
    }

    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {}
    override fun onAnimationCancel(animator: Animator) {}
}
