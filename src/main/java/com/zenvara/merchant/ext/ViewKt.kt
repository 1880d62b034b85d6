/*
 * Click debouncing and layout helpers for views. Each listener helper wraps the action in a
 * DebouncedOnClickListener with a default minInterval of 500, and the second overload passes the
 * clicked view on to the action.
 */
@file:JvmName("ViewKt")

package com.zenvara.merchant.ext

import android.view.View
import android.view.ViewGroup
import com.zenvara.merchant.views.DebouncedOnClickListener

/**
 * When only an action is given, Kotlin prefers this overload over the one below, because this one
 * does not need a default value.
 */
fun View.setDebouncedOnClickListener(action: () -> Unit) {
    setDebouncedOnClickListener(action, 500L)
}

fun View.setDebouncedOnClickListener(action: () -> Unit, minInterval: Long = 500L) {
    setOnClickListener(object : DebouncedOnClickListener(minInterval) {
        override fun onDebouncedClick(v: View) {
            action()
        }
    })
}

fun View.setDebouncedOnClickListener(action: (View?) -> Unit, minInterval: Long = 500L) {
    setOnClickListener(object : DebouncedOnClickListener(minInterval) {
        override fun onDebouncedClick(v: View) {
            action(v)
        }
    })
}

inline fun <reified T : ViewGroup.LayoutParams> View.layoutParams(block: T.() -> Unit) {
    // The block runs only when the current params are of type T, so null or any other type is
    // skipped silently, and nothing here calls requestLayout.
    if (layoutParams is T) block(layoutParams as T)
}

fun View.setPadding(value: Int) {
    setPadding(value, value, value, value)
}
