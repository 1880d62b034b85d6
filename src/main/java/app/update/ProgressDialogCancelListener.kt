/*
 * Handles a click on the update progress dialog: it stops the update service, reopens the update
 * prompt with the same url on the activity's fragment manager, then dismisses the progress dialog.
 */
package app.update

import android.content.DialogInterface
import android.content.Intent
import com.zenvara.merchant.clean.data.UpdateService
import com.zenvara.merchant.clean.ui.UpdateDialog
import com.zenvara.merchant.clean.ui.UpdateProgressDialog

class ProgressDialogCancelListener(val dialog: UpdateProgressDialog) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialog.requireActivity().stopService(Intent(dialog.requireContext(), UpdateService::class.java))
        dialog.activity?.let { UpdateDialog(dialog.url).show(it.supportFragmentManager, null) }
        dialogInterface.dismiss()
    }
}
