package app.menu

import android.net.Uri

/**
 * readImageDataFromUri may return null, and its Any? result must be type-checked by callers.
 */
public interface UriResolver {
    public abstract suspend fun readImageDataFromUri(uri: Uri): Any?
}
