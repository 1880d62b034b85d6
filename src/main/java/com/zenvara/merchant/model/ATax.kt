/*
 * A titled tax amount; AOrder keeps a list of these in taxes.
 */
package com.zenvara.merchant.model

import java.io.Serializable

data class ATax(
    val title: String,
    val amount: Int
):Serializable
