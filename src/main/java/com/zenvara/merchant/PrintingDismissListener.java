/*
 * Dialog button handler that only dismisses the dialog, whichever button was pressed.
 */
package com.zenvara.merchant;

import android.content.DialogInterface;

public final class PrintingDismissListener implements DialogInterface.OnClickListener {

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
