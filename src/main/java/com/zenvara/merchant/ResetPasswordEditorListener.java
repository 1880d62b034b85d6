package com.zenvara.merchant;

import android.view.KeyEvent;
import android.widget.TextView;

public final class ResetPasswordEditorListener implements TextView.OnEditorActionListener {
  public final ResetPasswordActivity activity;

  public ResetPasswordEditorListener(ResetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    // Submits on any editor action or on Enter going down, not again on its release; returning
    // true consumes the event.
    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) activity.onSubmitBtnClick();
    return true;
  }
}
