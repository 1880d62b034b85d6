/*
 * Orders response divided into arrays of new, canceled and general orders.
 */
package com.zenvara.merchant.model;

public class AOrders
{
    public AOrder[] ordersNew;
    public AOrder[] ordersCanceled;
    public AOrder[] ordersGeneral;
}
