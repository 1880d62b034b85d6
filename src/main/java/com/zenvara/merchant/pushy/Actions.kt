/*
 * Lists the kinds of push action, each paired with the string that arrives in a push payload's
 * action field.
 */
package com.zenvara.merchant.pushy

enum class Actions(val value: String) {
    GENERAL("general"),
    NEW_ORDER("new_order"),
    UNCONFIRMED_ORDER("order_start_15"),
    CANCELED("order_canceled"),
    CANCELED_BY_SYSTEM("canceled_by_system_orders"),
    CANCELED_BY_CLIENT("canceled_by_client_orders"),
    FEEDBACK("new_feedback")
}
