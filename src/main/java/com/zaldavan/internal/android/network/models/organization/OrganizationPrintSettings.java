/*
 * Immutable organization print configuration, serialized through generated Gson adapters:
 * visibility and enable flags, customer-ticket routing and options, a list of print layouts, a
 * section layout and sticker ticket settings.
 */
package com.zaldavan.internal.android.network.models.organization;

import com.zaldavan.internal.android.network.models.print.PrintLayout;
import com.zaldavan.internal.android.network.models.print.StickerTicketConfig;
import com.google.common.collect.ImmutableList;
import com.zaldavan.internal.android.network.models.printsection.PrintSectionLayoutModel;

import com.zaldavan.internal.android.network.models.organization.StoreSettings;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface OrganizationPrintSettings {
    /**
     * Because of allParameters, the generated constructor takes every attribute in declaration
     * order, so reordering these methods changes its signature.
     */
    String id();

    boolean isVisible();

    boolean printOnlyCustomerTicketOnVanillaOrders();

    String printCustomerTicketToStationId();

    boolean printPickupEta();

    boolean isEnabled();

    Boolean printCanceledTicket();

    ImmutableList<PrintLayout> settings();

    PrintSectionLayoutModel layout();

    StickerTicketConfig stickerTicketConfig();
}
