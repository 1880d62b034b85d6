/*
 * Customer details returned by getUser, including the favourites that the request asks for through
 * favourites=1.
 */
package com.zenvara.merchant.model;

import java.io.Serializable;

public class AUserExtended implements Serializable
{
    public String picture;
    public String first_name;
    public String last_name;
    public String phone;
    public String status;
    public String comment;
    public String[] favourites;
}
