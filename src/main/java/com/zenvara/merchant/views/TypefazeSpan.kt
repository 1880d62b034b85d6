/*
 * Applies a given Typeface to both the drawing paint and the measuring paint, so text is measured
 * and drawn with the same face.
 */
package com.zenvara.merchant.views

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class TypefazeSpan(private val typefaze: Typeface, family: String = "") : TypefaceSpan(family) {
    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds, typefaze)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint, typefaze)
    }

    // Fakes bold and italic styles the previous typeface had but the new one lacks.
    private fun applyTypeface(paint: Paint, typeface: Typeface) {
        // A null typeface counts as having no style.
        val oldStyle = with(paint.typeface) { if (this != null) style else 0 }
        // Finds the styles the old typeface had and the new one lacks: old BOLD|ITALIC (3) with
        // new BOLD (1) leaves ITALIC, so only the skew is faked.
        val removedStyles = oldStyle and typeface.style.inv()
        if (removedStyles and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (removedStyles and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = typeface
    }
}
