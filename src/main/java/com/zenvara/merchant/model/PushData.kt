/*
 * Carries one push payload as an immutable value: action, title, message and order id are always
 * required, and every other field is nullable and may be absent.
 */
package com.zenvara.merchant.model

import com.zenvara.merchant.pushy.Actions
import java.util.Calendar

data class PushData(
        val action: Actions,
        val title: String,
        val popupMessage: String?,
        val pushMessage: String?,
        val message: String,
        val orderId: Int,
        val id: Int?,
        val name: String?,
        val type: String?,
        val description: String?,
        val checkboxes: List<String>?,
        val userPicture: String?,
        val people: Int?,
        val visitAt: Calendar?,
        val isNew: Boolean?,
        val restTypeId: Int?
)
