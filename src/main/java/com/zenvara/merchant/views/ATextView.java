/*
 * An AppCompatTextView that picks one of three bundled fonts from a custom attribute, can shrink
 * its text while pressed, and can shake horizontally to flag an error. initAttributes reads the
 * custom and standard attributes, and when a style resource is given it also applies that style's
 * text size and colour. onTouchEvent saves the size on press and restores it on release or cancel,
 * and it shares originalTextSize with no other method. notifyError uses errorAnimating so that
 * overlapping shakes do not start.
 */
package com.zenvara.merchant.views;

import android.annotation.SuppressLint;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.zenvara.merchant.R;
import com.zenvara.merchant.listeners.AAnimatorListener;
import com.zenvara.merchant.util.U;

public final class ATextView extends AppCompatTextView {

    /**
     * Boolean to enable/disable touch effect.
     */
    public boolean pressEffect;
    /**
     * Guards notifyError. It is set before the shake starts and cleared in onAnimationEnd.
     */
    public boolean errorAnimating = false;

    /**
     * Holder for original text size while touch is active.
     */
    public float originalTextSize;

    public ATextView(Context context) {
        super(context);
    }

    public ATextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    @SuppressLint("CustomViewStyleable")
    public ATextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
    }

    /**
     * In layout-editor mode nothing is applied, so the preview keeps its default font.
     */
    public void applyFont(int font, int fontStyle) {
        if (isInEditMode())
            return;
        // default comes before case 0, so 0 and any unknown value both select the regular font.
        switch (font) {
            default:
            case 0:
                setTypeface(ResourcesCompat.getFont(getContext(), R.font.regular), fontStyle);
                break;
            case 1:
                setTypeface(ResourcesCompat.getFont(getContext(), R.font.light), fontStyle);
                break;
            case 2:
                setTypeface(ResourcesCompat.getFont(getContext(), R.font.medium), fontStyle);
                break;
        }
    }

    public void initAttributes(Context context, AttributeSet attrs, int defStyle) {

        // defStyle is passed as the style resource. For example, AItemHelper passes
        // R.style.SidesText through the three-argument constructor, so that style's values are
        // read here.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ATextView, 0, defStyle);
        TypedArray allsetAttr = context.obtainStyledAttributes(attrs, R.styleable.Allset, 0, defStyle);

        int font = attributes.getInt(R.styleable.ATextView_allsetFont, 0);
        int fontStyle = allsetAttr.getInt(R.styleable.Allset_android_textStyle, Typeface.NORMAL);
        pressEffect = attributes.getBoolean(R.styleable.ATextView_pressable, false);

        // The superclass receives defStyle as a style attribute, while here it is read as a style
        // resource. Size and colour from that style are therefore set explicitly, with the
        // text_size dimen and black as fallbacks. With defStyle 0, the superclass's own size and
        // colour stay.
        if (defStyle != 0) {
            Resources resources = getResources();
            setTextSize(TypedValue.COMPLEX_UNIT_PX, allsetAttr.getDimensionPixelSize(R.styleable.Allset_android_textSize, resources.getDimensionPixelSize(R.dimen.text_size)));
            setTextColor(allsetAttr.getColor(R.styleable.Allset_android_textColor, U.getColor(resources, R.color.black)));
        }

        attributes.recycle();
        allsetAttr.recycle();

        // A missing attribute reads as 0 (regular). Only an explicit -1 skips font setup and keeps
        // the inherited typeface.
        if (font != -1) {
            applyFont(font, fontStyle);
        }
    }

    public void setFont(int attr) {
        // This always resets the style to NORMAL, so a bold or italic style set earlier is lost.
        applyFont(attr, Typeface.NORMAL);
    }

    /**
     * Notify an input is invalid.
     */
    public void notifyError() {
        // A call made while a shake runs is ignored.
        if (errorAnimating)
            return;

        // Funky translation effect.
        int delta = U.dpToPx(1, getResources());
        // Same shake as AEditText: 4 passes of 100 ms between a shift of 0 and 5dp, ending at 0.
        ObjectAnimator clearAnimation = ObjectAnimator.ofFloat(this, "translationX", 0, delta * 5);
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
        errorAnimating = true;
        clearAnimation.start();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // With the effect off, touch handling is left entirely to the superclass.
        if (!pressEffect)
            return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // On press, the size is saved and shrunk by 5px, for example from 42 to 37. Moves
            // leave it unchanged.
            originalTextSize = getTextSize();
            setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize - 5);
        }

        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Release and cancel both restore the saved size, so an aborted press does not leave
            // the text shrunk.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
        }
        return super.onTouchEvent(event);
    }
}
