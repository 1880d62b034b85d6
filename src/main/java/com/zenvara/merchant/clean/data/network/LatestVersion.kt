/*
 * Gson model of a latest version and its file URL, where release notes may be absent.
 */
package com.zenvara.merchant.clean.data.network

import com.google.gson.annotations.SerializedName

data class LatestVersion(
        @SerializedName("version")
        val version: String,
        @SerializedName("file_url")
        val fileUrl: String,
        @SerializedName("release_notes")
        val releaseNotes: String?
)
