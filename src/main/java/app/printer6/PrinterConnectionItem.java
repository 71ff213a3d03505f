/*
 * Renders one printer connection type as a list row. It inflates the row layout, picks an icon for
 * the type and shows the type's friendly name. getType marks the row kind, and getIdentifier
 * derives an id from the wrapped type, so the adapter can tell rows apart.
 */
package app.printer6;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zaldavan.android.print.PrinterConnectionType;
import com.valrerio.otter_merchant.R;

import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem;

import java.util.List;

import timber.log.Timber;

import ui.binding.ItemPrinterConnectionTypeBinding;

public final class PrinterConnectionItem
        extends ModelAbstractBindingItem<PrinterConnectionType, ItemPrinterConnectionTypeBinding> {

    public PrinterConnectionItem(PrinterConnectionType printerConnectionType) {
        super(printerConnectionType);
    }

    @Override
    public ItemPrinterConnectionTypeBinding createBinding(LayoutInflater inflater, ViewGroup root) {
        return ItemPrinterConnectionTypeBinding.bind(
                inflater.inflate(R.layout.item_printer_connection_type, root, false));
    }

    @Override
    public void bindView(ItemPrinterConnectionTypeBinding binding, List<Object> payloads) {

        PrinterConnectionType connectionType = model;

        // An unrecognized type is only logged. The icon keeps whatever the view last showed, while
        // the name text is still set.
        switch (connectionType) {
            case USB:
                binding.imageConnectionType.setImageResource(R.drawable.ic_usb);
                break;
            case BLUETOOTH:
                binding.imageConnectionType.setImageResource(R.drawable.ic_bluetooth);
                break;

            case WIFI:
                binding.imageConnectionType.setImageResource(R.drawable.ic_wifi);
                break;

            case ETHERNET:
                binding.imageConnectionType.setImageResource(R.drawable.ic_ethernet);
                break;

            default:
                // Timber applies this tag only to the next log call on the same thread.
                Timber.tag("ConnectionItem");
                Timber.e("Unrecognized connection type.");
                break;
        }

        // friendlyNameResId is a string resource id, so setText resolves it to localized text.
        binding.textConnectionType.setText(connectionType.friendlyNameResId);
    }

    @Override
    public int getType() {
        return R.id.printer_connection_item;
    }

    @Override
    public long getIdentifier() {
        // Two items wrapping the same connection type get the same identifier.
        return model.hashCode();
    }
}
