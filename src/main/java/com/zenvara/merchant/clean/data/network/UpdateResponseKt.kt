/*
 * Flattens an update response into VersionData: the oldest supported version, then the latest
 * version and its file URL.
 */
@file:JvmName("UpdateResponseKt")

package com.zenvara.merchant.clean.data.network

import com.zenvara.merchant.clean.entity.VersionData

fun UpdateResponse.toVersionData() = VersionData(
        data.oldestSupported,
        data.latest.version,
        data.latest.fileUrl,
    )
