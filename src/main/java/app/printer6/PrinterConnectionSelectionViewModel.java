/*
 * Holds the printer connection selection screen's state. On the first bind with non-null args,
 * bindArguments copies the facility, model and vendor from the validated arguments. It then
 * publishes an initial ViewState whose connection option list is empty, because the builder adds
 * nothing.
 */
package app.printer6;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.google.common.collect.ImmutableList;

import com.zaldavan.android.print.PrinterConnectionType;
import com.zaldavan.internal.android.arch.LifecycleViewModel;

import org.immutables.value.Value;

public final class PrinterConnectionSelectionViewModel extends LifecycleViewModel {
    public final MutableLiveData<ViewState> viewState = new MutableLiveData<>();

    /**
     * These three fields keep the value "Unknown" unless a first bind supplies args.
     */
    public String facilityId = "Unknown";

    public String printerModel = "Unknown";

    public String printerVendor = "Unknown";

    @Override
    public final void bindArguments(Bundle args, boolean isFirstBind) {
        // Later binds are ignored, so the values from the first bind persist. A malformed Bundle
        // makes fromBundle throw IllegalArgumentException out of this method.
        if (isFirstBind && args != null) {
            PrinterConnectionSelectionFragmentArgs safeArgs =
                    PrinterConnectionSelectionFragmentArgs.fromBundle(args);
            this.facilityId = safeArgs.getFacilityId();
            this.printerModel = safeArgs.getPrinterModel();
            this.printerVendor = safeArgs.getPrinterVendor();
            // setValue must be called on the main thread.
            viewState.setValue(
                    new PrinterConnectionViewState(
                            new PrinterConnectionViewState.ViewStateBuilder()));
        }
    }

    @Value.Immutable(copy = false)
    public interface ViewState {

        ImmutableList<PrinterConnectionType> getConnectionOptions();
    }
}
