/*
 * Checks once, lazily, whether the Fragment class can be loaded, and returns false on any
 * Throwable.
 */
package app.lifecycle

import androidx.fragment.app.Fragment

object FragmentSupport {

    val fragmentAvailable by lazy {
        try {
            Fragment::class.java
            // Class imported.
            true
        } catch (e: Throwable) {
            // Class not imported.
            false
        }
    }

}
