/*
 * Holds the title and email that the address-info request returns for one address.
 */
package com.zenvara.merchant.model;

public class AAddressInfo
{
    public String title;
    public String email;
}
