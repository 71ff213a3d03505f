/*
 * Holds the printer and facility details for the connection-instructions screen and publishes a
 * ViewState through stepsLiveData. bindArguments replaces the "Unknown" defaults with values
 * parsed from the fragment arguments. It then posts a state built from a fresh builder, whose step
 * list is empty.
 */
package printer.instructions;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.zaldavan.android.print.PrinterConnectionType;
import com.zaldavan.internal.android.arch.LifecycleViewModel;

import com.google.common.collect.ImmutableList;

import melbebex.MelbeBexStepAttributes;

import org.immutables.value.Value;

public final class PrinterConnectionInstructionsViewModel extends LifecycleViewModel {
  public final MutableLiveData<ViewState> stepsLiveData = new MutableLiveData<>();

  public String facilityId = "Unknown";
  public String printerVendor = "Unknown";
  public String printerModel = "Unknown";
  public PrinterConnectionType connectionType = PrinterConnectionType.UNKNOWN;

  @Override
  public void bindArguments(Bundle bundle, boolean z) {
    // Acts only when the flag is true and a bundle is present; otherwise the defaults stay and no
    // state is posted. fromBundle throws if any of the four arguments is missing or null.
    if (z && bundle != null) {
      PrinterConnectionInstructionsFragmentArgs fromBundle = PrinterConnectionInstructionsFragmentArgs.fromBundle(bundle);
      this.facilityId = fromBundle.getFacilityId();
      this.printerModel = fromBundle.getPrinterModel();
      this.printerVendor = fromBundle.getPrinterVendor();
      this.connectionType = fromBundle.getConnectionType();
      // LiveData.setValue must be called on the main thread.
      this.stepsLiveData.setValue(new PrinterConnectionViewStateValue(new PrinterConnectionViewStateValue.ViewStateBuilder()));
    }
  }

  @Value.Immutable(copy = false)
  public interface ViewState {
    ImmutableList<MelbeBexStepAttributes> steps();
  }
}
