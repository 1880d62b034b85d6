/*
 * Shows a blocking "update required" alert whose only button is handled by
 * UpdateDialogClickListener, while PositiveButtonColorizer styles it once shown. The url lives in
 * the fragment arguments rather than a field.
 */
package com.zenvara.merchant.clean.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.update.PositiveButtonColorizer
import app.update.UpdateDialogClickListener
import com.zenvara.merchant.R

class UpdateDialog(url: String) : DialogFragment() {
    /**
     * Lets the framework recreate the dialog; the url is kept in the arguments, which it restores.
     */
    constructor() : this("")

    init {
        arguments = bundleOf("url" to url)
    }

    /**
     * This returns an empty string when the arguments have no "url" entry.
     */
    val url: String get() = requireArguments().getString("url", "")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.update_required)
            .setMessage(R.string.update_text)
            .setPositiveButton(R.string.update_now, UpdateDialogClickListener(this))
            .create()

        // Both the fragment flag and the dialog flag are set, so neither a back press nor an
        // outside tap can dismiss the prompt.
        isCancelable = false
        dialog.setCancelable(false)
        dialog.setOnShowListener(PositiveButtonColorizer(dialog))

        return dialog
    }

    companion object {
        const val defaultRequestCode = 0
    }
}
