/*
 * Lazily caches whether reading p_2.a succeeds at runtime: true if it does, false on any
 * Throwable.
 */
package app.lifecycle

import androidx.fragment.app.p_2

object FragmentSupport {

    val fragmentAvailable by lazy {
        try {
            p_2.a
            // Class imported.
            true
        } catch (e: Throwable) {
            // Class not imported.
            false
        }
    }

}
