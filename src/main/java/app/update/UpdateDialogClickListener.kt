/*
 * Handles a click in the update prompt by opening a progress dialog for the same url on the
 * hosting activity's fragment manager, then dismissing the prompt.
 */
package app.update

import android.content.DialogInterface
import com.zenvara.merchant.clean.ui.UpdateDialog
import com.zenvara.merchant.clean.ui.UpdateProgressDialog

class UpdateDialogClickListener(val dialog: UpdateDialog) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        UpdateProgressDialog(dialog.url)
            .show(dialog.requireActivity().supportFragmentManager, null)
        dialogInterface.dismiss()
    }

}
