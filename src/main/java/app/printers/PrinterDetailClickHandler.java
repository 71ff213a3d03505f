/*
 * Handles a click on a printer row. It logs an enter_printer_detail event, then navigates to the
 * printer details screen with the facility id and the printer's name, queue id and status name.
 */
package app.printers;

import com.google.common.collect.ImmutableMap;

import com.zaldavan.internal.android.network.models.print.PrintQueueMapping;
import com.zaldavan.otter.mobile.screen.printers.PrintersPresenter;

import app.outcome.Facility;

import kotlin.jvm.functions.Function4;

public final class PrinterDetailClickHandler implements Function4 {
    public final PrintersPresenter presenter;
    public final Facility facility;

    public PrinterDetailClickHandler(PrintersPresenter printersPresenter, Facility facility2) {
        this.presenter = printersPresenter;
        this.facility = facility2;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // Only the third argument is read; it must be a PrinterListItem whose model is a
        // PrintQueueMapping, or the casts throw.
        PrinterListItem item = (PrinterListItem) p2;
        PrintersPresenter printersPresenter = this.presenter;
        PrintQueueMapping printer = (PrintQueueMapping) item.model;
        ImmutableMap of = ImmutableMap.of("type", "printer_list");
        printersPresenter.analytics.trackEventWithProperties("enter_printer_detail", of);
        String facilityId = this.facility.getFacilityId();
        String printerName = printer.getPrinterName();
        String queueId = printer.getQueueId();
        // The status enum is passed as its constant name; a null status throws here, and a null
        // name or queue id makes the action constructor throw.
        String name = printer.getStatus().name();
        PrinterDetailsNavAction printerDetailsNavAction = new PrinterDetailsNavAction(facilityId, printerName, queueId, name);
        printersPresenter.navigator.router.navigate(printerDetailsNavAction);
        return Boolean.TRUE;
    }
}
