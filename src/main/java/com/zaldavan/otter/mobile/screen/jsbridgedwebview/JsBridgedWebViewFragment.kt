/*
 * Fragment for the JS-bridged WebView screen whose only own behavior is inflating its view
 * binding; everything else is left to BaseFragment.
 */
package com.zaldavan.otter.mobile.screen.jsbridgedwebview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.jsbridge.presenter.BaseFragment
import app.ui.binding2.JsBridgedWebViewBinding

class JsBridgedWebViewFragment : BaseFragment() {
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return JsBridgedWebViewBinding.inflate(layoutInflater, container)
    }
}
