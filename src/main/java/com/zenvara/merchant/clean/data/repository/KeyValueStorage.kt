/*
 * Key-value store contract whose values are typed on read through a Class token.
 */
package com.zenvara.merchant.clean.data.repository

interface KeyValueStorage {
    fun clear()
    fun <T> put(key: String, value: T)
    fun remove(key: String)
    fun <T> get(key: String, type: Class<T>): T?
    fun hasKey(key: String): Boolean
}
