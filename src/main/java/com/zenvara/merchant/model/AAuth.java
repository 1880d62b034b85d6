/*
 * Carries one account-and-address record: merchant, user, admin and address ids, an API key and
 * display strings. It implements both Serializable and Parcelable, so it can be passed between
 * Android components either way. The auth request returns these as an array, and getAddresses
 * returns them as a list.
 */
package com.zenvara.merchant.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class AAuth implements Serializable, Parcelable
{
    public int merchantId;
    public int userId;
    public int adminId;
    public int addressId;

    public String apikey;
    public String title;
    public String address;
    public String cover;

    public AAuth()
    {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: four ints, then four strings.
     * Adding or moving a field means changing both methods in step.
     */
    public AAuth(Parcel parcel)
    {
        merchantId = parcel.readInt();
        userId = parcel.readInt();
        adminId = parcel.readInt();
        addressId = parcel.readInt();
        apikey = parcel.readString();
        title = parcel.readString();
        address = parcel.readString();
        cover = parcel.readString();
    }

    /**
     * Android rebuilds AAuth objects and arrays from a Parcel through this field, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<AAuth> CREATOR = new Creator<AAuth>()
    {
        @Override
        public AAuth createFromParcel(Parcel in)
        {
            return new AAuth(in);
        }

        @Override
        public AAuth[] newArray(int size)
        {
            return new AAuth[size];
        }
    };

    @Override
    public int describeContents()
    {
        // Zero, because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(merchantId);
        dest.writeInt(userId);
        dest.writeInt(adminId);
        dest.writeInt(addressId);
        dest.writeString(apikey);
        dest.writeString(title);
        dest.writeString(address);
        dest.writeString(cover);
    }
}
