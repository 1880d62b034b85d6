/*
 * Supplies the auth header and address id that AllsetApi order calls take.
 */
package com.zenvara.merchant.clean

interface SettingsProvider {
    fun authHeader(): String
    fun addressId(): Int
}
