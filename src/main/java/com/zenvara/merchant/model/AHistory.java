/*
 * One history page: the total page count, plus groups that are each paired with a Calendar date.
 */
package com.zenvara.merchant.model;

import java.util.ArrayList;
import java.util.Calendar;

public class AHistory
{
    public static class Item
    {
        public Calendar date;
        public AGroup group;
    }

    public int pages;

    public ArrayList<Item> items;
}
