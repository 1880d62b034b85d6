/*
 * Collects a restaurant sign-up form and submits it as JSON in a bus CreateEvent.
 * updateSendButtonColor runs from every text watcher and from the how-heard picker. It colors the
 * send button using the same checks that onSendBtnClick enforces: all text fields filled, the
 * email matching the platform email pattern, and the how-heard label changed from its placeholder.
 * The how-heard picker is a collapsible list of seven preset answers plus a free-text field;
 * choosing an answer copies its text into the label and collapses the list. On success the form is
 * hidden and a success message shown; on failure a warning appears.
 */
package com.zenvara.merchant;

import android.content.res.Resources;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvara.merchant.bus.Networker;
import com.zenvara.merchant.dialogs.Dialogs;
import com.zenvara.merchant.util.ATextWatcher;
import com.zenvara.merchant.util.U;
import com.zenvara.merchant.views.AButton;
import com.zenvara.merchant.views.AEditText;
import com.zenvara.merchant.views.ATextView;
import com.google.gson.JsonObject;
import com.squareup.otto.Subscribe;

public class JoinActivity extends AllsetActivity {

    /**
     * One formatter is shared by the phone watcher's callbacks. It keeps state between them, so
     * all three callbacks are forwarded to it.
     */
    public PhoneNumberFormattingTextWatcher phoneFormatter = new PhoneNumberFormattingTextWatcher();

    @BindView(R.id.title) public ATextView title;
    @BindView(R.id.scroll) public ScrollView scrollView;
    @BindView(R.id.rest_name) public AEditText restName;
    @BindView(R.id.rest_site) public AEditText restSite;
    @BindView(R.id.name) public AEditText contactName;
    @BindView(R.id.email) public AEditText email;
    @BindView(R.id.phone) public AEditText phone;
    @BindView(R.id.how_heard) public ATextView howHeard;
    @BindViews({R.id.v1, R.id.v2, R.id.v3, R.id.v4, R.id.v5, R.id.v6, R.id.v7}) public ATextView[] variants;
    @BindView(R.id.specify_view) public RelativeLayout specifyView;
    @BindView(R.id.specify) public AEditText specify;
    @BindView(R.id.submit) public ATextView submit;
    @BindView(R.id.tick) public ImageView tick;
    @BindView(R.id.send_btn) public AButton sendBtn;
    @BindView(R.id.success_message) public ATextView successMessage;

    /**
     * Orange only when every check passes, silver otherwise. The color is just a hint, since
     * onSendBtnClick runs the checks again itself.
     */
    public final void updateSendButtonColor() {
        Resources resources = getResources();
        // If howHeard still shows the placeholder string, no answer has been chosen.
        if (!restName.isEmpty() && !restSite.isEmpty() && !contactName.isEmpty() && !email.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email.getText()).matches() && !phone.isEmpty() && !howHeard.getText().equals(resources.getString(R.string.how_heard))) {
            sendBtn.setTextColor(resources.getColor(R.color.orange));
        }
        else {
            sendBtn.setTextColor(resources.getColor(R.color.silver));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.activity_join);

        ButterKnife.bind(this);

        final Resources resources = getResources();
        U.setStatusBarColor(this, U.getColor(resources, R.color.crusta));
        U.setNavigationBarColor(this, U.getColor(resources, R.color.persimmon));

        register(this);

        title.setText(R.string.join_allset_c);

        // One watcher is shared by the plain text fields, so any edit re-evaluates the button
        // color.
        ATextWatcher watcher = new ATextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSendButtonColor();
            }
        };

        restName.setTextWatcher(watcher);
        // Focus starts on the restaurant name field.
        restName.getEditText().requestFocus();
        restSite.setTextWatcher(watcher);
        contactName.setTextWatcher(watcher);
        email.setTextWatcher(watcher);
        phone.setTextWatcher(new ATextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                phoneFormatter.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The color is evaluated before the formatter rewrites the text. The phone check
                // only tests for emptiness, so formatting cannot change the result.
                updateSendButtonColor();
                phoneFormatter.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                phoneFormatter.afterTextChanged(s);
            }
        });
        phone.setEditorActionListener(new JoinEditorActionListener(this));

        specify.setTextWatcher(new ATextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The submit label is salmon while the custom answer has text, and peach
                // otherwise.
                submit.setTextColor(getResources().getColor(charSequence.length() > 0 ? R.color.salmon : R.color.peach_schnapps));
            }
        });
        specify.setEditorActionListener(new JoinSubmitListener(this));
    }

    @Override
    public void onDestroy() {
        unregister(this);
        super.onDestroy();
    }

    @OnClick(R.id.how_heard)
    public void onHowHeardClick() {
        // The first variant's visibility stands for whether the whole list is open or closed.
        if (variants[0].getVisibility() == View.GONE) {
            U.changeVisibility(View.VISIBLE, variants);
            specifyView.setVisibility(View.VISIBLE);
            tick.setImageResource(R.drawable.tick_up);

            // Let the expanded list lay out before scrolling to it.
            scrollView.postDelayed(() -> scrollView.fullScroll(View.FOCUS_DOWN), 100);
        } else {
            U.changeVisibility(View.GONE, variants);
            specifyView.setVisibility(View.GONE);
            tick.setImageResource(R.drawable.tick_down);
        }
        // Runs on both branches because a variant or custom answer may have just replaced the
        // label.
        updateSendButtonColor();
    }

    @OnClick({R.id.v1, R.id.v2, R.id.v3, R.id.v4, R.id.v5, R.id.v6, R.id.v7})
    public void onVariantClick(ATextView variant) {
        howHeard.setText(variant.getText());
        // A variant can only be clicked while the list is open, so this call closes it.
        onHowHeardClick();
    }

    @OnClick(R.id.submit)
    public void onSubmitClick() {
        // An empty custom answer shows an error and leaves the list open.
        if (specify.isEmpty()) {
            specify.notifyError();
        } else {
            howHeard.setText(specify.getText());
            onHowHeardClick();
        }
        U.hideKeyboard(this);
    }

    @OnClick(R.id.send_btn)
    public void onSendBtnClick() {
        U.hideKeyboard(this);
        // Every failing field is flagged, not just the first, so the user sees all problems at
        // once.
        boolean show = false;

        if (restName.isEmpty()) {
            show = true;
            restName.notifyError();
        }
        if (restSite.isEmpty()) {
            show = true;
            restSite.notifyError();
        }
        if (contactName.isEmpty()) {
            show = true;
            contactName.notifyError();
        }
        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email.getText()).matches()) {
            show = true;
            email.notifyError();
        }
        if (phone.isEmpty()) {
            show = true;
            phone.notifyError();
        }
        if (howHeard.getText().equals(getResources().getString(R.string.how_heard))) {
            show = true;
            howHeard.notifyError();
        }
        if (show) {
            return;
        }

        // Loading stays on until onCreateSuccess or onCreateFailure clears it.
        setLoading(true);
        JsonObject params = new JsonObject();
        params.addProperty("email", email.getText());
        params.addProperty("url", restSite.getText());
        params.addProperty("restaurant_name", restName.getText());
        // found_us holds either a preset variant or the custom answer, whichever was last copied
        // into the label.
        params.addProperty("found_us", howHeard.getText().toString());
        params.addProperty("contact_name", contactName.getText());
        params.addProperty("phone", phone.getText());
        post(new Networker.CreateEvent(params));
    }

    @Subscribe
    public void onCreateSuccess(Networker.CreateSuccessEvent onCreateSuccess) {
        setLoading(false);
        successMessage.setVisibility(View.VISIBLE);
        // Hiding the scroll view and send button leaves only the success message, so the form
        // cannot be sent a second time.
        U.changeVisibility(View.GONE, scrollView, sendBtn);
    }

    @Subscribe
    public void onCreateFailure(Networker.CreateFailureEvent onCreateFailure) {
        setLoading(false);
        Dialogs.warning(this, R.string.smth_wrong);
    }

    /**
     * Tapping either bound view hides the soft keyboard.
     */
    @OnClick({2131296851, R.id.activity_join})
    public void onViewClick() {
        U.hideKeyboard(this);
    }

    @Override
    @OnClick(R.id.back_btn)
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }
}
