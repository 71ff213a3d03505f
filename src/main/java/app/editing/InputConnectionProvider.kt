/*
 * Declares how an editor creates its input connection and an EditSession.
 */
package app.editing

import android.view.inputmethod.EditorInfo

interface InputConnectionProvider {
    fun createInputConnection(outAttrs: EditorInfo): EditorInputConnection
    fun createSession(): EditSession
}
