/*
 * View model that, on a new binding with arguments present, copies values from the selector
 * fragment's arguments into public fields and publishes a fresh view state to observers. The
 * fields keep their defaults until that first binding.
 */
package app.printer.modelselect;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.zaldavan.internal.android.arch.LifecycleViewModel;

import org.immutables.value.Value;

public final class PrinterModelSelectorViewModel extends LifecycleViewModel {
  public final MutableLiveData<ViewState> state = new MutableLiveData<>();

  /**
   * These initial values stay in place whenever bindArguments is skipped.
   */
  public String printerName = "Unknown";
  public String facilityId = "";
  public String qrText = "";

  public boolean wifiSetup = false;
  public boolean bluetoothFallback = false;
  public boolean pairingStarted = false;

  @Override
  public final void bindArguments(Bundle arguments, boolean isNew) {
    // Runs only for a new binding with a non-null Bundle; a rebind keeps the values already copied
    // and the state already published.
    if (isNew && arguments != null) {
      PrinterModelSelectorFragmentArgs selectorArgs = PrinterModelSelectorFragmentArgs.fromBundle(arguments);
      selectorArgs.getPrinterModels();
      printerName = selectorArgs.getFacilityId();
      selectorArgs.getBrand();

      facilityId = selectorArgs.getPrinterName();

      qrText = selectorArgs.getPrinterModels();
      wifiSetup = selectorArgs.isPrinterNetworkConnected();
      PrinterModelSelectorViewState.ViewStateBuilder builder = new PrinterModelSelectorViewState.ViewStateBuilder();
      // setValue requires the main thread, and the state is published before the last two flags
      // are assigned.
      state.setValue(new PrinterModelSelectorViewState(builder));
      bluetoothFallback = selectorArgs.isBluetoothFallback();
      pairingStarted = selectorArgs.isRepairing();
    }
  }

  /**
   * The Immutables annotation generates the concrete view state type; copy = false leaves out the
   * with-style copy methods.
   */
  @Value.Immutable(copy = false)
  public abstract static class ViewState {

  }
}
