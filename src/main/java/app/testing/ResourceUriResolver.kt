/*
 * Maps string keys to Android resource URIs built from each resource's package name and numeric
 * id.
 */
package app.testing

import android.content.Context

class ResourceUriResolver(val context: Context, resourceIds: LinkedHashMap<String, Int>) {

    val resourceIds: Map<String, Int> = resourceIds

    fun resourceUri(key: String?): String? {
        val value = resourceIds[key]
        var uri: String? = null
        // A key with no entry returns null.
        if (value != null) {
            val intValue: Int = value
            uri = "android.resource://${context.resources.getResourcePackageName(intValue)}/${intValue}"
        }
        return uri
    }
}
