/*
 * Passes each edit of the serial-number field into the model as an update event that carries the
 * new view state.
 */
package app.printer.qrscantutorial;

import android.text.Editable;

import app.printer.qrscantutorial.PrinterSerialNumberModel.Action2;
import app.printer.qrscantutorial.PrinterSerialNumberModel.ViewState;
import app.text2.NoOpTextWatcher;
import java.util.Objects;

public final class SerialNumberTextWatcher implements NoOpTextWatcher {
  public final PrinterSerialNumberModel viewModel;

  public SerialNumberTextWatcher(PrinterSerialNumberModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void afterTextChanged(final Editable editable) {
      String serialNumber = editable.toString();
      PrinterSerialNumberModel viewModel = this.viewModel;
      // If the model holds no state yet, the edit is dropped and no event is sent.
      ViewState currentViewState = viewModel.state.getValue();
      if(currentViewState != null) {
          // copyOf returns the same object when it already has the concrete type; otherwise it
          // rebuilds it and throws if facilityId, serialNumber or state is null.
          PrinterQRScanTutorialViewState current = PrinterQRScanTutorialViewState.copyOf(currentViewState);
          Objects.requireNonNull(serialNumber, "serialNumber");
          // A new state is built only when the text differs from the stored serial number; either
          // way the event is sent with UPDATE_SERIAL_NUMBER.
          PrinterQRScanTutorialViewState updatedViewState = !current.serialNumber.equals(serialNumber)
                  ? new PrinterQRScanTutorialViewState(current.errorMessageResId, current.facilityId, serialNumber, current.state, current.queueId)
                  : current;
          viewModel.events.accept(new PrinterQRScanTutorialAction(updatedViewState, Action2.UPDATE_SERIAL_NUMBER));
      }
  }
}
