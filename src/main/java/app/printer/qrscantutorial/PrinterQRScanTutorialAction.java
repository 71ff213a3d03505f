package app.printer.qrscantutorial;

import app.printer.qrscantutorial.PrinterSerialNumberModel.Action2;
import app.printer.qrscantutorial.PrinterSerialNumberModel.Event2;
import app.printer.qrscantutorial.PrinterSerialNumberModel.ViewState;

import org.immutables.value.Generated;

@Generated(
    from = "PrinterQRScanTutorialViewModel.Action",
    generator = "Immutables"
)
public final class PrinterQRScanTutorialAction implements Event2 {
  public final ViewState viewState;
  public final PrinterSerialNumberModel.Action2 actionType;

  public PrinterQRScanTutorialAction(ViewState viewState, Action2 actionType) {
    this.viewState = viewState;
    this.actionType = actionType;
  }

  @Override
  public final ViewState state2() {
    return viewState;
  }

  @Override
  public final Action2 action() {
    return actionType;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof PrinterQRScanTutorialAction
        && equalTo((PrinterQRScanTutorialAction) another);
  }

  private boolean equalTo(PrinterQRScanTutorialAction another) {
    return viewState.equals(another.viewState)
        && actionType.equals(another.actionType);
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + viewState.hashCode();
    h += (h << 5) + actionType.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("Action");
    helper.omitNullValues();
    helper.add("viewState", viewState);
    helper.add("actionType", actionType);
    return helper.toString();
  }
}
