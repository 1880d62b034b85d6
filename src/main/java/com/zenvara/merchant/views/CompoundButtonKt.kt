/*
 * Sets a CompoundButton's checked state without firing any listener, then attaches the given
 * listener.
 */
@file:JvmName("CompoundButtonKt")

package com.zenvara.merchant.views

import android.widget.CompoundButton

fun CompoundButton.setCheckedIgnored(isChecked: Boolean, listener: CompoundButton.OnCheckedChangeListener) {
    setOnCheckedChangeListener(null)
    setChecked(isChecked)
    setOnCheckedChangeListener(listener)
}
