/*
 * Handles the two clicks on the tutorial screen, using one listener class and choosing the
 * behaviour by an integer code.
 */
package app.printer.qrscantutorial;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class PrinterQRScanTutorialClickListener implements View.OnClickListener {
  public final int action;

  public final PrinterSerialNumberPresenter viewModel;

  public PrinterQRScanTutorialClickListener(PrinterSerialNumberPresenter viewModel, int action) {
    this.action = action;
    this.viewModel = viewModel;
  }

  @Override
  public final void onClick(View view) {
    // Code 0 sends the presenter's navigator back; any other code dismisses the presenter's
    // snackbar if one is showing, and does nothing when it is null.
    switch (this.action) {
      case 0:
      this.viewModel.navigator.dispatchBack();
      return;
      default:
      {
        BaseTransientBottomBar snackbar = this.viewModel.snackbar;
        if (snackbar != null) {
          snackbar.dismiss();
        }
        return;
      }
    }
  }
}
