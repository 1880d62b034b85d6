/*
 * When the alert dialog is shown, recolors the text of its negative button; the lookup waits for
 * onShow, when the dialog has built its buttons.
 */
package app.update

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.zenvara.merchant.R
import com.zenvara.merchant.ext.textColor

class NegativeButtonColorizer(val dialog: AlertDialog) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).textColor(R.color.outrageous_orange)
    }
}
