/*
 * Base activity that keeps the screen on and sets up analytics with the app's address id as user
 * id. It also offers shared helpers: a lazily inflated progress overlay that fades in and out,
 * animated count badges, and pass-through methods to the application's bus. isLoading reads back
 * the overlay's visibility, so it tracks what setLoading last set.
 */
package com.zenvara.merchant

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import androidx.annotation.Size
import com.zenvara.merchant.listeners.AAnimatorListener
import com.zenvara.merchant.views.ATextView
import com.google.firebase.analytics.FirebaseAnalytics

open class AllsetActivity : BaseActivity() {

	lateinit var firebaseAnalytics: FirebaseAnalytics

	/**
	 * The size annotation is a lint hint only; events are logged with no parameters.
	 */
	fun registerAnalyticsEvent(@Size(max = 40, min = 1) event: String) {
		firebaseAnalytics.logEvent(event, null)
	}

	fun setLoading(isLoading: Boolean, animate: Boolean) {
		// The first call replaces the stub with its layout; later calls find no stub, so inflation
		// happens once.
		findViewById<ViewStub?>(R.id.progress_view_stub)?.inflate()
		// If the layout has no overlay, the call does nothing.
		val progress = findViewById<View?>(R.id.progress_view) ?: return
		progress.setOnClickListener(null)
		if (!animate) {
			progress.visibility = if (isLoading) View.VISIBLE else View.GONE
		} else {
			if (isLoading && progress.visibility != View.VISIBLE)
				progress.visibility = View.VISIBLE
			// Fades alpha from 0 to 1 when showing and from 1 to 0 when hiding; for example,
			// setLoading(false, true) fades out, then the end listener sets GONE.
			ObjectAnimator.ofFloat(progress, "alpha", *floatArrayOf((if (isLoading) 0 else 1).toFloat(), (if (isLoading) 1 else 0).toFloat())).apply {
				interpolator = DecelerateInterpolator()
				addListener(object : AAnimatorListener() {
					override fun onAnimationEnd(animation: Animator) {
						if (!isLoading)
							progress.visibility = View.GONE
					}
				})
				start()
			}
		}
	}

	/**
	 * Count 3 on a hidden badge shows it with pop and no pimp. Count 5 on a shown badge updates
	 * the text and plays pimp. Count 0 on a shown badge plays disappear and hides it.
	 */
	fun updateIndicator(indicator: ATextView, count: Int) {
		if (count > 0) {
			var isNew = false
			if (indicator.visibility != View.VISIBLE) {
				indicator.visibility = View.VISIBLE
				indicator.startAnimation(AnimationUtils.loadAnimation(this, R.anim.pop))
				isNew = true
			}
			indicator.text = count.toString()
			if (!isNew)
				indicator.startAnimation(AnimationUtils.loadAnimation(this, R.anim.pimp))
		} else if (indicator.visibility == View.VISIBLE) {
			indicator.startAnimation(AnimationUtils.loadAnimation(this, R.anim.disappear))
			indicator.visibility = View.GONE
		}
	}

	fun updateIndicatorFeedback(indicator: ATextView) {
		// Same badge logic as updateIndicator, but nothing happens while the unseen and last seen
		// counts are equal.
		if (app.notSeenFeedback != app.lastSeenFeedback) {
			if (app.notSeenFeedback > 0) {
				var isNew = false
				if (indicator.visibility != View.VISIBLE) {
					indicator.visibility = View.VISIBLE
					indicator.startAnimation(AnimationUtils.loadAnimation(this, R.anim.pop))
					isNew = true
				}
				indicator.text = app.notSeenFeedback.toString()
				if (!isNew)
					indicator.startAnimation(AnimationUtils.loadAnimation(this, R.anim.pimp))
			} else if (indicator.visibility == View.VISIBLE) {
				indicator.startAnimation(AnimationUtils.loadAnimation(this, R.anim.disappear))
				indicator.visibility = View.GONE
			}
		}
	}

	/**
	 * False before the overlay is first inflated.
	 */
	val isLoading: Boolean
		get() {
			val progress = findViewById<View?>(R.id.progress_view)
			return progress != null && progress.visibility == View.VISIBLE
		}

	fun setLoading(isLoading: Boolean) {
		setLoading(isLoading, true)
	}

	/**
	 * The cast throws if the application is not an AApp.
	 */
	val app: AApp
		get() = application as AApp

	fun post(event: Any) {
		app.bus.post(event)
	}

	fun register(`object`: Any) {
		app.bus.register(`object`)
	}

	fun unregister(`object`: Any) {
		// Any exception from the bus is caught and dropped, so callers never see it.
		try {
			app.bus.unregister(`object`)
		} catch (e: Exception) {
		}

	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
		firebaseAnalytics = FirebaseAnalytics.getInstance(this)
		firebaseAnalytics.setUserId(app.addressId.toString())
	}
}
