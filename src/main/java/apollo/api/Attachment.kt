/*
 * Describes an attachment by content length, content type and file name, and allows cancelling it.
 */
package apollo.api

interface Attachment {
    val contentLength: Long
    val contentType: String
    val fileName: String

    fun cancel()
}
