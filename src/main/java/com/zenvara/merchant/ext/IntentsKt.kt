/*
 * Each helper adds launch flags to the Intent and returns the same instance, so the calls can be
 * chained.
 */
@file:JvmName("IntentsKt")

package com.zenvara.merchant.ext

import android.content.Intent

fun Intent.external(): Intent {
    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    return this
}

fun Intent.newTask(): Intent {
    // CLEAR_TASK only works together with NEW_TASK, and the pair clears the target task before the
    // activity starts.
    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    return this
}

fun Intent.reorderToFront(): Intent {
    addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    return this
}
