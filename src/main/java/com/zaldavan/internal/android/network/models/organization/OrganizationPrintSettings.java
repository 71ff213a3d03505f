package com.zaldavan.internal.android.network.models.organization;

import com.zaldavan.internal.android.network.models.print.StickerTicketConfig;
import com.zaldavan.internal.android.network.models.printsection.PrintSectionLayoutModel;

import com.zaldavan.internal.android.network.models.organization.StoreSettings;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface OrganizationPrintSettings {
    /**
     * Declaration order fixes the generated constructor's argument order, and several same-typed
     * booleans sit adjacent.
     */
    String templateId();

    boolean printOnAccept();

    boolean printOnReady();

    PrintSectionLayoutModel sectionLayout();

    StoreSettings storeSettings();

    StickerTicketConfig stickerTicketConfig();

    String locale();

    boolean printStickers();

    boolean printTickets();

    Boolean autoPrint();
}
