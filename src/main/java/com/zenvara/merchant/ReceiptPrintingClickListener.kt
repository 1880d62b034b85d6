/*
 * Click handler keyed by kind. Kind 0 flips the receipt-printing switch. Kind 1 toggles password
 * masking on the text field held in f, keeping the cursor position. Any other value passes target
 * and view to NewConversationCardViewHolder.b.
 */
package com.zenvara.merchant

import android.text.method.PasswordTransformationMethod
import android.view.View
import com.google.android.material.textfield.v_2
import io.intercom.android.sdk.homescreen.NewConversationCardViewHolder

class ReceiptPrintingClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                (target as PrintingOptionsActivity).binding.swReceiptPrinting.toggle()
            }
            1 -> {
                val delegate = target as v_2
                val editText = delegate.f
                // When f is null, nothing runs, including the call to q.
                if (editText != null) {
                    // The selection end is saved first because swapping the transformation method
                    // can move the cursor; it is put back afterwards.
                    val selectionEnd: Int = editText.selectionEnd
                    // Masked text is unmasked, and anything else gets the password mask.
                    if (delegate.f?.transformationMethod is PasswordTransformationMethod) {
                        delegate.f.transformationMethod = null
                    } else {
                        delegate.f.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is -1 when the field has no selection, so restoring is skipped
                    // then.
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd)
                    }
                    delegate.q()
                }
            }
            else -> {
                NewConversationCardViewHolder.b(target as NewConversationCardViewHolder, v)
            }
        }
    }
}
