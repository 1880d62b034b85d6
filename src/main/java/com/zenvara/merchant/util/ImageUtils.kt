/*
 * Saves a bitmap as a lossless PNG file and hands back that file so the caller can use it.
 */
package com.zenvara.merchant.util

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

object ImageUtils {

    /** Writes the bitmap as "<name>.png" in the app's external files (or files) folder and returns the file. */
    fun saveImage(bitmap: Bitmap, context: Context, name: String): File {
        // getExternalFilesDir returns null when external storage is unavailable, so the app's
        // internal files folder is used instead.
        val folder = context.getExternalFilesDir(null) ?: context.filesDir
        val file = File(folder, "$name.png")
        // FileOutputStream replaces any file already there under that name, and use closes the
        // stream even if compress throws.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
