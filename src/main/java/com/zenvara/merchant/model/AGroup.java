/*
 * Bundles a list of orders with one primary order plus group and checked flags, and is
 * Serializable so it can be passed whole.
 */
package com.zenvara.merchant.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AGroup implements Serializable
{
    public String uid;
    public int id;
    public int status;
    public ArrayList<AOrder> orders;

    public AOrder primaryOrder;
    public boolean isGroup;
    public boolean isChecked;
}
