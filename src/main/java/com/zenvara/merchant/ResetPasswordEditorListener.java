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
    // Submits on any editor action or Enter key; returning true consumes the event.
    activity.onSubmitBtnClick();
    return true;
  }
}
