// Stand-in for the Star Micronics StarIO SDK (com.starmicronics.starioextension.ICommandBuilder): a Bluetooth receipt printer is a device,
// so this is a simulated one. StarIOPort.searchPrinter("BT:") finds it unless the system property
// star.printer is "absent"; "offline" and "busy" put it in those states. It keeps what is written.
package com.starmicronics.starioextension;

import android.graphics.Bitmap;

public interface ICommandBuilder {
    /**
     * One constant per enum here; the SDK's enums have more, such as Right alignment.
     */
    enum BitmapConverterRotation {
        Normal
    }

    enum AlignmentPosition {
        Center
    }

    enum CutPaperAction {
        PartialCutWithFeed
    }

    void beginDocument();

    void appendBitmapWithAlignment(Bitmap bitmap, boolean diffusion, int width, boolean bothScale,
                                   BitmapConverterRotation rotation, AlignmentPosition position);

    void appendCutPaper(CutPaperAction action);

    void endDocument();

    byte[] getCommands();
}
