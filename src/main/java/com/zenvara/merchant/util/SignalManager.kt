/*
 * Chooses how to alert for new and canceled orders. In silent mode it does nothing, in vibrate
 * mode it vibrates, and otherwise it plays a sound through Player. release frees the player and
 * stops vibration.
 */
package com.zenvara.merchant.util

import android.content.Context

class SignalManager(context: Context) {

    private val vibrator = Vibrator(context)
    private val player = Player(context)

    fun startSignals() {
        if (player.isSilentMode()) {
            return
        }
        if (player.isVibrateMode()) {
            vibrator.vibrate()
        } else {
            player.playNewOrder()
        }
    }

    fun playCanceledOrder() {
        if (player.isSilentMode()) {
            return
        }
        if (player.isVibrateMode()) {
            vibrator.vibrate()
        } else {
            player.playCanceledOrder()
        }
    }

    fun release() {
        player.release()
        vibrator.stop()
    }
}
