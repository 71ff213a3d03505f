/*
 * Page lifecycle stages that JsBridgeWebViewClient reports, paired with the URL.
 */
package app.jsbridge

enum class PageEvent {
    PAGE_STARTED,
    PAGE_FINISHED,
    PAGE_ERROR
}
