/*
 * Shows a non-cancelable progress dialog while UpdateService works on the given url, then hands
 * the resulting APK to whatever app handles package archives. Creating the dialog starts the
 * service. While the fragment is started, a local-broadcast receiver turns progress, done and
 * cancel actions into calls back into this fragment. The url is kept only in the fragment
 * arguments, so it survives recreation. The receiver is created in onStart and unregistered in
 * onStop, so onStop relies on a preceding onStart having assigned it.
 */
package com.zenvara.merchant.clean.ui

import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.update.NegativeButtonColorizer
import app.update.ProgressDialogCancelListener
import com.zenvara.merchant.R
import com.zenvara.merchant.clean.data.UpdateService
import com.zenvara.merchant.clean.utils.toast
import com.zenvara.merchant.ext.newTask
import com.zenvara.merchant.ext.toApp
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.io.File

class UpdateProgressDialog(
        url: String
) : DialogFragment() {
    /**
     * Lets the framework recreate the dialog; the url is kept in the arguments, which it restores.
     */
    constructor() : this("")

    init {
        // The url goes into the arguments Bundle rather than a field, so the url getter can read
        // it back after the framework recreates the fragment through the no-argument constructor.
        arguments = bundleOf("url" to url)
    }

    /**
     * Falls back to an empty string when the key is absent, so callers never get null.
     */
    val url: String get() = requireArguments().getString("url", "")

    companion object {
        // Shown in the title before any progress broadcast arrives, and used by the receiver as
        // the default when a broadcast has no progress extra.
        const val initialProgress = 0
    }

    /**
     * A new instance is assigned on every onStart, and onStop unregisters that same instance.
     */
    private lateinit var receiver: UpdateProgressReceiver

    /**
     * Does nothing when the file name is null or the fragment has no activity. The file is looked
     * up by name in the app's external cache directory, so the sender of the done broadcast must
     * have placed it there under that name.
     */
    internal fun installApk(fileName: String?) {
        val fileName = fileName ?: return
        activity?.let { activity ->
            // Clears the VM policy, which also lifts the file URI exposure check
            val builder: StrictMode.VmPolicy.Builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())

            val fileToUpdate = File(activity.applicationContext.externalCacheDir, fileName)
            // From Android N a content URI comes from the FileProvider with this authority;
            // getUriForFile throws unless a configured provider path covers the external cache.
            // Older versions use a plain file URI.
            val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(requireContext(), "com.zenvara.merchant.fileprovider", fileToUpdate)
            } else {
                Uri.fromFile(fileToUpdate)
            }
            // The read-URI grant is what lets the receiving installer open a content URI it does
            // not own.
            val intent = Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    .newTask()
            // resolveActivity returns null when no app handles the archive type; the user then
            // gets a toast, and an analytics warning is logged with the merchant's addressId
            // instead of starting anything.
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            } else {
                context?.toast("Something went wrong")
                Firebase.analytics.logEvent(
                        "warning_apk_updating_failed",
                        bundleOf("merch_id" to requireContext().toApp().addressId)
                )
            }
        }
    }

    /**
     * Opens a new UpdateDialog for the same url on the activity's fragment manager; this progress
     * dialog is dismissed separately by the receiver.
     */
    internal fun showUpdateDialog() {
        activity?.let { activity ->
            UpdateDialog(url).show(activity.supportFragmentManager, null)
        }
    }

    /**
     * The service start sits inside dialog creation, so it runs each time the framework asks this
     * fragment for its dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.processing, initialProgress))
                .setMessage(R.string.wait_updating)
                .setNegativeButton(R.string.cancel, ProgressDialogCancelListener(this))
                .create()
                .apply {
                    setCancelable(false)
                    // DialogFragment applies its own cancelable flag to the dialog it manages, so
                    // both are set to false; back presses and outside touches then leave the
                    // dialog open, and only the Cancel button or a broadcast closes it.
                    this@UpdateProgressDialog.isCancelable = false
                    setOnShowListener(NegativeButtonColorizer(this))
                    requireActivity().startService(
                            Intent(requireContext(), UpdateService::class.java).putExtra("url", url)
                    )
                }
    }

    override fun onStart() {
        super.onStart()
        receiver = UpdateProgressReceiver(this)
        // One receiver handles all three actions; the filter starts with the progress action, and
        // the other two are added to it.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
                receiver,
                IntentFilter("com.zenvara.merchant.UPDATE_PROGRESS").apply {
                    addAction("com.zenvara.merchant.UPDATE_CANCEL")
                    addAction("com.zenvara.merchant.UPDATE_DONE")
                }
        )
    }

    override fun onStop() {
        super.onStop()
        // Once unregistered, the fragment gets no broadcasts sent while it is stopped.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
    }
}
