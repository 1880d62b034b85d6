/*
 * Routes update broadcasts to an UpdateProgressDialog. Progress rewrites its title, done installs
 * the named file, and cancel opens the update dialog; after either of the last two, the progress
 * dialog is dismissed.
 */
package com.zenvara.merchant.clean.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zenvara.merchant.R

class UpdateProgressReceiver(
        val dialog: UpdateProgressDialog
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "com.zenvara.merchant.UPDATE_PROGRESS") {
            // A missing extra shows 0, the dialog's initial value.
            val progress = intent.getIntExtra("progress", UpdateProgressDialog.initialProgress)
            dialog.dialog?.setTitle(dialog.getString(R.string.processing, progress))
        }
        if (intent?.action == "com.zenvara.merchant.UPDATE_DONE") {
            dialog.installApk(intent.getStringExtra("file_name"))
            dialog.dialog?.dismiss()
        }
        if (intent?.action == "com.zenvara.merchant.UPDATE_CANCEL") {
            dialog.showUpdateDialog()
            dialog.dialog?.dismiss()
        }
    }
}
