/*
 * Builds the Gson used both for server answers and for values saved in AApp's store, with a custom
 * deserializer for each model the server returns. A registered adapter changes Gson's handling
 * only for its own type; every other type is read and written by reflection, field by field.
 */
package com.zenvara.merchant.clean.di.providers

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zenvara.merchant.clean.di.Provider
import com.zenvara.merchant.deserializers.AAuthDeserializer
import com.zenvara.merchant.deserializers.AGroupDeserializer
import com.zenvara.merchant.deserializers.AGroupsDeserializer
import com.zenvara.merchant.deserializers.AHistoryDeserializer
import com.zenvara.merchant.deserializers.AOrderDeserializer
import com.zenvara.merchant.deserializers.AOrdersDeserializer
import com.zenvara.merchant.deserializers.BaseDeserializer
import com.zenvara.merchant.model.AAuth
import com.zenvara.merchant.model.ABase
import com.zenvara.merchant.model.AGroup
import com.zenvara.merchant.model.AGroups
import com.zenvara.merchant.model.AHistory
import com.zenvara.merchant.model.AOrder
import com.zenvara.merchant.model.AOrders
import com.zenvara.merchant.serializers.BaseSerializer

/** The Gson that reads the server's shapes and the app's saved values. */
class GsonProvider(private val context: Context) : Provider<Gson> {

    /**
     * ABase gets both a deserializer and a serializer, so the base answer that AApp saves under
     * "base" is customized in both directions.
     */
    override fun provide(): Gson = GsonBuilder()
        .registerTypeAdapter(AAuth::class.java, AAuthDeserializer())
        .registerTypeAdapter(AOrder::class.java, AOrderDeserializer())
        .registerTypeAdapter(AGroup::class.java, AGroupDeserializer())
        .registerTypeAdapter(AGroups::class.java, AGroupsDeserializer())
        .registerTypeAdapter(AHistory::class.java, AHistoryDeserializer())
        .registerTypeAdapter(AOrders::class.java, AOrdersDeserializer())
        .registerTypeAdapter(ABase::class.java, BaseDeserializer())
        .registerTypeAdapter(ABase::class.java, BaseSerializer())
        .create()
}
