// Stand-in for the Star Micronics StarIO SDK (com.starmicronics.stario.StarIOPortException): a Bluetooth receipt printer is a device,
// so this is a simulated one. StarIOPort.searchPrinter("BT:") finds it unless the system property
// star.printer is "absent"; "offline" and "busy" put it in those states. It keeps what is written.
package com.starmicronics.stario;

public class StarIOPortException extends Exception {
    private final int errorCode;

    public StarIOPortException(String message) {
        this(message, 0);
    }

    public StarIOPortException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
