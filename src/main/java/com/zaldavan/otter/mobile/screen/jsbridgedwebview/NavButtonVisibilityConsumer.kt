/*
 * Applies a hide-control request to the toolbar: the back and close buttons are each set GONE when
 * their name is in the request's controls and VISIBLE otherwise, so every request resets both.
 */
package com.zaldavan.otter.mobile.screen.jsbridgedwebview

import android.view.View
import app.ui.binding2.JsBridgedWebViewBinding
import io.reactivex.rxjava3.functions.Consumer

class NavButtonVisibilityConsumer constructor(val binding: JsBridgedWebViewBinding) : Consumer<JsBridge.HideWebViewControlRequest> {

    override fun accept(request: JsBridge.HideWebViewControlRequest) {
        val exitControls = request.controls

        binding.backButton.visibility = if (exitControls.contains("back")) View.GONE else View.VISIBLE
        binding.closeButton.visibility =
                if (exitControls.contains("close")) View.GONE else View.VISIBLE
    }
}
