package com.zenvara.merchant

import android.animation.Animator
import android.view.View

// Listener used by `OrderActivity.setLoading` that hides the loader view
// when the animation ends and loading is not shown.
class SetLoadingOnEndListener(
    private val show: Boolean,
    private val activity: OrderActivity,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationCancel(animator: Animator) {}
    /**
     * The loader is hidden only after the animation ends, so a fade-out stays visible; showing is
     * the start listener's job.
     */
    override fun onAnimationEnd(animator: Animator) {
        if (!show) {
            activity.binding.vLoader.root.visibility = View.GONE
        }
    }
}
