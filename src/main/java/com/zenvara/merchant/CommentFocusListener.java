/*
 * Reacts to the comment field gaining or losing focus. On gaining it, the keyboard opens and the
 * done button fades in, coloured by whether the comment is empty. On either change, the comment's
 * italic style is refreshed.
 */
package com.zenvara.merchant;

import android.animation.ObjectAnimator;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.zenvara.merchant.constants.Const;

public final class CommentFocusListener implements View.OnFocusChangeListener {

    public final ProfileActivity profileActivity;
    public final int emptyTextColor;
    public final int filledTextColor;

    public CommentFocusListener(ProfileActivity profileActivity, int emptyTextColor, int filledTextColor) {
        this.profileActivity = profileActivity;
        this.emptyTextColor = emptyTextColor;
        this.filledTextColor = filledTextColor;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            profileActivity.comment.showKeyboard();
            profileActivity.done.setVisibility(View.VISIBLE);
            // With a single target value, the fade runs from the button's current alpha up to 1.
            ObjectAnimator show = ObjectAnimator.ofFloat(profileActivity.done, "alpha", 1f);
            show.setInterpolator(new DecelerateInterpolator());
            show.start();
            boolean empty = profileActivity.comment.isEmpty();
            profileActivity.done.setTextColor(empty ? emptyTextColor : filledTextColor);
        }
        // Runs on loss of focus too, so an empty comment shows in italic and a filled one in
        // normal style.
        profileActivity.comment.setFont(Const.FONT_LIGHT, profileActivity.comment.isEmpty() ? Typeface.ITALIC : Typeface.NORMAL);
    }

}
