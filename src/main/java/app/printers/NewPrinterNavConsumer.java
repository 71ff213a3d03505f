/*
 * Handles an event that starts adding a printer. It logs an enter_new_printer analytics event
 * tagged with where the request came from, then navigates to the cloud printer model selector for
 * the facility. The emitted value is ignored; only the variant chosen at construction changes the
 * type property.
 */
package app.printers;

import com.google.common.collect.ImmutableMap;

import com.zaldavan.otter.mobile.screen.printers.PrintersPresenter;

import app.outcome.Facility;

import io.reactivex.rxjava3.functions.Consumer;

public final class NewPrinterNavConsumer implements Consumer {
    /**
     * Only 0 is tested; every other value takes the default branch.
     */
    public final int variant;
    public final PrintersPresenter presenter;
    public final Facility facility;

    public NewPrinterNavConsumer(PrintersPresenter printersPresenter, Facility facility2, int variant) {
        this.variant = variant;
        this.presenter = printersPresenter;
        this.facility = facility2;
    }

    @Override
    public final void accept(Object obj) {
        // variant 0 is opened from the printer list, any other from the empty view
        switch (this.variant) {
            case 0: {
                PrintersPresenter printersPresenter = this.presenter;
                ImmutableMap of = ImmutableMap.of("type", "printer_list");
                printersPresenter.analytics.trackEventWithProperties("enter_new_printer", of);
                String facilityId = this.facility.getFacilityId();
                // The action constructor throws on a null facility id, so in that case no
                // navigation happens after the event has been tracked.
                CloudPrinterModelSelectorNavAction cloudPrinterModelSelectorNavAction = new CloudPrinterModelSelectorNavAction(facilityId);
                printersPresenter.navigator.router.navigate(cloudPrinterModelSelectorNavAction);
                return;
            }
            default: {
                PrintersPresenter printersPresenter2 = this.presenter;
                // Same steps as case 0 except for the analytics type value.
                ImmutableMap of2 = ImmutableMap.of("type", "printer_empty_view");
                printersPresenter2.analytics.trackEventWithProperties("enter_new_printer", of2);
                String facilityId2 = this.facility.getFacilityId();
                CloudPrinterModelSelectorNavAction cloudPrinterModelSelectorNavAction2 = new CloudPrinterModelSelectorNavAction(facilityId2);
                printersPresenter2.navigator.router.navigate(cloudPrinterModelSelectorNavAction2);
                return;
            }
        }
    }
}
