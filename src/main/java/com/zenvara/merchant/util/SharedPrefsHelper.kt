/*
 * Extension functions that let a SharedPreferences instance back a delegated Boolean, Int or
 * String property. Each hands the preferences, key, default, and matching getter and Editor putter
 * to PrefDelegate.
 */
package com.zenvara.merchant.util

import android.content.SharedPreferences
import prefs.PrefDelegate
import kotlin.properties.ReadWriteProperty

fun SharedPreferences.boolean(
        key: String,
        defaultValue: Boolean = false
): ReadWriteProperty<Any, Boolean> = PrefDelegate(this, key, defaultValue, SharedPreferences::getBoolean, SharedPreferences.Editor::putBoolean)

fun SharedPreferences.int(
        key: String,
        defaultValue: Int = 0
): ReadWriteProperty<Any, Int> = PrefDelegate(this, key, defaultValue, SharedPreferences::getInt, SharedPreferences.Editor::putInt)

fun SharedPreferences.string(
        key: String,
        defaultValue: String = ""
): ReadWriteProperty<Any, String> = PrefDelegate(this, key, defaultValue, { sh, k, def -> sh.getString(k, def)!! }, SharedPreferences.Editor::putString)
