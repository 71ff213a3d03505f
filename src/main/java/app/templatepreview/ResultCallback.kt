/*
 * Wraps a Boolean callback as a listener that takes a request key and a Bundle, and ignores the
 * key.
 */
package app.templatepreview

import android.os.Bundle

class ResultCallback(
    val callback: (Boolean) -> Unit,
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // Bundle.getBoolean returns false when the "saved" key is missing.
        val saved = bundle.getBoolean("saved")
        return callback(saved)
    }
}
