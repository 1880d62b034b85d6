// Stand-in for the Star Micronics StarIO SDK (com.starmicronics.stario.PortInfo): a Bluetooth receipt printer is a device,
// so this is a simulated one. StarIOPort.searchPrinter("BT:") finds it unless the system property
// star.printer is "absent"; "offline" and "busy" put it in those states. It keeps what is written.
package com.starmicronics.stario;

public class PortInfo {
    private final String portName;
    private final String macAddress;
    private final String modelName;

    public PortInfo(String portName, String macAddress, String modelName) {
        this.portName = portName;
        this.macAddress = macAddress;
        this.modelName = modelName;
    }

    public String getPortName() {
        return portName;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getModelName() {
        return modelName;
    }

    @Override
    public String toString() {
        return portName + " " + macAddress + " " + modelName;
    }
}
