package app.reports.webview;

import com.zaldavan.otter.mobile.screen.reports.ReportsWebViewFragment;

/**
 * Injects dependencies into instances of {@link ReportsWebViewFragment}.
 */
public interface ReportsWebViewFragmentInjector {
  /**
   * Called once per fragment instance, from HiltFragmentBase.onAttach.
   */
  void inject(ReportsWebViewFragment reportsWebViewFragment);
}
