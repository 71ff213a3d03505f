package ads

import android.net.Uri
import java.util.HashMap

/**
 * Appends the value stored for a key to the builder as a query parameter.
 */
class QueryParamAppender(
    private val builder: Uri.Builder,
    private val params: HashMap<String, String>
) : (String) -> Unit {

    override fun invoke(key: String) {
        // Parameters are appended in call order, and a repeated key appends again.
        builder.appendQueryParameter(key, params[key])
    }
}
