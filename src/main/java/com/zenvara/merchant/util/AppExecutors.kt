/*
 * Holds app-wide executors: a single background thread that runs disk tasks one at a time in
 * submission order, a pool of three threads for network work, and a main-thread executor. All
 * three are created once, when the object is first used.
 */
package com.zenvara.merchant.util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object AppExecutors {

    private val diskIOExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    private val mainExecutor = MainThreadExecutor()
    private val networkIOExecutor: ExecutorService = Executors.newFixedThreadPool(3)

    fun getDiskIO(): Executor {
        return diskIOExecutor
    }

    fun getMain(): Executor {
        return mainExecutor
    }

    fun getNetworkIO(): Executor {
        return networkIOExecutor
    }

    class MainThreadExecutor : Executor {
        private val handler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            handler.post(command)
        }
    }
}
