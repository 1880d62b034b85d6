/*
 * Backs SettingsProvider with app-wide state, reading the auth header from the Networker singleton
 * and the address id from AApp on each call.
 */
package com.zenvara.merchant.clean

import android.content.Context
import com.zenvara.merchant.AApp
import com.zenvara.merchant.bus.Networker

class LegacySettingsProvider(val context: Context) : SettingsProvider {

    val app: AApp = context.applicationContext as AApp

    override fun authHeader(): String {
        return Networker.getInstance().authHeader
    }

    override fun addressId(): Int {
        return app.addressId
    }
}
