package ads

import android.net.Uri
import java.util.HashMap
import java.util.function.Consumer

/**
 * Copies a query parameter of the URI into the map.
 */
class QueryParamCollector(
    private val params: HashMap<String, String?>,
    private val deepLinkUri: Uri,
    val kind: Int
) : Consumer<String> {

    override fun accept(name: String) {
        // An absent parameter still adds the key, with a null value.
        params[name] = deepLinkUri.getQueryParameter(name)
    }
}
