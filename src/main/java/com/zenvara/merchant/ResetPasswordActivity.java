/*
 * Lets a user request a password reset by email. The email field is checked against Android's
 * email pattern twice: as the user types, which only recolours the submit button, and on submit,
 * which either posts a restore request on the bus and shows loading or flags the field. The bus
 * replies clear loading. Success fades in a message and fades out the form; failure shows a
 * warning.
 */
package com.zenvara.merchant;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvara.merchant.bus.Networker;
import com.zenvara.merchant.dialogs.Dialogs;
import com.zenvara.merchant.listeners.AAnimationListener;
import com.zenvara.merchant.util.ATextWatcher;
import com.zenvara.merchant.util.U;
import com.zenvara.merchant.views.AButton;
import com.zenvara.merchant.views.AEditText;
import com.zenvara.merchant.views.ATextView;
import com.squareup.otto.Subscribe;

public class ResetPasswordActivity extends AllsetActivity {

    public static final int DEFAULT_STATE = 0;

    @BindView(R.id.title)
    public ATextView title;
    @BindView(R.id.hint)
    public ATextView hint;
    @BindView(R.id.email)
    public AEditText emailEt;
    @BindView(R.id.submit_btn)
    public AButton submitBtn;
    @BindView(R.id.success_message)
    public ATextView successMessage;

    @Override
    @OnClick(R.id.back_btn)
    public final void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawable(null);

        setContentView(R.layout.activity_reset_password);
        ButterKnife.bind(this);

        final Resources resources = getResources();
        U.setStatusBarColor(this, resources.getColor(R.color.crusta));
        U.setNavigationBarColor(this, resources.getColor(R.color.persimmon));

        // Registered before any submit so the restore replies reach onResetSuccess and
        // onResetFailure.
        register(this);

        title.setText(R.string.reset_password_c);

        emailEt.setTextWatcher(new ATextWatcher() {
            @Override
            public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // Orange marks an address the submit button will accept and silver one it will
                // reject; the same test runs in onSubmitBtnClick.
                if (!emailEt.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(emailEt.getText()).matches()) {
                    submitBtn.setTextColor(getResources().getColor(R.color.orange));
                } else {
                    submitBtn.setTextColor(getResources().getColor(R.color.silver));
                }
            }
        });

        emailEt.setEditorActionListener(new ResetPasswordEditorListener(this));
    }

    @Override
    public final void onDestroy() {
        unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public final void onResetSuccess(final Networker.RestoreSuccessEvent event) {
        setLoading(false);

        successMessage.setVisibility(View.VISIBLE);
        // The message is animated up to full opacity over 200 ms while the form fades out with the
        // same duration.
        successMessage.animate().alpha(1f).setDuration(200L).setInterpolator(new DecelerateInterpolator()).start();

        // One AlphaAnimation is started on all three form views. The visibility check in its end
        // callback means only the first end hides them, and any later one does nothing.
        final Animation hideMessage = new AlphaAnimation(1f, 0f);
        hideMessage.setInterpolator(new DecelerateInterpolator());
        hideMessage.setDuration(200L);
        hideMessage.setAnimationListener(new AAnimationListener() {
            @Override
            public final void onAnimationEnd(final Animation animation) {
                if (emailEt.getVisibility() == View.VISIBLE) {
                    U.changeVisibility(View.GONE, emailEt, hint, submitBtn);
                }
            }
        });

        emailEt.startAnimation(hideMessage);
        hint.startAnimation(hideMessage);
        submitBtn.startAnimation(hideMessage);
    }

    @Subscribe
    public final void onResetFailure(final Networker.RestoreFailureEvent event) {
        setLoading(false);
        Dialogs.warning(this, R.string.smth_wrong);
    }

    @OnClick(R.id.submit_btn)
    public final void onSubmitBtnClick() {
        // Empty or invalid input never reaches the network; the field shows its error state
        // instead.
        if (!emailEt.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(emailEt.getText()).matches()) {
            setLoading(true);
            U.hideKeyboard(this);
            post(new Networker.RestoreEvent(emailEt.getText()));
        } else {
            emailEt.notifyError();
        }
    }

    /**
     * Tapping the screen background or the email layout dismisses the keyboard.
     */
    @OnClick({R.id.activity_reset_password, R.id.email_layout})
    public final void onViewClick() {
        U.hideKeyboard(this);
    }
}
