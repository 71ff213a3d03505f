/*
 * Optional confirmation dialog texts for closing and for going back, each null when no
 * confirmation is configured.
 */
package app.jsbridge2

data class JsMetaData(
    val closeConfirm: JsConfirmData? = null,
    val backConfirm: JsConfirmData? = null
)
