// Stand-in for the Star Micronics StarIO SDK (com.starmicronics.stario.StarPrinterStatus): a Bluetooth receipt printer is a device,
// so this is a simulated one. StarIOPort.searchPrinter("BT:") finds it unless the system property
// star.printer is "absent"; "offline" and "busy" put it in those states. It keeps what is written.
package com.starmicronics.stario;

public class StarPrinterStatus {
    public int rawLength;
    public boolean coverOpen;
    public boolean receiptPaperEmpty;
    public boolean overTemp;
    public boolean cutterError;
    public boolean headThermistorError;
    public boolean voltageError;
    public boolean unrecoverableError;
    public boolean offline;

    @Override
    public String toString() {
        return "StarPrinterStatus{rawLength=" + rawLength + ", offline=" + offline + ", coverOpen=" + coverOpen
                + ", receiptPaperEmpty=" + receiptPaperEmpty + "}";
    }
}
