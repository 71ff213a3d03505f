/*
 * List row for one discovered Stripe Terminal reader, built on FastAdapter's model-backed binding
 * item. It inflates the printer-option row and fills it from the Reader model.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.card_reader_discovery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.valrerio.otter_merchant.R;
import com.stripe.stripeterminal.external.models.Reader;

import java.util.List;

import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem;

import ui.binding.PrinterOptionBinding;

public final class CardReaderDiscoveryItem extends ModelAbstractBindingItem<Reader, ViewBinding> {
    public CardReaderDiscoveryItem(Reader reader) {
        super(reader);
    }

    @Override
    public long getIdentifier() {
        // The identifier is the int hash code of the model widened to long, so two values with equal
        // hashes share an identifier.
        return model.hashCode();
    }

    @Override
    public int getType() {
        // All reader rows share this view type, so the adapter can recycle their views among one
        // another.
        return R.id.printer_discovered_item;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return PrinterOptionBinding.inflate(inflater, parent);
    }

    @Override
    public final void bindView(ViewBinding binding, List payloads) {
        Reader reader = model;

        PrinterOptionBinding printerBinding = (PrinterOptionBinding) binding;
        Context context = printerBinding.rootView.getContext();

        // The row shows the device type's enum name as the title and the serial number as the
        // identifier; the logo is the Bluetooth icon for every reader.
        printerBinding.nameText.setText(reader.getDeviceType().name());
        printerBinding.identifierText.setText(reader.getSerialNumber());
        printerBinding.vendorLogo.setImageResource(R.drawable.ic_bluetooth);
    }
}
