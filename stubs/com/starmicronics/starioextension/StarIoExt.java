// Stand-in for the Star Micronics StarIO SDK (com.starmicronics.starioextension.StarIoExt): a Bluetooth receipt printer is a device,
// so this is a simulated one. StarIOPort.searchPrinter("BT:") finds it unless the system property
// star.printer is "absent"; "offline" and "busy" put it in those states. It keeps what is written.
package com.starmicronics.starioextension;

public final class StarIoExt {
    public enum Emulation {
        StarGraphic
    }

    private StarIoExt() {
    }

    public static ICommandBuilder createCommandBuilder(Emulation emulation) {
        return new StarGraphicCommandBuilder();
    }
}
