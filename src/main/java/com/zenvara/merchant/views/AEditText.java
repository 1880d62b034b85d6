/*
 * A FrameLayout that wraps an inflated EditText and, unless the noCross attribute is set, an
 * ImageView at the right edge that fades in when the field gets text and fades out when it becomes
 * empty. init reads two styled attribute sets, moves the container's own padding onto the inner
 * EditText, and applies input type, font, size, colours, hint, length limit, gravity and a left
 * drawable. A caller's TextWatcher receives the EditText's events in one of two ways: the internal
 * watcher forwards them when the clear button exists, and otherwise setTextWatcher registers the
 * watcher directly. The clearAnimating and errorAnimating flags stop a new fade or shake from
 * starting while one is running.
 */
package com.zenvara.merchant.views;

import android.annotation.SuppressLint;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.zenvara.merchant.R;
import com.zenvara.merchant.ViewClickDispatcher;
import com.zenvara.merchant.listeners.AAnimatorListener;
import com.zenvara.merchant.util.ATextWatcher;
import com.zenvara.merchant.util.U;

import animators.HideAnimatorListener;
import animators.ShowAnimatorListener;

@SuppressLint("ViewConstructor")
public final class AEditText extends FrameLayout {

    /**
     * Read from the noCross attribute in init. It decides whether the clear button and its
     * internal watcher are built, and how setTextWatcher registers the caller's watcher.
     */
    public boolean noClearButton = false;
    /**
     * While true, text changes start no new fade. This class only ever sets it to true. Each
     * fade's animator listener is given this view.
     */
    public boolean clearAnimating = false;
    /**
     * Guards notifyError. It is set just before a shake starts and cleared in that shake's
     * onAnimationEnd.
     */
    public boolean errorAnimating = false;
    public EditText editText;
    public ImageView clearButton;
    /**
     * The caller's watcher. The internal watcher calls it after its own fade logic, or
     * setTextWatcher adds it to the EditText directly when there is no clear button.
     */
    public TextWatcher textWatcher;

    public AEditText(Context context) {
        super(context);
    }

    @SuppressLint("CustomViewStyleable")
    public AEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @SuppressLint("CustomViewStyleable")
    public AEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void init(Context context, AttributeSet attrs) {

        Resources resources = getResources();

        // Custom attributes come from the AEditText styleable and standard android attributes from
        // Allset. Both arrays are recycled before any view work starts, so every value must be
        // read above that point.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.AEditText);
        TypedArray allsetAttr = context.obtainStyledAttributes(attrs, R.styleable.Allset);

        int inputType = allsetAttr.getInt(R.styleable.Allset_android_inputType, EditorInfo.TYPE_CLASS_TEXT);
        String text = allsetAttr.getString(R.styleable.Allset_android_text);
        // The value is in pixels. It is applied with COMPLEX_UNIT_PX further down, so it is not
        // scaled a second time.
        float textSize = allsetAttr.getDimension(R.styleable.Allset_android_textSize, resources.getDimensionPixelSize(R.dimen.edittext_text_size));
        int textColor = allsetAttr.getColor(R.styleable.Allset_android_textColor, U.getColor(resources, R.color.white));
        int font = attributes.getInt(R.styleable.AEditText_allsetFont, 0);
        boolean isSingleLine = allsetAttr.hasValue(R.styleable.Allset_android_singleLine);
        // singleLine is applied only when the layout sets it. Otherwise the inflated layout's own
        // setting stays. For example, singleLine="false" gives isSingleLine true and
        // isSingleLineSet false.
        boolean isSingleLineSet = isSingleLine && allsetAttr.getBoolean(R.styleable.Allset_android_singleLine, true);
        int fontStyle = allsetAttr.getInt(R.styleable.Allset_android_textStyle, Typeface.NORMAL);
        String hintText = allsetAttr.getString(R.styleable.Allset_android_hint);
        int hintTextColor = allsetAttr.getColor(R.styleable.Allset_android_textColorHint, U.getColor(resources, R.color.white));
        // -1 means the layout set no maxLength, and no length filter is added.
        int maxLength = allsetAttr.getInt(R.styleable.Allset_android_maxLength, -1);
        noClearButton = attributes.getBoolean(R.styleable.AEditText_noCross, false);
        int clearButtonDrawable = attributes.getResourceId(R.styleable.AEditText_cross, R.drawable.cross);
        // -1 means no gravity was given. The EditText's gravity is then left unchanged.
        int textGravity = allsetAttr.getInt(R.styleable.Allset_android_gravity, -1);
        int drawableLeft = attributes.getResourceId(R.styleable.AEditText_drawableLeft, 0);
        float drawablePadding = allsetAttr.getDimension(R.styleable.Allset_android_drawablePadding, 0);

        attributes.recycle();
        allsetAttr.recycle();

        // The container's padding is saved, zeroed, and then applied to the inner EditText, so it
        // sits inside the text field instead of around it. The right padding is also reused by the
        // clear button.
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();

        setPadding(0, 0, 0, 0);

        // The view is inflated with no parent, so the XML root's layout params are dropped. Params
        // are supplied later, when it is added.
        editText = (EditText) LayoutInflater.from(context).inflate(R.layout.view_edittext, null);

        // TYPE_NULL makes the field read-only and disabled.
        if (inputType == InputType.TYPE_NULL) {
            editText.setKeyListener(null);
            editText.setEnabled(false);
        }
        // This is an exact match only: textPassword (TYPE_CLASS_TEXT |
        // TYPE_TEXT_VARIATION_PASSWORD, 0x81) gets the password transformation. A value with any
        // extra flag goes to the plain branch.
        if (inputType == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            editText.setInputType(inputType);
        }

        setFont(font, fontStyle);
        editText.setText(text);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        editText.setTextColor(textColor);
        editText.setHint(hintText);
        if (isSingleLine) {
            editText.setSingleLine(isSingleLineSet);
        }
        editText.setHintTextColor(hintTextColor);

        if (maxLength != -1) {
            // The length filter is appended to the existing filters rather than replacing them.
            // For example, one filter from the layout becomes an array of two, with the
            // LengthFilter last.
            InputFilter[] originalFilters = editText.getFilters();
            InputFilter[] newFilters = new InputFilter[originalFilters.length + 1];
            System.arraycopy(originalFilters, 0, newFilters, 0, originalFilters.length);
            newFilters[originalFilters.length] = new InputFilter.LengthFilter(maxLength);
            editText.setFilters(newFilters);
        }
        editText.setBackground(null);
        editText.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

        if (!noClearButton) {
            // This watcher exists only when the clear button does. It forwards all three callbacks
            // to textWatcher, so setTextWatcher does not register that watcher separately.
            editText.addTextChangedListener(new ATextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Empty text fades a visible button to alpha 0, and non-empty text shows a
                    // hidden button and fades it to alpha 1. Each animator has only an end value,
                    // so it starts from the button's current alpha. A change that arrives while a
                    // fade runs is skipped.
                    if (s.length() == 0) {
                        if (!clearAnimating && clearButton.getVisibility() == View.VISIBLE) {
                            ObjectAnimator clearAnimation = ObjectAnimator.ofFloat(clearButton, "alpha", 0f);
                            clearAnimation.setDuration(100);
                            clearAnimation.setInterpolator(new DecelerateInterpolator());
                            clearAnimation.addListener(new HideAnimatorListener(AEditText.this));
                            clearAnimating = true;
                            clearAnimation.start();
                        }
                    } else {
                        if (!clearAnimating && clearButton.getVisibility() != View.VISIBLE) {
                            clearButton.setVisibility(View.VISIBLE);
                            ObjectAnimator clearAnimation = ObjectAnimator.ofFloat(clearButton, "alpha", 1f);
                            clearAnimation.setDuration(100);
                            clearAnimation.setInterpolator(new DecelerateInterpolator());
                            clearAnimation.addListener(new ShowAnimatorListener(AEditText.this));
                            clearAnimating = true;
                            clearAnimation.start();
                        }
                    }
                    // Forwarding happens after the fade decision, and only when a caller watcher
                    // is set.
                    if (textWatcher != null) {
                        textWatcher.onTextChanged(s, start, before, count);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (textWatcher != null) {
                        textWatcher.beforeTextChanged(s, start, count, after);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (textWatcher != null)
                        textWatcher.afterTextChanged(s);
                }
            });
        }

        if (textGravity != -1) {
            editText.setGravity(textGravity);
        }
        if (drawableLeft != 0) {
            editText.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, 0, 0, 0);
            if (drawablePadding != 0) {
                editText.setCompoundDrawablePadding((int) drawablePadding);
            }
        }

        if (!noClearButton) {
            // The EditText fills the container with a 25dp right margin that leaves room for the
            // button. With CENTER gravity it also gets a 25dp left margin, which keeps the text
            // centred between equal margins.
            FrameLayout.LayoutParams editTextParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            editTextParams.gravity = textGravity;
            if (textGravity == Gravity.CENTER)
                editTextParams.leftMargin = U.dpToPx(25, resources);
            editTextParams.rightMargin = U.dpToPx(25, resources);
            addView(editText, editTextParams);
        } else {
            // Without a clear button, the EditText is added with default FrameLayout params.
            addView(editText);
        }

        if (!noClearButton) {
            clearButton = new ImageView(context);
            clearButton.setImageResource(clearButtonDrawable);
            LayoutParams clearButtonParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The button is centred vertically at the right edge, over the EditText's right
            // margin.
            clearButtonParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
            int padding = U.dpToPx(10, resources);
            // The right padding reuses the container's original right padding, so the icon keeps
            // the distance from the edge that the text had. The other sides get 10dp.
            clearButton.setPadding(padding, padding, paddingRight, padding);
            // Clicks on the button are routed through ViewClickDispatcher together with this view.
            clearButton.setOnClickListener(new ViewClickDispatcher(this, 1));
            // The button starts INVISIBLE, so the first non-empty text takes the fade-in branch.
            clearButton.setVisibility(View.INVISIBLE);
            addView(clearButton, clearButtonParams);
        }
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Get trimmed text.
     */
    @NonNull
    public String getText() {
        // Leading and trailing whitespace are removed. For example, "  ab " returns "ab".
        return editText.getText().toString().trim();
    }

    /**
     * Do not trim.
     */
    public int getLength() {
        // Whitespace is counted. For "  ab " this returns 5, while getText gives "ab".
        return editText.length();
    }

    /**
     * Does a trimmed text is empty.
     */
    public boolean isEmpty() {
        // True for "" and for whitespace-only text such as "   ".
        return editText.getText().toString().trim().length() == 0;
    }

    /**
     * Notify an input is invalid.
     */
    public void notifyError() {
        // A call made while a shake runs is ignored. It does not restart or extend that shake.
        if (errorAnimating)
            return;

        // Funky translation effect.
        int delta = U.dpToPx(1, getResources());
        // A shake: the shift goes 0 to 5dp, for example 0 to 10 px at density 2. With REVERSE and 3
        // repeats there are 4 passes of 100 ms, 400 ms in all, ending back at 0.
        ObjectAnimator clearAnimation = ObjectAnimator.ofFloat(editText, "translationX", 0, delta * 5);
        clearAnimation.setDuration(100);
        clearAnimation.setInterpolator(new DecelerateInterpolator());
        clearAnimation.setRepeatMode(ValueAnimator.REVERSE);
        clearAnimation.setRepeatCount(3);
        clearAnimation.addListener(new AAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                errorAnimating = false;
            }
        });
        // The flag is set before start, so a call made while the shake runs returns early.
        errorAnimating = true;
        clearAnimation.start();
    }

    public void showKeyboard() {
        // The field takes focus first, so the keyboard opened by U.showKeyboard targets this
        // field. The cursor is also made visible.
        editText.requestFocus();
        editText.setCursorVisible(true);
        U.showKeyboard(getContext(), editText);
    }

    @NonNull
    public Paint getPaint() {
        return editText.getPaint();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public void setSelection(int position) {
        editText.setSelection(position);
    }

    public void setTextColor(@ColorInt int textColor) {
        editText.setTextColor(textColor);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setTouchListener(OnTouchListener listener) {
        editText.setOnTouchListener(listener);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        super.setOnClickListener(listener);
        // The listener is set on both the container and the inner EditText, so taps on the field
        // reach the same listener as taps on the container.
        editText.setOnClickListener(listener);
    }

    public void setEditorActionListener(TextView.OnEditorActionListener listener) {
        editText.setOnEditorActionListener(listener);
    }

    /**
     * Set field font style.
     * <p>
     * Values: 1 is LIGHT, 2 is MEDIUM, anything else is REGULAR.
     */
    public void setFont(int font, int fontStyle) {
        switch (font) {
            case 1:
                // fontStyle is passed to setTypeface as the style, for example Typeface.BOLD, on
                // top of the chosen font.
                editText.setTypeface(ResourcesCompat.getFont(getContext(), R.font.light), fontStyle);
                break;
            case 2:
                editText.setTypeface(ResourcesCompat.getFont(getContext(), R.font.medium), fontStyle);
                break;
            case 0:
            default:
                editText.setTypeface(ResourcesCompat.getFont(getContext(), R.font.regular), fontStyle);
                break;
        }
    }

    public void setTextWatcher(TextWatcher textWatcher) {
        // With a clear button, the watcher is only stored, because the internal watcher forwards
        // to it. Without one, it is registered directly. Calling this twice in that mode leaves
        // both watchers registered, while the field holds only the last.
        this.textWatcher = textWatcher;
        if (noClearButton) {
            editText.addTextChangedListener(textWatcher);
        }
    }

    public void removeTextWatcher() {
        // This unregisters the stored watcher, which was registered only in no-clear-button mode.
        // Setting the field to null is what stops forwarding from the internal watcher.
        editText.removeTextChangedListener(textWatcher);
        textWatcher = null;
    }
}
