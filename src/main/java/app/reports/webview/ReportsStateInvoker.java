/*
 * Casts each event to NavDeepLinkRequest and hands it to the router inside the presenter's
 * navigator. It returns Unit so it fits a Kotlin one-argument callback.
 */
package app.reports.webview;

import kotlin.Unit;

import androidx.navigation.NavDeepLinkRequest;

import com.zaldavan.otter.mobile.screen.reports.ReportsWebViewPresenter;

import kotlin.jvm.functions.Function1;

/** Passes navigation directions on to the presenter's navigator. */
public final class ReportsStateInvoker implements Function1 {
  public final ReportsWebViewPresenter fragment;

  public ReportsStateInvoker(ReportsWebViewPresenter fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object event) {
    // An event of any other type throws ClassCastException before navigation starts.
    fragment.navigator.router.navigate((NavDeepLinkRequest) event);
    return Unit.INSTANCE;
  }
}
