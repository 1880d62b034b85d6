/*
 * Window helpers for an activity: maximum screen brightness, status and navigation bar colours
 * from colour resources, typed access to window attributes, and a shortcut to the application
 * object. Each colour setter enables system bar background drawing before it sets the colour.
 */
package com.zenvara.merchant.ext

import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import com.zenvara.merchant.AApp

fun AppCompatActivity.setMaxScreenBrightness() {
    val layoutParams = window.attributes
    if (layoutParams is WindowManager.LayoutParams) {
        // 1f is the top of the 0..1 brightness range, and assigning the attributes back on the
        // next line makes the window apply it.
        layoutParams.screenBrightness = 1f
        window.attributes = layoutParams
    }
}

fun AppCompatActivity.setNavigationBarColor(@ColorRes colorRes: Int) {
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.navigationBarColor = resources.color(colorRes)
}

fun AppCompatActivity.setStatusBarColor(@ColorRes colorRes: Int) {
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = resources.color(colorRes)
}

fun AppCompatActivity.setSystemBarsColor(@ColorRes colorRes: Int) {
    setStatusBarColor(colorRes)
    setNavigationBarColor(colorRes)
}

inline fun <reified T : WindowManager.LayoutParams> Window.attributes(block: T.() -> Unit) {
    val params = attributes
    if (params is T) {
        // The block runs only when the attributes are of type T, and nothing is assigned back to
        // the window here.
        block.invoke(attributes as T)
    }
}

val AppCompatActivity.app: AApp get() = this.application.toApp()
