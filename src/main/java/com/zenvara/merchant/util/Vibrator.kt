/*
 * Starts and cancels a repeating vibration built from VIBRATION_PATTERN. On API 26 and above it
 * uses a waveform VibrationEffect, and below that the deprecated pattern call. Repeat index 0
 * loops the pattern until stop cancels it.
 */
package com.zenvara.merchant.util

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import com.zenvara.merchant.VIBRATION_PATTERN

class Vibrator(private val context: Context) {

    fun vibrate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getVibrator()?.run {
                vibrate(VibrationEffect.createWaveform(VIBRATION_PATTERN, 0))
            }
        } else {
            @Suppress("DEPRECATION")
            getVibrator()?.run {
                vibrate(VIBRATION_PATTERN, 0)
            }
        }
    }

    /**
     * Returns null when the service is missing or not a Vibrator, so vibrate and stop then do
     * nothing.
     */
    private fun getVibrator(): android.os.Vibrator? {
        context.getSystemService(Context.VIBRATOR_SERVICE).let {
            if (it is android.os.Vibrator) return it
        }
        return null
    }

    fun stop() {
        getVibrator()?.cancel()
    }
}
