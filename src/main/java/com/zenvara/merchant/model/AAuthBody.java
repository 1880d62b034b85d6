/*
 * Request body that carries the email and password sent to the auth endpoint.
 */
package com.zenvara.merchant.model;

public class AAuthBody
{
    public String email;
    public String password;

    public AAuthBody(String email, String password)
    {
        this.email = email;
        this.password = password;
    }
}
