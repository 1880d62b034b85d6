/*
 * Routes the keyboard's Done and Next actions from the comment field to
 * ProfileActivity.onDoneClick, so both keys finish editing the same way.
 */
package com.zenvara.merchant;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class CommentEditorActionListener implements TextView.OnEditorActionListener {

    public final ProfileActivity profileActivity;

    public CommentEditorActionListener(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_DONE:
            case EditorInfo.IME_ACTION_NEXT:
                profileActivity.onDoneClick();
                break;
        }
        // Returns true for every action id, so even actions not handled above count as consumed.
        return true;
    }

}
