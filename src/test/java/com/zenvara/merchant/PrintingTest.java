/*
 * Tests the printing options screen and printing from an order under Robolectric, with jobs
 * counted through StarIOPort.getReceived. setUp logs in, resets StarIOPort and turns the shadow
 * Bluetooth adapter on. printerBack clears the star.printer property that one test sets, so the
 * setting does not carry into later tests. Settings are read through a new PrinterSettings on each
 * call, after the screen or test has written them.
 */
package com.zenvara.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.starmicronics.stario.StarIOPort;
import com.zenvara.merchant.printng.PrinterSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J21 printing options and J22 printing an order, on the stand-in Star printer. */
@RunWith(RobolectricTestRunner.class)
public class PrintingTest extends AppTestCase {

    @Before
    public void setUp() {
        saveLogin(101);
        // Each test starts from StarIOPort's reset state, which the job counts below rely on.
        StarIOPort.reset();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void printerBack() {
        System.clearProperty("star.printer");
    }

    /**
     * Built anew on each call rather than held in a field, so each read sees what has been stored
     * by then.
     */
    private static PrinterSettings settings() {
        return new PrinterSettings(app());
    }

    @Test
    public void enablingPrintingConnectsThePrinterAndTestPrintsEachCopy() {
        PrintingOptionsActivity options = Robolectric.buildActivity(PrintingOptionsActivity.class).setup().get();
        options.findViewById(R.id.miReceiptPrinting).performClick();

        // Turning printing on finds the printer, and the wait ends once its address is saved.
        await(() -> StarIOPort.PRINTER_MAC.equals(settings().getPrinterMac()));
        assertTrue(settings().getPrintingEnabled());
        // Each printer row is tagged with the printer's address, which is how its status view is
        // found.
        TextView status = options.findViewById(R.id.llPrinters).findViewWithTag(StarIOPort.PRINTER_MAC).findViewById(R.id.tvPrinterStatus);
        assertEquals("Connected", status.getText().toString());

        options.findViewById(R.id.bCopyIncr).performClick();
        options.findViewById(R.id.bCopyIncr).performClick();
        // Two taps from a starting count of one give three, and a test print then sends one job
        // per copy.
        assertEquals(3, settings().getCopiesCount());
        options.findViewById(R.id.miTestPrint).performClick();
        await(() -> StarIOPort.getReceived().size() == 3);

        options.findViewById(R.id.miPrintingInstructions).performClick();
        Intent instructions = shadowOf(options).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, instructions.getAction());
        // The instructions open as a viewed address ending in .pdf.
        assertTrue(instructions.getData().toString().endsWith(".pdf"));
    }

    @Test
    public void aLongPressRendersTheSampleReceiptToAnImageFile() {
        PrintingOptionsActivity options = Robolectric.buildActivity(PrintingOptionsActivity.class).setup().get();
        // A long press writes a rendered receipt image instead of printing, and the wait ends when
        // the file has content.
        options.findViewById(R.id.miTestPrint).performLongClick();

        java.io.File image = new java.io.File(app().getExternalFilesDir(null), "order_render.png");
        await(() -> image.length() > 0);
    }

    @Test
    public void confirmingWithAutoPrintOnPrintsTheOrder() {
        // With auto-print on and a printer chosen, accepting the order sends exactly one job.
        settings().setPrintingEnabled(true);
        settings().setAutoPrint(true);
        settings().setPrinterMac(StarIOPort.PRINTER_MAC);
        OrderActivity order = openOrder(5001);
        order.findViewById(R.id.bAccept).performClick();

        await(() -> StarIOPort.getReceived().size() == 1);
    }

    /**
     * Matches the adapter's enabled flag to the state, broadcasts the change as the system does,
     * and idles so receivers have run.
     */
    private static void bluetooth(int state) {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(state == BluetoothAdapter.STATE_ON);
        app().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void withBluetoothOffPrintingStaysOffUntilBluetoothComesOnForIt() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        PrintingOptionsActivity options = Robolectric.buildActivity(PrintingOptionsActivity.class).setup().get();
        SwitchCompat printing = options.findViewById(R.id.swReceiptPrinting);
        // Bluetooth switched on and off again in the system settings leaves printing off.
        bluetooth(BluetoothAdapter.STATE_TURNING_ON);
        // Bluetooth coming on without a request from the screen leaves printing off.
        bluetooth(BluetoothAdapter.STATE_ON);
        assertFalse(printing.isChecked());
        bluetooth(BluetoothAdapter.STATE_OFF);

        // Asking for printing while Bluetooth is off does not turn it on yet.
        options.findViewById(R.id.miReceiptPrinting).performClick();
        assertFalse(printing.isChecked());
        assertFalse(settings().getPrintingEnabled());
        bluetooth(BluetoothAdapter.STATE_TURNING_ON);
        // Once Bluetooth comes on after that request, printing turns on in the switch and in the
        // saved settings.
        bluetooth(BluetoothAdapter.STATE_ON);
        assertTrue(printing.isChecked());
        assertTrue(settings().getPrintingEnabled());
    }

    @Test
    public void theOrdersPrintIconPrintsTheSetNumberOfCopies() {
        settings().setPrintingEnabled(true);
        settings().setPrinterMac(StarIOPort.PRINTER_MAC);
        settings().setCopiesCount(2);
        OrderActivity order = openOrder(5001);
        // The print icon sends the stored copy count, two here.
        order.findViewById(R.id.ivPrint).performClick();

        await(() -> StarIOPort.getReceived().size() == 2);
        // Over 100 in length shows the first job holds an order and is not empty.
        assertTrue(StarIOPort.getReceived().get(0).length > 100);
    }

    @Test
    public void withoutAPrinterTheOrderSaysSo() {
        // This test runs with star.printer set to absent, and printerBack clears it afterwards.
        System.setProperty("star.printer", "absent");
        settings().setPrintingEnabled(true);
        settings().setPrinterMac(StarIOPort.PRINTER_MAC);
        OrderActivity order = openOrder(5001);
        order.findViewById(R.id.ivPrint).performClick();

        // Every shown dialog is searched, not just the latest.
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> {
            TextView message = dialog.findViewById(android.R.id.message);
            return message != null && message.getText().toString().startsWith("Please check printer settings");
        }));
        // No job reaches the printer when it is absent.
        assertEquals(0, StarIOPort.getReceived().size());
    }
}
