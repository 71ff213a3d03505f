package talraro;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.collect.ImmutableList;

import com.zaldavan.android.print.PrinterConnectionType;
import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.internal.android.arch.LifecycleViewModel;

import org.immutables.value.Value;

import print.event.AbstractScanEvent;

import result.Result;

import app.print.workflow.TalraRoWorkflow;

/** View model for printer discovery. */
public final class TalraRoViewModel extends LifecycleViewModel {

    /** Holds state data for the screen. */
    @Value.Immutable
    public interface TalraRoState {

        ImmutableList<PrinterInfo> getPrinters();

        @Nullable
        AbstractScanEvent getError();

        /** Whether the required permissions are granted. */
        @Nullable
        Boolean getPermissionGranted();
    }

    /** An empty state shared by the screen. */
    public static final ImmutableViewState EMPTY_STATE;

    static {
        ImmutableList.Builder printersBuilder = new ImmutableList.Builder<>();
        // Empty list, no error and a null permission flag. The screen reads the null flag as "not
        // asked yet" and shows the permission dialog.
        EMPTY_STATE = new ImmutableViewState(printersBuilder.build(), null, null);
    }

    // Results of printer scans
    public final MutableLiveData<Result<TalraRoWorkflow.DiscoveryResult>> scanResults =
            new MutableLiveData<>();

    public final MutableLiveData<Boolean> permissionResults =
            new MutableLiveData<>();

    public final MediatorLiveData<TalraRoState> state =
            new MediatorLiveData<>();

    /** Printer vendor */
    public String vendor = "Unknown";

    /** Printer model */
    public String model = "Unknown";

    /** Printer serial number */
    public String serialNumber = "Unknown";

    /** Printer connection type */
    public PrinterConnectionType connectionType = PrinterConnectionType.UNKNOWN;

    public TalraRoViewModel() {
        // Scan results and permission results are merged into state by the change observer, with
        // kinds 0 and 1 respectively.
        state.addSource(scanResults, new TalraRoChangeObserver(this, 0));
        state.addSource(permissionResults, new TalraRoChangeObserver(this, 1));
    }

    @Override
    public final void bindArguments(@Nullable Bundle bundle, boolean firstBind) {
        // Arguments are read only on the first bind that has a bundle. Otherwise the "Unknown" and
        // UNKNOWN defaults stay in place.
        if (firstBind && bundle != null) {
            var args = TalraRoFragmentArgs.fromBundle(bundle);
            // As the screen's readers use them: vendor is the facility the printer joins (the
            // connecting screen's facility_id), serialNumber the vendor the search filters on.
            vendor = args.getFacilityId();
            model = args.getPrinterModel();
            serialNumber = args.getPrinterVendor();
            connectionType = args.getConnectionType();
            // reset UI state for each navigation to the screen
            state.setValue(EMPTY_STATE);
        }
    }
}
