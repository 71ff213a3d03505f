/*
 * Reacts to each web view state by showing the progress view only for PAGE_STARTED and copying the
 * web view's title onto the title view. It also keeps a one-shot timer on the presenter. The timer
 * is started on PAGE_STARTED and disposed on PAGE_FINISHED, so its consumer runs only when a page
 * takes 20 seconds or more to finish.
 */
package com.zaldavan.otter.mobile.screen.jsbridgedwebview

import android.view.View
import autodispose2.ObservableSubscribeProxy
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.webview.CSSWebView
import app.ui.binding2.JsBridgedWebViewBinding
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import app.jsbridge.presenter.JsBridgedWebViewPresenter
import app.jsbridge.presenter.ProgressVisibilityConsumer
import app.jsbridge.PageEvent

class PageStateConsumer constructor(
        val binding: JsBridgedWebViewBinding,
        val webView: CSSWebView,
        val presenter: JsBridgedWebViewPresenter,
        val provider: AutoDisposeScope) : Consumer<JsBridgedWebViewViewModel.WebViewState> {

    override fun accept(state: JsBridgedWebViewViewModel.WebViewState) {
        val pageState = state.pageState
        binding.progressView.visibility = when (pageState) {
            PageEvent.PAGE_STARTED -> View.VISIBLE
            else -> View.GONE
        }

        // A null title leaves the previously shown title in place.
        val webViewTitle = webView.title
        if (webViewTitle != null) {
            binding.titleView.text = webViewTitle
        }

        when (pageState) {
            PageEvent.PAGE_STARTED -> {
                // Observable.timer emits a single 0L after 20 seconds on the computation
                // scheduler. The disposable is kept on the presenter so that a later PAGE_FINISHED
                // state can cancel it.
                presenter.disposable = (provider.observableScope<Long>()
                        .apply(Observable.timer(20, TimeUnit.SECONDS, Schedulers.computation()
                        )))
                        .subscribe(ProgressVisibilityConsumer(binding))
            }
            PageEvent.PAGE_FINISHED -> presenter.disposable?.dispose()
            else -> {}
        }
    }
}
