/*
 * Builds and shows a bottom sheet that hosts a web view for a store link's unbind URL, with cancel
 * and complete buttons whose throttled clicks go to OnCancelConsumer and OnCompleteConsumer. The
 * clicks are bound to the lifecycle owner's observable scope, and the sheet is made at least full
 * screen height, fully expanded and not hideable.
 */
package app.account

import account.storelink.BottomSheetConfig
import account.storelink.OnCancelConsumer
import account.storelink.OnCompleteConsumer
import account.storelink.StoreWebViewClient
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import app.ui.binding2.HomeBinding
import app.ui.binding2.JsBridgedWebViewBinding
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.network.models.StoreLinkUnbindUrlResponse
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.rxjava3.functions.Consumer
import view2.throttledClicks

/** Opens the unbind link of a store link in a full-height web view bottom sheet. */
class StoreLinkUnbindConsumer<T>(
        val lifecycleOwner: AutoDisposeScope,
        val viewBinding: HomeBinding
    ) : Consumer<T> {

        override fun accept(it: T) {
            (it as StoreLinkUnbindUrlResponse).unbindLink?.let {
                val bottomSheetConfig = BottomSheetConfig(it, NoOpAction, NoOpCallback)
                val view = viewBinding.root
                val layoutInflater = LayoutInflater.from(view.getContext())
                // The sheet layout is inflated with the home screen's root view and that view's
                // context.
                val binding = JsBridgedWebViewBinding.inflate(layoutInflater, view)
                val textViewCancel = binding.textViewCancel
                val textViewComplete = binding.textViewComplete

                binding.titleText.visibility = View.GONE
                binding.subtitleText.visibility = View.GONE
                textViewCancel.visibility = View.VISIBLE
                textViewComplete.visibility = View.VISIBLE

                val cssWebView = binding.webContainer
                val webSettings = cssWebView.settings
                // JavaScript and DOM storage are enabled for the loaded page, and media may play
                // without a user gesture.
                webSettings.javaScriptEnabled = true
                webSettings.domStorageEnabled = true
                webSettings.useWideViewPort = true
                webSettings.mediaPlaybackRequiresUserGesture = false
                cssWebView.webChromeClient = WebChromeClient()
                cssWebView.webViewClient = StoreWebViewClient(binding)
                // The URL is read from the config's title; the !! throws NullPointerException if
                // the title is null.
                cssWebView.loadUrl(bottomSheetConfig.title!!)

                val context = view.getContext()
                val webViewSheet = BottomSheetConfig.WebViewSheet(context, cssWebView)
                (textViewCancel
                    .throttledClicks()
                    .to(lifecycleOwner.observableScope())).subscribe(
                    OnCancelConsumer(bottomSheetConfig, webViewSheet))

                (textViewComplete
                    .throttledClicks()
                    .to(lifecycleOwner.observableScope())).subscribe(
                    OnCompleteConsumer(bottomSheetConfig, webViewSheet))
                // Clears any dismiss listener on the sheet before it is shown.
                webViewSheet.setOnDismissListener(null)
                val rootView = binding.root
                webViewSheet.setContentView(rootView)
                // Resources.getSystem() gives the whole display height in pixels, so the content
                // is at least as tall as the screen.
                rootView.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
                // Expanded together with not hideable opens the sheet fully and keeps a drag from
                // hiding it.
                webViewSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                webViewSheet.behavior.isHideable = false
                webViewSheet.show()
            }
        }
    }
