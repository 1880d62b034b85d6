/*
 * Holds a version number plus an optional support phone and video string.
 */
package com.zenvara.merchant.model

class ABase {

    var version = 0
    var supportPhone: String? = null
    var video: String? = null
}
