/*
 * Exception subclass that carries only a message and no cause.
 */
package com.zenvara.merchant.clean.entity

class RequestException(message: String) : Exception(message)
