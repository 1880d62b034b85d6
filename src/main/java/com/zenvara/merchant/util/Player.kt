/*
 * Plays order alert sounds, and plays them only while holding audio focus. Each play method stores
 * a closure in pendingAction that replaces the current MediaPlayer, then asks for focus. A granted
 * request runs the closure at once. A delayed grant, or regaining focus after a transient loss,
 * runs it later from onAudioFocusChange. Focus losses pause playback, and shared flags guarded by
 * lock record whether to resume. Callers end playback with release, which stops the player, gives
 * up focus and frees the player.
 */
package com.zenvara.merchant.util

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build

class Player(private val context: Context) : AudioManager.OnAudioFocusChangeListener {
    private var mediaPlayer: MediaPlayer? = null
    // Set when the focus request was answered with a delayed grant.
    private var focusDelayed = false
    // Set when playback was paused by a transient focus loss.
    private var resumeOnFocusGain = false
    /**
     * Kept so abandonFocus on API 26 and newer can hand the same request object back to the
     * platform.
     */
    private var focusRequest: AudioFocusRequest? = null
    /**
     * Guards focusDelayed and resumeOnFocusGain between requestFocus and the focus callback.
     */
    private val lock = Any()
    /**
     * The last playback asked for. It is kept so it can run later, when focus arrives after a
     * delay or comes back after a transient loss.
     */
    private var pendingAction: (() -> Unit)? = null

    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            // Permanent loss clears both flags so a later gain does not start the sound again.
            AudioManager.AUDIOFOCUS_LOSS -> {
                synchronized(lock) {
                    resumeOnFocusGain = false
                    focusDelayed = false
                }
                mediaPlayer?.pause()
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                synchronized(lock) {
                    // Remembers whether sound was actually playing, so the next gain resumes it
                    // only in that case.
                    resumeOnFocusGain = mediaPlayer?.isPlaying ==
                            true
                    focusDelayed = false
                }
                mediaPlayer?.pause()
            }

            // Pauses instead of lowering the volume, in line with setWillPauseWhenDucked(true),
            // which makes the system send this event rather than duck the player itself.
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                synchronized(lock) {
                    resumeOnFocusGain = mediaPlayer?.isPlaying ==
                            true
                    focusDelayed = false
                }
                mediaPlayer?.pause()
            }

            // Resuming runs pendingAction, which builds a new player, so the sound restarts from
            // the beginning rather than from where it paused.
            AudioManager.AUDIOFOCUS_GAIN -> {
                val shouldResume = synchronized(lock) {
                    val resume = focusDelayed || resumeOnFocusGain
                    focusDelayed = false
                    resumeOnFocusGain = false
                    resume
                }
                if (shouldResume) {
                    pendingAction?.invoke()
                }
            }
        }
    }

    private fun requestFocus(onGranted: () -> Unit) {
        // Without an audio manager, the method returns and nothing plays.
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager? ?: return
        val result: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val attributes = AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(
                AudioAttributes.USAGE_GAME
            ).build()
            // setFocusGain replaces the gain type given to the builder, so focus is requested as
            // transient with ducking allowed. Accepting delayed focus lets the request return
            // DELAYED instead of FAILED.
            focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).setAudioAttributes(attributes).apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) setForceDucking(false)
            }.setFocusGain(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK).setAcceptsDelayedFocusGain(true).setWillPauseWhenDucked(true).setOnAudioFocusChangeListener(
                this
            ).build()
            result = audioManager.requestAudioFocus(focusRequest!!)
        } else
            @Suppress("DEPRECATION") run {
                // Versions below API 26 ask for plain focus on the music stream; this call has no
                // delayed result.
                result = audioManager.requestAudioFocus(
                    this,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN
                )
            }
        when (result) {
            // The playback closure runs right away while holding the lock.
            AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> synchronized(lock) { onGranted() }
            // Playback waits; onAudioFocusChange runs pendingAction when AUDIOFOCUS_GAIN arrives.
            AudioManager.AUDIOFOCUS_REQUEST_DELAYED -> synchronized(lock) {
                focusDelayed =
                    true
            }

            // Nothing plays, and no flag is set to play later.
            AudioManager.AUDIOFOCUS_REQUEST_FAILED -> {
            }
        }
    }

    private fun abandonFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // No request has been built yet, so there is no focus to give up.
            val req = focusRequest ?: return
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager? ?: return
            audioManager.abandonAudioFocusRequest(req)
        } else
            @Suppress("DEPRECATION") run {
                val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager? ?: return
                audioManager.abandonAudioFocus(this)
            }
    }

    /**
     * The sound loops, so its completion listener does not fire, and focus is held until release
     * is called.
     */
    fun playNewOrder() {
        // Stops and releases any player still there before the new player replaces it.
        pendingAction = {
            mediaPlayer?.apply { try { stop() } catch (_: Exception) {}; release() }
            mediaPlayer = MediaPlayer().apply {
                setDataSource(context, Uri.parse(Notifications.SOUND_NORMAL_ORDER))
                isLooping = true
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build()
                )
                setOnCompletionListener {
                    abandonFocus()
                }
                // Preparing runs in the background; the prepared listener starts playback once the
                // source is ready.
                prepareAsync()
                setOnPreparedListener { start() }
            }
        }
        requestFocus(pendingAction!!)
    }

    /**
     * The cancel sound plays once; on completion, the listener gives up audio focus.
     */
    fun playCanceledOrder() {
        pendingAction = {
            mediaPlayer?.apply { try { stop() } catch (_: Exception) {}; release() }
            mediaPlayer = MediaPlayer().apply {
                setDataSource(context, Uri.parse(Notifications.SOUND_CANCEL_ORDER))
                isLooping = false
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build()
                )
                setOnCompletionListener {
                    abandonFocus()
                }
                prepareAsync()
                setOnPreparedListener { start() }
            }
        }
        requestFocus(pendingAction!!)
    }

    /**
     * Stops first, then gives up focus, then frees the player and clears the reference, so the
     * play methods later build a new player. pendingAction is kept.
     */
    fun release() {
        try { mediaPlayer?.stop() } catch (_: Exception) {}
        abandonFocus()
        mediaPlayer?.release(); mediaPlayer = null
    }

    fun isSilentMode(): Boolean {
        // Returns false when no audio manager is available.
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return false
        return audioManager.ringerMode == AudioManager.RINGER_MODE_SILENT
    }

    fun isVibrateMode(): Boolean {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return false
        return audioManager.ringerMode == AudioManager.RINGER_MODE_VIBRATE
    }

}
