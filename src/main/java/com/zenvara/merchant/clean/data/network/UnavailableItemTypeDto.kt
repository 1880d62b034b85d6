/*
 * Whether an item is unavailable temporarily or permanently; Gson uses the annotated names,
 * matching jsonName.
 */
package com.zenvara.merchant.clean.data.network

import com.google.gson.annotations.SerializedName

enum class UnavailableItemTypeDto(val jsonName: String) {
    @SerializedName("temporary") TEMPORARY("temporary"),
    @SerializedName("permanent") PERMANENT("permanent"),
}
