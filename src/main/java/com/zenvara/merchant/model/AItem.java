/*
 * Basic item with id, price, title, category title and quantity, and the base class of APosition.
 */
package com.zenvara.merchant.model;

import java.io.Serializable;

public class AItem implements Serializable
{
    public int id;
    public int price;
    public String title;
    public String categoryTitle;
    public int quantity;
}
