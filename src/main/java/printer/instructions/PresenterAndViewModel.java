/*
 * Pairs a PrinterSdk with the connection-instructions view model so that a single provider can
 * hand both to the controller.
 */
package printer.instructions;

import printer.sdk.PrinterSdk;

public final class PresenterAndViewModel {
  public final PrinterSdk presentCard;

  public final PrinterConnectionInstructionsViewModel viewModel;

  public PresenterAndViewModel(PrinterSdk printerSdk, PrinterConnectionInstructionsViewModel printerConnectionInstructionsViewModel) {
    this.presentCard = printerSdk;
    this.viewModel = printerConnectionInstructionsViewModel;
  }
}
