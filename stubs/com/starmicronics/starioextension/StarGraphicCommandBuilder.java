// Stand-in for the Star Micronics StarIO SDK (com.starmicronics.starioextension.StarGraphicCommandBuilder): a Bluetooth receipt printer is a device,
// so this is a simulated one. StarIOPort.searchPrinter("BT:") finds it unless the system property
// star.printer is "absent"; "offline" and "busy" put it in those states. It keeps what is written.
package com.starmicronics.starioextension;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;

/**
 * Raster commands: ESC * r A starts a document, each image row is "b n1 n2" and its 1-bit pixels
 * (dark pixels set, rows padded to whole bytes), ESC d 3 feeds and partially cuts, ESC * r B ends.
 */
final class StarGraphicCommandBuilder implements ICommandBuilder {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    private void write(int... bytes) {
        for (int b : bytes) out.write(b);
    }

    @Override
    public void beginDocument() {
        write(0x1b, '*', 'r', 'A');
    }

    /**
     * Diffusion, rotation and position are ignored: pixels are only thresholded, never dithered,
     * rotated or aligned, unlike the StarIO SDK.
     */
    @Override
    public void appendBitmapWithAlignment(Bitmap bitmap, boolean diffusion, int width, boolean bothScale,
                                          BitmapConverterRotation rotation, AlignmentPosition position) {
        Bitmap source = width == bitmap.getWidth() ? bitmap
                : Bitmap.createScaledBitmap(bitmap, width, bothScale ? bitmap.getHeight() * width / bitmap.getWidth() : bitmap.getHeight(), true);
        int rowBytes = (source.getWidth() + 7) / 8;
        int[] pixels = new int[source.getWidth()];
        for (int y = 0; y < source.getHeight(); y++) {
            source.getPixels(pixels, 0, source.getWidth(), 0, y, source.getWidth(), 1);
            byte[] row = new byte[rowBytes];
            for (int x = 0; x < pixels.length; x++) {
                int c = pixels[x];
                int luminance = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
                if (Color.alpha(c) > 127 && luminance < 128) row[x / 8] |= (byte) (0x80 >> (x % 8));
            }
            write('b', rowBytes % 256, rowBytes / 256);
            out.write(row, 0, row.length);
        }
    }

    /**
     * The action is ignored, so every cut here is partial, unlike the StarIO SDK.
     */
    @Override
    public void appendCutPaper(CutPaperAction action) {
        write(0x1b, 'd', 3);
    }

    @Override
    public void endDocument() {
        write(0x1b, '*', 'r', 'B');
    }

    @Override
    public byte[] getCommands() {
        return out.toByteArray();
    }
}
