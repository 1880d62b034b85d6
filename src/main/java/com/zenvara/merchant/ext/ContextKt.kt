/*
 * Casts the application context to AApp, and throws ClassCastException for any other application
 * class.
 */
package com.zenvara.merchant.ext

import android.content.Context
import com.zenvara.merchant.AApp

fun Context.toApp(): AApp = applicationContext as AApp
