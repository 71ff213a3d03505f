package com.zaldavan.otter.mobile.feature.printer.screen.card_reader_discovery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.valrerio.otter_merchant.R;
import com.stripe.stripeterminal.external.models.Reader;

import java.util.List;

import nz.c_2;

import ui.binding.PrinterOptionBinding;

/**
 * List item for one discovered card reader.
 */
public final class CardReaderDiscoveryItem extends c_2<Reader> {
    public CardReaderDiscoveryItem(Reader reader) {
        super(reader);
    }

    @Override
    public long getIdentifier() {
        // The identifier is the int hash code of e widened to long, so two values with equal
        // hashes share an identifier.
        return e.hashCode();
    }

    @Override
    public int getType() {
        // Every row shares this single view type.
        return R.id.printer_discovered_item;
    }

    @Override
    public final ViewBinding u(LayoutInflater inflater, ViewGroup parent) {
        return PrinterOptionBinding.inflate(inflater, parent);
    }

    @Override
    public final void s(ViewBinding binding, List payloads) {
        Reader reader = e;

        PrinterOptionBinding printerBinding = (PrinterOptionBinding) binding;
        Context context = printerBinding.root.getContext();

        // The name shown is the device type constant's name. The logo is always the bluetooth
        // icon.
        printerBinding.nameText.setText(reader.getDeviceType().name());
        printerBinding.identifierText.setText(reader.getSerialNumber());
        printerBinding.vendorLogo.setImageResource(R.drawable.ic_bluetooth);
    }
}
