/*
 * No-op Picasso Callback, so subclasses override just onSuccess or onError.
 */
package com.zenvara.merchant.util

import com.squareup.picasso.Callback

open class SimplePicassoCallback : Callback {

    override fun onSuccess() {
    }

    override fun onError(e: Exception?) {
    }

}
