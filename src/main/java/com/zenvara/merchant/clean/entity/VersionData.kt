/*
 * Carries the newest version and a url; a missing last-supported version reads as "0".
 */
package com.zenvara.merchant.clean.entity

data class VersionData(
    val lastSupportedVersion: String?,
    val newestVersion: String,
    val url: String
) {
    val lastSupportedVersionName: String = lastSupportedVersion ?: "0"
}
