/*
 * One page of feedback from the feedbacks request, with the total page count and the number of new
 * entries. Each Feedback also acts as an Order, and its kind is worked out from the people count
 * and the restaurant type.
 */
package com.zenvara.merchant.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AFeedback
{
    @SerializedName("feedbacks")
    public ArrayList<Feedback> items;

    public int pages;

    /**
     * The JSON key new is a Java keyword, so the field needs a different name.
     */
    @SerializedName("new")
    public int newItems;

    public static class Feedback implements Serializable, Order
    {

        public int id;
        public String type;

        public String name;

        @SerializedName("user_picture")
        public String userPic;

        public String description;
        public String[] checkboxes;

        /**
         * The JSON key contains a space, so it must read exactly "visit at" to match.
         */
        @SerializedName("visit at")
        public String visit;

        @SerializedName("people_number")
        public int people;

        @SerializedName("order_id")
        public int orderId;

        @SerializedName("restaurant_type_id")
        public int restaurantType;

        @SerializedName("is_new")
        public int isNew;

        @Override
        public boolean isDineIn()
        {
            // Type 2 with 4 people counts as dine-in. With 0 people the entry is pickup whatever
            // the type. Type 1 with 4 people is neither dine-in nor pickup.
            return restaurantType == 2 && people != 0;
        }

        @Override
        public boolean isPickup()
        {
            return people == 0;
        }

        @Override
        public int getTableSize()
        {
            return people;
        }
    }
}
