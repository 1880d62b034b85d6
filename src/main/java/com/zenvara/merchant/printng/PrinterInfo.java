/*
 * Holds a printer's model and MAC strings in public mutable fields, with a readable toString for
 * logging.
 */
package com.zenvara.merchant.printng;

public class PrinterInfo {

    public String model;
    public String mac;

    public PrinterInfo(String model, String mac) {
        this.model = model;
        this.mac = mac;
    }

    @Override
    public String toString() {
        return "PrinterInfo{model='" + model + '\'' + ", mac='" + mac + '\'' + '}';
    }
}
