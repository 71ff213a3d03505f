package com.zaldavan.otter.mobile.screen.reports

import android.view.LayoutInflater
import android.view.ViewGroup
import app.reports.webview.HiltFragmentBase
import app.ui.binding2.ReportsWebViewBinding

/**
 * The end-of-day reports screen: its Hilt base injects it through ReportsWebViewFragmentInjector,
 * which builds its presenter; the view is layout/reports_web_view.
 */
class ReportsWebViewFragment : HiltFragmentBase<ReportsWebViewBinding>() {
  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ReportsWebViewBinding =
    ReportsWebViewBinding.inflate(inflater, container, false)
}
