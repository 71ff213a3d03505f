/*
 * Shows one discovered printer as a list row: the item wraps a PrinterInfo model, inflates a
 * PrinterOptionBinding, and on bind fills in the vendor and model name, one identifying line and
 * the vendor logo. The identifying line follows a fixed order: serial number; then IP address or
 * network MAC for network printers; then Bluetooth address for Bluetooth printers; then a USB
 * note; and last a generic found-without-info text.
 */
package talraro;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zaldavan.android.print.PrinterConnectionType;
import com.zaldavan.android.print.PrinterInfo;
import com.valrerio.otter_merchant.R;

import ui.binding.PrinterOptionBinding;

import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem;

import java.util.List;

import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

public final class PrinterDiscoveredItem extends ModelAbstractBindingItem {

    /**
     * A new printer discovered item.
     *
     * @param printer The specified printer.
     */
    public PrinterDiscoveredItem(final PrinterInfo printer) {
        super(printer);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final long getIdentifier() {
        // Derived from the PrinterInfo hash, so printers whose models hash equally get the same
        // identifier in the adapter.
        return model.hashCode();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int getType() {
        return R.id.printer_discovered_item;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return PrinterOptionBinding.inflate(inflater, parent);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void bindView(ViewBinding viewBinding, List payloads) {
        PrinterOptionBinding binding = (PrinterOptionBinding) viewBinding;
        PrinterInfo item = (PrinterInfo) model;
        final var context = binding.rootView.getContext();
        // Vendor and model are joined with one space, and neither is checked for empty values.
        final String name = item.vendor() + " " + item.printerModel();
        binding.nameText.setText(name);

        // usesNetwork gates both the IP and the MAC branch, so a printer that does not use the
        // network never shows those addresses even when they are set.
        final var isLan =
                item.connectionType().usesNetwork();

        final var isBluetooth =
                PrinterConnectionType.BLUETOOTH == item.connectionType();

        // Despite its name, this is true when the serial number is empty, so the first branch
        // below runs only when a serial exists.
        final var hasSerial = TextUtils.isEmpty(
                item.serialNumber());

        /*
         * Show the most relevant/important information based on the specified priority.
         */
        if (!hasSerial) {
            binding.identifierText.setText(context.getString(R.string.printer_serial_number,
                    item.serialNumber()));
        }
        else if (!TextUtils.isEmpty(
                item.ipAddress()) && isLan) {
            binding.identifierText.setText(context.getString(R.string.printer_ip_address,
                    item.ipAddress()));
        }
        else if (!TextUtils.isEmpty(
                item.networkMacAddress()) && isLan) {
            binding.identifierText.setText(context.getString(R.string.printer_mac_address,
                    item.networkMacAddress()));
        }
        else if (!TextUtils.isEmpty(
                item.bluetoothAddress()) && isBluetooth) {
            // Example: a Bluetooth printer with no serial and a non-empty Bluetooth address lands
            // here, because the two network branches are skipped when isLan is false.
            binding.identifierText.setText(context.getString(R.string.printer_bluetooth_mac_address,
                    item.bluetoothAddress()));
        }
        else if (PrinterConnectionType.USB == item.connectionType()) {
            // USB printers reach this text only when they have no serial; any serial wins over the
            // USB note.
            binding.identifierText.setText(R.string.printer_connected_via_usb);
        }
        else {
            binding.identifierText.setText(R.string.printer_found_without_info
            );
        }

        binding.vendorLogo.setImageResource(
                item.printerImageResId());
    }
}
