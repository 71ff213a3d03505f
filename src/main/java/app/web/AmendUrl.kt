package app.web

import android.net.Uri

/** This URL with each of [params] added as a query parameter (values URL-encoded). */
fun String.amendUrl(params: Map<String, String>): String =
    Uri.parse(this).buildUpon().apply {
        params.forEach { (name, value) -> appendQueryParameter(name, value) }
    }.build().toString()
