/*
 * Adapts the web view's url and page-event callback by pushing both, as one WebViewState, into the
 * view model's stateSubject.
 */
package com.zaldavan.otter.mobile.screen.jsbridgedwebview

import app.jsbridge.PageEvent

class UrlPageStateHandler constructor(val viewModel: JsBridgedWebViewViewModel) :
        (String, PageEvent) -> Unit {

    override fun invoke(url: String, pageState: PageEvent) {
        viewModel.stateSubject.accept(JsBridgedWebViewViewModel.WebViewState(url, pageState))
    }
}
