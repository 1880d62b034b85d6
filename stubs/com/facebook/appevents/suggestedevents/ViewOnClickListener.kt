// Stand-in for the Facebook SDK (com.facebook.appevents.suggestedevents.ViewOnClickListener): a plain replacement for the sign-in and app-events
// service, which can't be had here; only the members the app calls.
package com.facebook.appevents.suggestedevents

import android.view.View

/** Wraps a view's click listener so that each click is recorded under the activity's name. */
class ViewOnClickListener private constructor(
    private val base: View.OnClickListener?,
    private val activityName: String
) : View.OnClickListener {

    override fun onClick(v: View) {
        base?.onClick(v)
        // The Facebook SDK then predicts and logs a suggested event; this stub only appends the
        // activity name and view text to clicks.
        synchronized(clicks) { clicks.add(activityName + ":" + SuggestedEventViewHierarchy.getTextOfViewRecursively(v)) }
    }

    companion object {
        @JvmField
        val clicks = ArrayList<String>()

        fun attachListener(hostView: View, rootView: View, activityName: String) {
            val key = rootView.hashCode()
            if (hostView.getTag(key) != null) return
            val existing = try {
                val info = View::class.java.getDeclaredMethod("getListenerInfo").apply { isAccessible = true }.invoke(hostView)
                info?.javaClass?.getDeclaredField("mOnClickListener")?.apply { isAccessible = true }?.get(info) as View.OnClickListener?
            } catch (e: Exception) {
                null
            }
            hostView.setTag(key, activityName)
            hostView.setOnClickListener(ViewOnClickListener(existing, activityName))
        }
    }
}
