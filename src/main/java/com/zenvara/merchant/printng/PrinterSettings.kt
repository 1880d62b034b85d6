/*
 * Exposes printer preferences as mutable properties whose reads and writes are delegated to a
 * SharedPreferences store.
 */
package com.zenvara.merchant.printng

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.zenvara.merchant.util.boolean
import com.zenvara.merchant.util.int
import com.zenvara.merchant.util.string

data class PrinterSettings(val sharedPreferences: SharedPreferences) {

    /**
     * Uses the app's default preferences file, so every instance built from a Context sees the
     * same stored values.
     */
    constructor(context: Context) : this(PreferenceManager.getDefaultSharedPreferences(context))
    var printingSizePx by sharedPreferences.int(key = "printingSizePx")
    var autoPrint by sharedPreferences.boolean(key = "autoPrint")
    /**
     * Only copiesCount and printingEnabled pass explicit defaults; the other properties take the
     * delegate helpers' own defaults.
     */
    var copiesCount by sharedPreferences.int("copiesCount", 1)
    var printerName by sharedPreferences.string(key = "printerName")
    var printerMac by sharedPreferences.string(key = "printerMac")
    var printingEnabled by sharedPreferences.boolean("printingEnabled", false)

}
