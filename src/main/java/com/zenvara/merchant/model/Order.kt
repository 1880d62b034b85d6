/*
 * Shared view of an order's service mode and table size, implemented by AOrder.
 */
package com.zenvara.merchant.model

interface Order {

    val isDineIn:Boolean
    val isPickup: Boolean
    val tableSize:Int
}
