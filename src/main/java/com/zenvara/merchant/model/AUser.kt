/*
 * A customer as read by Gson, with user_id mapped to userId, plus a derived short display name and
 * an avatar URL. Both values are recomputed on every read from name and picture.
 */
package com.zenvara.merchant.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AUser(
    @SerializedName("user_id")
    val userId: Int,
    val name: String? = null,
    val picture: String?
) : Serializable {

    val nameShort: String
        get() {
            val fullName = name?.trim()
            if (fullName.isNullOrEmpty()) {
                return ""
            }
            // Keeps the first word and the initial after the first space: "Jane Doe" gives "Jane
            // D.", a one-word name is returned as is, and a null or blank name gives "".
            val index = fullName.indexOf(" ")
            if (index != -1) {
                return fullName.substring(0, index) + fullName.substring(index, index + 2) + "."
            }
            return fullName
        }

    val pictureUrl: String
        get() {
            // A null or empty picture gives a fixed placeholder image; a relative path gets a
            // leading slash if missing and is joined to the image host.
            if (picture.isNullOrEmpty()) {
                return "https://img.storefront.example/media/storage/external/images/2019/03/11/ic_avatar_empty.png"
            }

            return if (picture.startsWith("http")) {
                picture
            } else {
                "https://img.storefront.example" + if (picture.startsWith("/")) picture else "/$picture"
            }
        }
}
