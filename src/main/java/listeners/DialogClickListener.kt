/*
 * Closes the dialog on any click; when the clicked view has the id try_again_btn it also posts an
 * Internal.TryAgain event on the application's bus for screens to act on.
 */
package listeners

import android.view.View
import androidx.fragment.app.DialogFragment
import com.zenvara.merchant.AApp
import com.zenvara.merchant.R
import com.zenvara.merchant.bus.Internal

/** Both buttons of the no-connection dialog close it; "try again" also asks the screen to retry. */
class DialogClickListener(private val dialog: DialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        if (v.id == R.id.try_again_btn) {
            (v.context.applicationContext as AApp).bus.post(Internal.TryAgain())
        }
    }
}
