/*
 * Gson serializes each comment type by its annotation; jsonName holds the same string.
 */
package com.zenvara.merchant.clean.data.network

import com.google.gson.annotations.SerializedName

enum class UnavailableCommentType(val jsonName: String) {
    @SerializedName("unavailable") UNAVAILABLE("unavailable"),
    @SerializedName("") EMPTY(""),
}
