/*
 * Shows one or two Key choices in an alert dialog and passes the tapped Key to the listener.
 * onCreate closes instances built without keys, onCreateDialog maps each Key to a string label,
 * binds the rows and dismisses after any tap.
 */
package com.zenvara.merchant.clean.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.zenvara.merchant.R
import com.zenvara.merchant.databinding.DialogIssueBinding
import com.zenvara.merchant.ext.setDebouncedOnClickListener

class IssueDialog(val keys: List<Key>, val listener: (Key) -> Unit) : DialogFragment() {
    /**
     * Lets the framework recreate the dialog. Keys and listener can't be kept, so a recreated
     * dialog closes before it shows.
     */
    constructor() : this(emptyList(), {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clearing showsDialog keeps onCreateDialog from running, so its size check is not reached
        // with an empty list.
        if (keys.isEmpty()) {
            showsDialog = false
            dismiss()
        }
    }

    enum class Key {
        UNAVAILABLE_TODAY,
        UNAVAILABLE_PERMANENT,
        CANT_FULFILL,
        UNDO_CHANGES
    }

    fun getKeyLabel(key: Key): String = when (key) {
        Key.UNAVAILABLE_TODAY -> getString(R.string.unavailable_today)
        Key.UNAVAILABLE_PERMANENT -> getString(R.string.unavailable_indefinitely)
        Key.CANT_FULFILL -> getString(R.string.cant_fulfill)
        Key.UNDO_CHANGES -> getString(R.string.undo_changes)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext()).run {
        val binding = DialogIssueBinding.inflate(layoutInflater)
        // Only sizes 1 and 2 pass; three keys throw IllegalStateException.
        check(keys.isNotEmpty() && keys.size < 3) { "IssueDialog support only 1 or 2 items, rework it for handling more cases" }
        binding.tvItem1.text = getKeyLabel(keys.first())
        binding.apply {
            val has2Items = keys.size == 2
            tvItem2.visibility = if (has2Items) View.VISIBLE else View.GONE
            vDivider.visibility = if (has2Items) View.VISIBLE else View.GONE
            // With one key the second row and divider are hidden and the row's text is blanked.
            tvItem2.text = if (has2Items) getKeyLabel(keys[1]) else ""
        }
        binding.tvItem1.setDebouncedOnClickListener {
            listener(keys.first())
            dismiss()
        }
        binding.tvItem2.setDebouncedOnClickListener {
            // The row is GONE when only one key exists, so keys[1] is read only after the second
            // row was shown.
            listener(keys[1])
            dismiss()
        }
        setView(binding.root)
        setCancelable(true)
        // The built AlertDialog is the result of run and becomes the returned Dialog.
        create()
    }.apply {
        // Clears the default window background so only the inflated layout draws around the rows.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
