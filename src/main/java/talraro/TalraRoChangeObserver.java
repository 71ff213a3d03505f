/*
 * Folds the two LiveData sources of the printer discovery view model into its single state value:
 * kind 0 handles scan results and any other kind handles permission answers. Each update starts
 * from the current state, or the empty state when none is set, and replaces only the fields it
 * owns. So the permission flag survives scans, and printers and errors survive permission changes.
 * The result is written with setValue, which notifies observers such as the discovery screen's
 * renderer.
 */
package talraro;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.google.common.collect.ImmutableList;


import print.event.OperationResult;
import print.event.ScanEvent;

import result.Result;

import app.print.workflow.TalraRoWorkflow;

import java.util.Collection;
import java.util.Collections;
import java.util.Objects;

/**
 * Merges scan results and permission results into the printer discovery state.
 */
public final class TalraRoChangeObserver implements Observer {

    public final TalraRoViewModel viewModel;

    public final int kind;

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                Result scanResult = (Result) obj;
                MediatorLiveData<TalraRoViewModel.TalraRoState> state = viewModel.state;
                var updated = state.getValue();
                // A null current value can occur before the first update, since bindArguments sets
                // the empty state only when first bound with a bundle.
                TalraRoViewModel.TalraRoState currentState = updated == null ? TalraRoViewModel.EMPTY_STATE : updated;
                var discoveryResult = (TalraRoWorkflow.DiscoveryResult) scanResult.getValue();
                // A failed result, or a success with no discovery result, becomes a failure event
                // built from the view model's serialNumber field, and the printer list is cleared.
                // For example, printer A with permission true becomes no printers, a FAILURE
                // event, and permission still true.
                if (scanResult.isFailure() || discoveryResult == null) {
                    ScanEvent.ScanEventBuilder failureBuilder = new ScanEvent.ScanEventBuilder();
                    failureBuilder.setVendor(
                            viewModel.serialNumber);
                    failureBuilder.setResult(
                            OperationResult.FAILURE);
                    var failureEvent = failureBuilder.build();

                    var printers = (Collection) Collections.emptyList();
                    var copied = ImmutableViewState.copyOf(currentState);
                    // Fields are compared by reference, so an equal but distinct list still counts
                    // as changed. Since the failure event is built fresh, the scan state is always
                    // replaced here.
                    if (copied.printers != printers) {

                        ImmutableList printerSet = ImmutableList.copyOf(printers);
                        copied = new ImmutableViewState(printerSet, copied.scanState, copied.isPermissionGranted);
                    }
                    if (copied.scanState != failureEvent) {
                        copied = new ImmutableViewState(copied.printers, failureEvent, copied.isPermissionGranted);
                    }
                    state.setValue(copied);
                } else {
                    var copied = ImmutableViewState.copyOf(currentState);
                    var allPrinters = discoveryResult.getPrinters();
                    if (copied.printers != allPrinters) {

                        ImmutableList newSet =
                                ImmutableList.copyOf(allPrinters);
                        copied = new ImmutableViewState(newSet, copied.scanState, copied.isPermissionGranted);
                    }
                    // A null discovery error clears any earlier error, which lets the screen show
                    // the list or start a new search.
                    var discoveryError = discoveryResult.getDiscoveryError();
                    if (copied.scanState != discoveryError) {
                        copied = new ImmutableViewState(copied.printers, discoveryError, copied.isPermissionGranted);
                    }
                    state.setValue(copied);
                }
                break;
            default:
                Boolean permissionResult = (Boolean) obj;
                MediatorLiveData<TalraRoViewModel.TalraRoState> stateLD = viewModel
                        .state;
                var stateValue = stateLD.getValue();
                var currentStateValue = stateValue == null ? TalraRoViewModel.EMPTY_STATE : stateValue;
                // Objects.equals treats two nulls as equal. An unchanged answer returns without
                // setValue, so observers aren't rerun; otherwise a repeated posting could
                // re-render the screen or start another search.
                if (Objects.equals(
        currentStateValue.getPermissionGranted(), permissionResult)) {
                    break;
                } else {
                    var copyState = ImmutableViewState.copyOf(currentStateValue);

                    if (!Objects.equals(copyState.isPermissionGranted, permissionResult)) {
                        copyState = new ImmutableViewState(copyState.printers, copyState.scanState, permissionResult);
                    }
                    stateLD.setValue(copyState);
                }
                break;
        }
    }

    public TalraRoChangeObserver(
            TalraRoViewModel viewModel,
            int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
