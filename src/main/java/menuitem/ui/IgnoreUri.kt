/*
 * Singleton Uri callback that takes a Uri and ignores it entirely.
 */
package menuitem.ui

import android.net.Uri

@PublishedApi
internal object IgnoreUri : (Uri) -> Unit {
    override fun invoke(p1: Uri) = Unit
}
