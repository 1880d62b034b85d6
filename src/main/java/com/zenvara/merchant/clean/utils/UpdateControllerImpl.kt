/*
 * Decides whether the installed app version is still supported and, if not, emits the update URL
 * through onNeedUpdate. Both coldStartCheck and check act immediately and then repost checkTask
 * every CHECK_INTERVAL, which forms a repeating loop. Network checks run in performCheck on the
 * background scope. check skips the network when the stored last_check is recent. A false resource
 * flag turns every check into a no-op.
 */
package com.zenvara.merchant.clean.utils

import android.content.Context
import android.os.Handler
import androidx.lifecycle.LiveData
import com.zenvara.merchant.R
import com.zenvara.merchant.clean.data.repository.KeyValueStorage
import com.zenvara.merchant.clean.domain.AppInteractor
import com.zenvara.merchant.clean.entity.Result
import com.zenvara.merchant.clean.entity.VersionData
import com.zenvara.merchant.isDebug
import java.io.File
import kotlin.math.abs
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UpdateControllerImpl(
    private val context: Context,
    dispatchers: DispatcherProvider,
    private val storage: KeyValueStorage,
    private val interactor: AppInteractor
) : UpdateController {

    companion object {
        const val VERSION_STORAGE_NAME = "version_storage"

        /**
         * Two minutes (120,000 ms) in debug builds, otherwise six hours (21,600,000 ms).
         */
        val CHECK_INTERVAL = if (isDebug) 2 * 60 * 1000L else 6 * 60 * 60 * 1000L

        /**
         * Deletes children depth-first and stops at the first failure. It returns true only when
         * the given file or directory itself was deleted, and false for null or a missing path.
         */
        fun deleteRecursively(file: File?): Boolean {
            var success = false

            if (file != null && file.isDirectory) {
                val children = file.list()

                if (children != null) {
                    for (index in children.indices) {
                        if (!deleteRecursively(File(file, children[index]))) return false
                    }
                }

                success = file.delete()
            } else if (file != null && file.isFile)
                success = file.delete()

            return success
        }
    }

    private var isEnabled: Boolean by Delegates.notNull()

    init {
        isEnabled = context.resources.getBoolean(R.bool.is_updates_enabled)
    }

    private val needUpdateSource = SingleLiveEvent<String>()
    override val onNeedUpdate: LiveData<String> = needUpdateSource

    /**
     * Set before launching and cleared when the coroutine ends, so a check that arrives while one
     * is in flight is dropped, not queued.
     */
    private var checking: Boolean = false

    private val job = Job()
    private val scope = CoroutineScope(dispatchers.bgContext + job)

    private val handler = Handler()

    private val checkTask = Runnable {
        check()
    }

    private fun performCheck() {
        if (!isEnabled) return
        if (checking) return

        checking = true

        scope.launch {
            val result = interactor.checkUpdates()
            when (result) {
                is Result.Success -> {
                    val data: VersionData = result.data
                    // Only an installed version older than the last supported one triggers an
                    // update. Equal or newer versions just record the check time.
                    val installed = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                    // Compares the numeric dot-separated parts. For example, installed "1.2"
                    // against "1.10" gives [1,2] vs [1,10], so it counts as older. The URL is then
                    // posted with postValue, since this runs off the main thread.
                    if (Version(installed).isOlderThan(data.lastSupportedVersionName)) {
                        needUpdateSource.postValue(data.url)
                    } else
                        storage.put("last_check", System.currentTimeMillis())
                }
                is Result.Error -> Unit
            }
            checking = false
        }
    }

    override fun coldStartCheck() {
        if (!isEnabled) return

        // The cache directory itself is removed too, and the result is ignored.
        deleteRecursively(context.cacheDir)

        performCheck()

        // Removing before posting keeps at most one pending checkTask, even if this is called
        // repeatedly.
        handler.removeCallbacks(checkTask)
        handler.postDelayed(checkTask, CHECK_INTERVAL)
    }

    override fun check() {
        if (!isEnabled) return

        if (storage.hasKey("last_check")) {
            val diff = System.currentTimeMillis() - (storage.get("last_check", Long::class.java) ?: 0L)
            // abs also forces a check when the clock moved backwards. For example, in release a
            // check 1 h ago gives 3,600,000 < 21,600,000, so only the cache is cleared.
            if (abs(diff) >= CHECK_INTERVAL)
                performCheck()
            else
                deleteRecursively(context.cacheDir)
        } else
            performCheck()

        handler.removeCallbacks(checkTask)
        handler.postDelayed(checkTask, CHECK_INTERVAL)
    }
}
