package app.reports.webview;

import e60.n_2;

import i5.u_2;

import com.zaldavan.otter.mobile.screen.reports.ReportsWebViewPresenter;

import p60.l_2;

/** Passes navigation directions on to the presenter's navigator. */
public final class ReportsStateInvoker implements l_2 {
  public final ReportsWebViewPresenter fragment;

  public ReportsStateInvoker(ReportsWebViewPresenter fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object event) {
    // The event must be a u_2, or the cast throws a ClassCastException.
    fragment.navigator.navController.o((u_2) event);
    return n_2.a;
  }
}
