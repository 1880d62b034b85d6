/*
 * A custom button built as a FrameLayout that holds a centered ATextView, styled from XML
 * attributes in two styleables, and able to show a progress spinner in place of the text. init
 * reads the attributes, applies the background through setBgColor and creates the text view.
 * setBackgroundColor is routed through setBgColor, so each call redraws the rounded shape or the
 * plain fill and updates the transparency flag. onTouchEvent saves the current color and darkens
 * the background on press, then restores it on release or cancel. While the spinner is visible it
 * does nothing extra.
 */
package com.zenvara.merchant.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.zenvara.merchant.R;
import com.zenvara.merchant.util.U;

public final class AButton extends FrameLayout {

    /**
     * Current fill color, rewritten by each setBgColor call, including the temporary pressed
     * shade.
     */
    public int backgroundColor;
    /**
     * Set from the rounded attribute. When true, the background is a GradientDrawable with
     * cornerRadius and an optional stroke; otherwise it is a plain color.
     */
    public boolean gradientEnabled;
    public int cornerRadius;
    public int strokeColor;
    public int strokeWidth;
    /**
     * The color to restore on release. A value of 0 means no press is in progress, so a second
     * ACTION_DOWN is ignored until release resets it.
     */
    public int savedBackgroundColor = 0;
    /**
     * Assigned only when the background matches the transparent resource color. onTouchEvent then
     * uses it instead of darkening.
     */
    public int pressedColor;
    public boolean transparentBackground = false;
    /**
     * Read from isClickable, with true as the default; false turns off the press color change but
     * not click handling.
     */
    public boolean pressEffect;
    /**
     * Read from withProgressBar; when it is false, setLoading returns without doing anything.
     */
    public boolean loadingEnabled;
    public ProgressBar progressBar;
    public ATextView textView;

    public AButton(Context context) {
        super(context);
        init(context, null, 0);
    }

    public AButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public AButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    public final void init(Context context, AttributeSet attrs, int defStyle) {

        final Resources res = getResources();
        // AButton holds the custom attributes, and Allset holds android: attributes such as
        // background, text and radius. Both arrays are recycled before any child view is built.
        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.AButton, 0, defStyle);
        final TypedArray allsetAttr = context.obtainStyledAttributes(attrs, R.styleable.Allset, 0, defStyle);

        backgroundColor = allsetAttr.getColor(R.styleable.Allset_android_background, U.getColor(res, R.color.white));

        int paddingLeft = attributes.getDimensionPixelSize(R.styleable.AButton_textPaddingLeft, 0);
        // Vertical text padding defaults to the button_text_padding dimension, while horizontal
        // padding defaults to 0.
        int paddingTop = attributes.getDimensionPixelSize(R.styleable.AButton_textPaddingTop, res.getDimensionPixelSize(R.dimen.button_text_padding));
        int paddingRight = attributes.getDimensionPixelSize(R.styleable.AButton_textPaddingRight, 0);
        int paddingBottom = attributes.getDimensionPixelSize(R.styleable.AButton_textPaddingBottom, res.getDimensionPixelSize(R.dimen.button_text_padding));

        String buttonText = allsetAttr.getString(R.styleable.Allset_android_text);
        float textSize = allsetAttr.getDimensionPixelSize(R.styleable.Allset_android_textSize, res.getDimensionPixelSize(R.dimen.button_text_size));
        int textColor = allsetAttr.getColor(R.styleable.Allset_android_textColor, U.getColor(res, R.color.white));
        // Font code passed to ATextView.setFont, or 1 when the attribute is absent.
        int textFont = attributes.getInt(R.styleable.AButton_allsetFont, 1);

        loadingEnabled = attributes.getBoolean(R.styleable.AButton_withProgressBar, false);
        // gradientEnabled, cornerRadius and the stroke values must be read before setBgColor runs,
        // since it uses them to build the shape. The radius defaults to 4 dp, the border to 2 dp,
        // and there is no stroke color by default.
        gradientEnabled = attributes.getBoolean(R.styleable.AButton_rounded, false);
        cornerRadius = allsetAttr.getDimensionPixelSize(R.styleable.Allset_android_radius, U.dpToPx(4, res));
        strokeWidth = attributes.getDimensionPixelSize(R.styleable.AButton_borderSize, U.dpToPx(2, res));
        strokeColor = attributes.getColor(R.styleable.AButton_borderColor, 0);

        int drawableLeft = attributes.getResourceId(R.styleable.AButton_drawableLeft, 0);
        float drawablePadding = allsetAttr.getDimensionPixelSize(R.styleable.Allset_android_drawablePadding, 0);
        pressEffect = attributes.getBoolean(R.styleable.AButton_isClickable, true);

        attributes.recycle();
        allsetAttr.recycle();

        // setBgColor touches only the background, so it can run before the text view is created.
        setBgColor(backgroundColor);

        textView = new ATextView(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        textView.setLayoutParams(params);
        textView.setText(buttonText);
        // The size was read in pixels, so COMPLEX_UNIT_PX keeps it from being scaled by density a
        // second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setTextColor(textColor);
        textView.setFont(textFont);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

        // The left drawable and its padding are applied only when they were set; a zero padding
        // keeps the TextView's own compound padding.
        if (drawableLeft != 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, 0, 0, 0);
            if (drawablePadding != 0) {
                textView.setCompoundDrawablePadding((int) drawablePadding);
            }
        }
        addView(textView);
    }

    private void setBgColor(@ColorInt int color) {
        final Resources res = getResources();
        backgroundColor = color;
        // A match with the transparent resource color sets the flag that makes onTouchEvent use
        // pressedColor instead of darkening. Any other color clears the flag and leaves
        // pressedColor unchanged.
        if (color == U.getColor(res, R.color.transparent)) {
            transparentBackground = true;
            pressedColor = U.getColor(res, R.color.loblolly_transparent);
        } else {
            transparentBackground = false;
        }

        // The shape is rebuilt on every call, so a new color keeps the corners and border. A
        // strokeColor of 0 means no border.
        if (gradientEnabled) {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(backgroundColor);
            shape.setCornerRadius(cornerRadius);
            if (strokeColor != 0) {
                shape.setStroke(strokeWidth, strokeColor);
            }
            setBackground(shape);
        } else {
            // Calls the FrameLayout method directly, because this class overrides
            // setBackgroundColor to lead back here, which would recurse.
            super.setBackgroundColor(backgroundColor);
        }
    }

    @Override
    public final void setBackgroundColor(@ColorInt int color) {
        setBgColor(color);
    }

    /**
     * The first true call adds a centered spinner, and a false call removes it; the text is hidden
     * while loading. Repeated true calls reuse the existing spinner.
     */
    public final void setLoading(boolean isLoading) {
        if (!loadingEnabled) {
            return;
        }
        if (isLoading && progressBar == null) {
            progressBar = new ProgressBar(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            progressBar.setLayoutParams(params);
            addView(progressBar);
        }
        if (!isLoading && progressBar != null) {
            removeView(progressBar);
            progressBar = null;
        }
        if (textView != null) {
            textView.setVisibility(isLoading ? GONE : VISIBLE);
        }
    }

    @Override
    public final boolean onTouchEvent(@NonNull MotionEvent event) {
        // While the spinner shows, touches go straight to default handling without the press color
        // change.
        if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
            return super.onTouchEvent(event);
        }
        if (pressEffect) {
            // The saved color is captured first because setBackgroundColor overwrites
            // backgroundColor with the pressed shade. Example: a color with HSV value 1.0 is drawn
            // at 0.8 while pressed, 20% darker. On ACTION_UP or ACTION_CANCEL it is restored, and
            // savedBackgroundColor goes back to 0 for the next press.
            if (event.getAction() == MotionEvent.ACTION_DOWN && savedBackgroundColor == 0) {
                savedBackgroundColor = backgroundColor;
                if (transparentBackground) {
                    setBackgroundColor(pressedColor);
                } else {
                    float[] hsv = new float[3];
                    Color.colorToHSV(savedBackgroundColor, hsv);
                    hsv[2] *= 0.8f;
                    setBackgroundColor(Color.HSVToColor(hsv));
                }
            }

            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                setBackgroundColor(savedBackgroundColor);
                savedBackgroundColor = 0;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Loading is judged by whether the spinner exists and is visible, not by a separate flag.
     */
    public final boolean isLoading() {
        return progressBar != null && progressBar.getVisibility() == View.VISIBLE;
    }

    public final void setText(String buttonText) {
        textView.setText(buttonText);
    }

    public final void setText(@StringRes int stringRes) {
        textView.setText(stringRes);
    }

    public final void setTextColor(@ColorInt int color) {
        textView.setTextColor(color);
    }

    @NonNull
    public final String getText() {
        return textView.getText().toString();
    }

    @ColorInt
    public final int getTextColor() {
        return textView.getCurrentTextColor();
    }

    public final void setFont(int typeFace) {
        textView.setFont(typeFace);
    }

    /**
     * Replaces any left drawable. As in init, a padding of 0 leaves the existing compound padding
     * in place.
     */
    public final void setDrawableLeft(@DrawableRes int drawableLeft, int drawablePadding) {
        textView.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, 0, 0, 0);
        if (drawablePadding != 0) {
            textView.setCompoundDrawablePadding(drawablePadding);
        }
    }

}
