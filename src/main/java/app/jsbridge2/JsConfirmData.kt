/*
 * Four optional dialog texts (ok, cancel, title, content), each null when not supplied.
 */
package app.jsbridge2

data class JsConfirmData(
    val ok: String? = null,
    val cancel: String? = null,
    val title: String? = null,
    val content: String? = null,
)
