/*
 * Login screen that checks an email and password locally, then posts an authentication event
 * carrying both and handles the success or failure event that comes back. The login button's text
 * color follows the form's validity on every keystroke, and the click handler repeats the same
 * checks before sending. A success with several entries opens a list of places to choose from. A
 * single entry is saved as the auth value and opens the feed in a fresh task. A failure shows a
 * warning dialog. Loading is switched on before posting and switched off in both result handlers.
 */
package com.zenvara.merchant;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvara.merchant.bus.Networker;
import com.zenvara.merchant.dialogs.Dialogs;
import com.zenvara.merchant.model.AAuthBody;
import com.zenvara.merchant.util.ATextWatcher;
import com.zenvara.merchant.util.U;
import com.zenvara.merchant.views.AButton;
import com.zenvara.merchant.views.AEditText;
import com.zenvara.merchant.views.ATextView;
import com.facebook.appevents.AppEventsLogger;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;

public class LoginActivity extends AllsetActivity {
    /**
     * These view fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.email) public AEditText emailEt;
    @BindView(R.id.password) public AEditText passwordEt;
    @BindView(R.id.login_btn) public AButton logInBtn;
    @BindView(R.id.title) public ATextView title;

    /**
     * Colors the login button orange when both fields are filled and the email matches Android's
     * email pattern, and silver otherwise. It only signals readiness and does not disable the
     * button. Example: a valid email with an empty password gives silver.
     */
    public static void updateLoginButtonColor(LoginActivity loginActivity) {
        if (!loginActivity.emailEt.isEmpty() && !loginActivity.passwordEt.isEmpty()
                && (Patterns.EMAIL_ADDRESS.matcher(loginActivity.emailEt.getText())).matches()) {
            loginActivity.logInBtn.setTextColor(U.getColor(loginActivity.getResources(), R.color.orange));
        } else {
            loginActivity.logInBtn.setTextColor(U.getColor(loginActivity.getResources(), R.color.silver));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawable(null);
        // setContentView must come before ButterKnife.bind, because binding looks up views in the
        // layout that this call installs.
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        Resources res = getResources();
        U.setStatusBarColor(this, U.getColor(res, R.color.crusta));
        U.setNavigationBarColor(this, U.getColor(res, R.color.persimmon));
        // Paired with unregister(this) in onDestroy.
        register(this);

        title.setText(R.string.log_in_c);

        // Recolors the button after every change to the email text.
        emailEt.setTextWatcher(new ATextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateLoginButtonColor(LoginActivity.this);
            }
        });
        // Typing the password flags a non-empty email that fails the pattern, so a bad address is
        // reported once the user moves on to the password. An empty email is not flagged here.
        passwordEt.setTextWatcher(new ATextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!emailEt.isEmpty() &&
                        !Patterns.EMAIL_ADDRESS.matcher(emailEt.getText()).matches()) {
                    emailEt.notifyError();
                }
                updateLoginButtonColor(LoginActivity.this);
            }
        });
        passwordEt.setEditorActionListener(new LoginEditorActionListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregister(this);
    }

    /**
     * Taps on the background or on the action bar only hide the keyboard.
     */
    @OnClick({R.id.login_view, R.id.action_bar_view})
    public void onViewClick() {
        U.hideKeyboard(this);
    }

    /**
     * Both fields are checked before returning, so every invalid field is flagged at once.
     * Example: an empty email and an empty password both get notifyError, and nothing is sent.
     */
    @OnClick(R.id.login_btn)
    public void onLoginBtnClick() {
        boolean shouldBeDone = true;
        if (emailEt.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(emailEt.getText()).matches()) {
            emailEt.notifyError();
            shouldBeDone = false;
        }
        if (passwordEt.isEmpty()) {
            passwordEt.notifyError();
            shouldBeDone = false;
        }
        if (!shouldBeDone) {
            return;
        }
        // Loading stays on until onAuthSuccess or onAuthFailure turns it off.
        setLoading(true);
        U.hideKeyboard(this);
        // The request is posted as an event instead of being called directly, and its outcome
        // arrives in the subscriber methods below.
        post(new Networker.AuthEvent(new AAuthBody(
                emailEt.getText(), passwordEt.getText())));
    }

    @OnClick(R.id.forgot_password)
    public void onForgotPasswordClick() {
        // Opens the reset password screen with the transition animation turned off.
        startActivity(new Intent(this, ResetPasswordActivity.class));
        overridePendingTransition(0, 0);
    }

    /**
     * This method is both the system back override and back_btn's click handler, so both paths
     * leave the screen the same way, with no exit animation.
     */
    @Override
    @OnClick(R.id.back_btn)
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

    @Subscribe
    public void onAuthSuccess(Networker.AuthSuccessEvent e) {
        setLoading(false);
        // A null or empty response is treated as a failure, even though it arrives as a success
        // event.
        if (e.response == null || e.response.length == 0) {
            Dialogs.warning(this, R.string.smth_wrong);
            return;
        }
        // Clears any stored address info before the new login state is saved.
        getApp().remove("address_info");
        AppEventsLogger appEventsLogger = AppEventsLogger.newLogger(this);
        // Logs a named event through the Facebook app events logger on each successful login.
        appEventsLogger.logEvent("signup_rest");
        // With more than one entry, it sets the multiple-addresses flag, keeps all entries in
        // memory under places and opens the list, leaving this screen on the back stack. With
        // exactly one entry, it saves that entry under auth and opens the feed with the task
        // cleared, so back cannot return here. Example: length 3 opens the list, and length 1
        // opens the feed.
        if (e.response.length > 1) {
            getApp().save(true, "multiple_addresses");
            Intent intent = new Intent(this, PlacesListActivity.class);
            ArrayList places = new ArrayList<>();
            places.addAll(Arrays.asList(e.response));
            getApp().saveToMemory(places, "places");
            startActivity(intent);
        }else {
            getApp().save(e.response[0], "auth");
            Intent intent = new Intent(this, FeedActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        overridePendingTransition(0, 0);
    }

    @Subscribe
    public void onAuthFailure(Networker.AuthFailureEvent e) {
        setLoading(false);
        // A non-empty message is shown with every backslash removed, so it\'s is shown as it's. A
        // null or empty message falls back to the generic string.
        if (!TextUtils.isEmpty(e.message)) {
            Dialogs.warning(this, e.message.replace("\\", ""));
        } else {
            Dialogs.warning(this, R.string.smth_wrong);
        }
    }
}
