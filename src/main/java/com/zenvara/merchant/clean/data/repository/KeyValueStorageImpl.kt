/*
 * Stores values as Gson JSON strings in private SharedPreferences and reads them back by class.
 */
package com.zenvara.merchant.clean.data.repository

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class KeyValueStorageImpl(context: Context, private val gson: Gson, name: String) : KeyValueStorage {

    /**
     * Using applicationContext keeps a passed Activity context from being held.
     */
    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * apply writes asynchronously, and the edit blocks below also apply by default.
     */
    override fun clear() = preferences.edit().clear().apply()

    override fun <T> put(key: String, value: T) =
        preferences.edit { putString(key, gson.toJson(value)) }

    override fun remove(key: String) = preferences.edit { remove(key) }

    /**
     * Stored JSON that fails to parse yields null instead of throwing.
     */
    override fun <T> get(key: String, type: Class<T>): T? = try {
        gson.fromJson(preferences.getString(key, ""), type)
    } catch (exception: JsonSyntaxException) {
        null
    }

    override fun hasKey(key: String): Boolean = preferences.contains(key)
}
