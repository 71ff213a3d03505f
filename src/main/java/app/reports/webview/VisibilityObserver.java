/*
 * Shows the binding's loading view while the observed Boolean is true and sets it to GONE, taking
 * it out of the layout, when it is false.
 */
package app.reports.webview;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.binding2.ReportsWebViewBinding;

public final class VisibilityObserver implements Observer {
  public final ReportsWebViewBinding binding;

  public VisibilityObserver(ReportsWebViewBinding binding) {
    this.binding = binding;
  }

  @Override
  public final void onChanged(Object b) {
    // A null value throws NullPointerException when it is unboxed on the next line.
    Boolean isVisible = (Boolean) b;
    binding.loadingView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
  }
}
