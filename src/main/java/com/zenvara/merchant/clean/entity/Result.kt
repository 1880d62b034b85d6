/*
 * Holds an operation's outcome as either a non-null value or an error.
 */
package com.zenvara.merchant.clean.entity

sealed class Result<out T> {
    data class Success<T : Any>(val data: T) : Result<T>()
    data class Error(val exception: Throwable) : Result<Nothing>()
}
