/*
 * Turns a push action string into its Actions constant by matching each constant's value.
 * PushDataConverter uses it for the bundle's action field.
 */
package com.zenvara.merchant.pushy

class ActionConverter: Converter<String, Actions> {
    override fun convertInput(input: String) =
        when (input) {
            Actions.NEW_ORDER.value -> Actions.NEW_ORDER
            Actions.UNCONFIRMED_ORDER.value -> Actions.UNCONFIRMED_ORDER
            Actions.CANCELED.value -> Actions.CANCELED
            Actions.CANCELED_BY_SYSTEM.value -> Actions.CANCELED_BY_SYSTEM
            Actions.CANCELED_BY_CLIENT.value -> Actions.CANCELED_BY_CLIENT
            Actions.FEEDBACK.value -> Actions.FEEDBACK
            else -> Actions.GENERAL
        }
}
