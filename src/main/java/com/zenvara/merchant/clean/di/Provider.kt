/*
 * Generic contract for anything that supplies a value of T.
 */
package com.zenvara.merchant.clean.di

interface Provider<T> {

    fun provide(): T
}
