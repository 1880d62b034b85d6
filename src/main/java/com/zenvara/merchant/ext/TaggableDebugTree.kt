/*
 * A Timber debug tree that puts a fixed prefix in front of the tag it builds from the calling
 * class for each log line.
 */
package com.zenvara.merchant.ext

import timber.log.Timber

class TaggableDebugTree : Timber.DebugTree {
    @JvmField
    val tagPrefix: String

    constructor(tagPrefix: String) {
        this.tagPrefix = tagPrefix
    }

    public override fun createStackElementTag(element: StackTraceElement): String = tagPrefix + super.createStackElementTag(element)
}
