/*
 * Wraps a ViewPager so that horizontal drags in one chosen direction are refused. Both touch entry
 * points first pass each event through filterTouch. filterTouch records the x of ACTION_DOWN and
 * compares the x of each later ACTION_MOVE against it.
 */
package com.zenvara.merchant.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.zenvara.merchant.ext.dpToPx

class BlockSwipeViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    companion object {
        /**
         * Drags of up to 1 dp, converted to pixels, never count as a swipe in either direction.
         */
        val swipeThresholdPx = dpToPx(1)
    }

    enum class DIRECTION {
        LEFT, RIGHT, NONE
    }

    private var touchStartX = 0f

    /**
     * Callers may change this at any time; NONE lets every move through.
     */
    var blockDirection = DIRECTION.NONE

    // Returns false when a horizontal swipe goes in the blocked direction.
    private fun filterTouch(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            touchStartX = event.x
            return true
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            try {
                if (blockDirection == DIRECTION.NONE) {
                    return true
                }

                // Example: DOWN at x=100 and MOVE at x=140 give +40, which is past the threshold,
                // so with LEFT the move is refused; a drag towards smaller x still passes.
                if (event.x - touchStartX > swipeThresholdPx && blockDirection == DIRECTION.LEFT) {
                    return false
                }
                if (event.x - touchStartX < -swipeThresholdPx && blockDirection == DIRECTION.RIGHT) {
                    return false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return true
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // The && short-circuits, so a refused event never reaches ViewPager's own handling.
        return filterTouch(event) && super.onInterceptTouchEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return filterTouch(event) && super.onTouchEvent(event)
    }
}
