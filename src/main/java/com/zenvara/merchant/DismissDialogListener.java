/*
 * Closes the dialog on any button press; the which argument is ignored, so every button behaves
 * alike.
 */
package com.zenvara.merchant;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
  public DismissDialogListener() {
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
