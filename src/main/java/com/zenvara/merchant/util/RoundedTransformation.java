/*
 * A Picasso transformation: transform scales each loaded picture to a size-by-size square and
 * paints it through a circle, leaving the corners transparent, and key names the result for
 * Picasso's cache.
 */
package com.zenvara.merchant.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/** Crops a picture to a circle of the given diameter. */
public final class RoundedTransformation implements Transformation {
    private final int size;

    public RoundedTransformation(int size) {
        this.size = size;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // A non-square source is stretched, not cropped, to fill the square.
        Bitmap scaled = Bitmap.createScaledBitmap(source, size, size, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // For size 96 the circle is centred at (48, 48) with radius 48, touching all four edges.
        new Canvas(output).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        if (scaled != source) scaled.recycle();
        // Picasso requires the source to be recycled when a new bitmap is returned.
        source.recycle();
        return output;
    }

    @Override
    public String key() {
        // Putting size in the key keeps cached circles of different diameters apart.
        return "rounded(" + size + ")";
    }
}
