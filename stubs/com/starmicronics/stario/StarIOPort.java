// Stand-in for the Star Micronics StarIO SDK (com.starmicronics.stario.StarIOPort): a Bluetooth receipt printer is a device,
// so this is a simulated one. StarIOPort.searchPrinter("BT:") finds it unless the system property
// star.printer is "absent"; "offline" and "busy" put it in those states. It keeps what is written.
package com.starmicronics.stario;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/** A port to the simulated printer. */
public class StarIOPort {
    /** The printer's Bluetooth address, as the search reports it. */
    public static final String PRINTER_MAC = "00:11:62:1A:2B:3C";
    public static final String PRINTER_NAME = "BT:TSP100";

    private static final List<byte[]> received = new ArrayList<>();
    private static StarIOPort openPort;

    private final String portName;
    private final ByteArrayOutputStream block = new ByteArrayOutputStream();
    private boolean released;

    private StarIOPort(String portName) {
        this.portName = portName;
    }

    private static String state() {
        return System.getProperty("star.printer", "present");
    }

    public static synchronized ArrayList<PortInfo> searchPrinter(String target, Context context) throws StarIOPortException {
        ArrayList<PortInfo> found = new ArrayList<>();
        if (target.startsWith("BT:") && !"absent".equals(state())) {
            found.add(new PortInfo(PRINTER_NAME, PRINTER_MAC, "TSP100"));
        }
        return found;
    }

    /**
     * Here portSettings and timeoutMillis are ignored; the real SDK applies them to the
     * connection.
     */
    public static synchronized StarIOPort getPort(String portName, String portSettings, int timeoutMillis, Context context)
            throws StarIOPortException {
        String address = portName.startsWith("BT:") ? portName.substring(3) : portName;
        if ("absent".equals(state()) || !(address.equalsIgnoreCase(PRINTER_MAC) || portName.equals(PRINTER_NAME))) {
            throw new StarIOPortException("Failed to open port " + portName);
        }
        if ("busy".equals(state()) || openPort != null) {
            throw new StarIOPortException("Port " + portName + " is in use", -100);
        }
        openPort = new StarIOPort(portName);
        return openPort;
    }

    public static synchronized void releasePort(StarIOPort port) throws StarIOPortException {
        if (port == null || port.released) return;
        port.released = true;
        if (openPort == port) openPort = null;
    }

    /** The documents the printer has received, in order. */
    public static synchronized List<byte[]> getReceived() {
        return new ArrayList<>(received);
    }

    public static synchronized void reset() {
        received.clear();
        openPort = null;
    }

    public String getPortName() {
        return portName;
    }

    private void checkOpen() throws StarIOPortException {
        if (released) throw new StarIOPortException("Port " + portName + " is closed");
    }

    public StarPrinterStatus retreiveStatus() throws StarIOPortException {
        checkOpen();
        StarPrinterStatus status = new StarPrinterStatus();
        // Only offline is set, from star.printer; the other flags stay false instead of being read
        // from the printer.
        status.rawLength = 9;
        status.offline = "offline".equals(state());
        return status;
    }

    public StarPrinterStatus beginCheckedBlock() throws StarIOPortException {
        StarPrinterStatus status = retreiveStatus();
        block.reset();
        return status;
    }

    public void writePort(byte[] data, int offset, int size) throws StarIOPortException {
        checkOpen();
        block.write(data, offset, size);
    }

    public StarPrinterStatus endCheckedBlock() throws StarIOPortException {
        StarPrinterStatus status = retreiveStatus();
        // Unlike the real SDK, this does not wait for printing to finish, and an offline printer
        // keeps nothing.
        if (!status.offline) {
            synchronized (StarIOPort.class) {
                received.add(block.toByteArray());
            }
        }
        block.reset();
        return status;
    }
}
