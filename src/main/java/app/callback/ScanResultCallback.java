package app.callback;

import app.printer.bind.PrinterScanEvents;

import com.zaldavan.otter.mobile.feature.printer.screen.printer_qr_scan.PrinterQRScanState;

import java.util.function.Consumer;

/** Hands each scan event from the analyzer's thread to the screen state's scan results. */
public final class ScanResultCallback implements Consumer<PrinterScanEvents.ScanEvent> {
  public final int kind;
  public final PrinterQRScanState state;

  public ScanResultCallback(int kind, PrinterQRScanState state) {
    this.kind = kind;
    this.state = state;
  }

  @Override
  public void accept(PrinterScanEvents.ScanEvent event) {
    state.scanResults.postValue(event);
  }
}
