/*
 * Shows a dialog with no title and a transparent background, at 90% of the screen width, with
 * close and try-again buttons that both go to one DialogClickListener with DEFAULT_VALUE. It works
 * with the app-wide isDialogShown flag: onCreate claims the flag or dismisses a duplicate, and
 * onDismiss releases it. The flag is therefore set before the dialog is built and cleared once it
 * closes.
 */
package com.zenvara.merchant.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.zenvara.merchant.AApp
import com.zenvara.merchant.R
import com.zenvara.merchant.databinding.DialogNoConnectionBinding
import listeners.DialogClickListener

class NoConnectionDialog : DialogFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = context!!.applicationContext as AApp
        // The app-wide flag lets only one of these dialogs stay open. A second instance dismisses
        // itself before it builds a dialog, so it neither shows nor clears the flag.
        if (app.isDialogShown) {
            showsDialog = false
            dismiss()
            return
        }
        app.isDialogShown = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        val binding = DialogNoConnectionBinding.inflate(layoutInflater)
        val listener = DialogClickListener(this, DEFAULT_VALUE)

        binding.closeBtn.setOnClickListener(listener)
        binding.tryAgainBtn.setOnClickListener(listener)

        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        // The width is set after setContentView; for example, a 1080-pixel-wide screen gives a
        // 972-pixel dialog.
        dialog.window?.attributes?.width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The flag is cleared only while a context is attached and the application is an AApp.
        if (context != null) {
            val app = context?.applicationContext
            if (app is AApp) {
                app.isDialogShown = false
            }
        }
    }
}
