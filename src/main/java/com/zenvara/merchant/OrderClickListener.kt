/*
 * Casts target according to kind on each click, so the kind passed in must match the target's type
 * or the cast throws.
 */
package com.zenvara.merchant

import android.app.Dialog
import android.view.View

// Shared click handler; kind selects which target it acts on.
class OrderClickListener(
        private val target: Any,
        private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = target as OrderActivity
                // Raises the prep time by 300 and refreshes the controls; order must be non-null
                // here.
                activity.order!!.adjustedPrepTime += 300
                activity.updatePrepTimeControls()
            }
            1 -> (target as Dialog).dismiss()
            else -> (target as com.google.android.material.textfield.o_2).u()
        }
    }
}
