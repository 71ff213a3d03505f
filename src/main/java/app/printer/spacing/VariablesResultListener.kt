package app.printer.spacing

import android.os.Bundle

/**
 * Reads the variables JSON from a result bundle and hands it to [onResult],
 * falling back to an empty JSON object when none is present.
 */
class VariablesResultListener(private val onResult: ((json: String) -> Unit)) :
  (String, Bundle) -> Unit {
  override fun invoke(requestKey: String, bundle: Bundle) {
    // A missing key falls back to "{}", so onResult always receives a JSON object string, never
    // null.
    val json = bundle.getString("variablesJsonString") ?: "{}"
    onResult(json)
  }
}
