/*
 * Appends one query parameter to the builder, looking up its value by key.
 */
package app.printer7

import android.net.Uri

internal class QueryParamAppender(private val builder: Uri.Builder, private val params: HashMap<String, String>) :
    (String) -> Unit {
    override fun invoke(key: String) {
        builder.appendQueryParameter(key, params[key])
    }
}
