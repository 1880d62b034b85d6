/*
 * Version payload with details of the latest release and a nullable oldest supported version
 * string.
 */
package com.zenvara.merchant.clean.data.network

import com.google.gson.annotations.SerializedName

data class UpdateResponseData(
    @SerializedName("oldest_supported") val oldestSupported: String?,
    @SerializedName("latest") val latest: LatestVersion,
)
