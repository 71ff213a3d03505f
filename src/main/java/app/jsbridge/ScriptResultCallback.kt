package app.jsbridge

import android.webkit.ValueCallback

/**
 * Result callback of the localStorage injections in JsBridgeWebViewClient (0: auth token, 1: user);
 * the scripts' results are not used.
 */
internal class ScriptResultCallback(private val script: Int) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {}
}
