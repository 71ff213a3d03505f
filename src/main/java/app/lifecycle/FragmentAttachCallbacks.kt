/*
 * Turns a plain callback into fragment lifecycle callbacks: the k override simply runs onAttach.
 */
package app.lifecycle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentAttachCallbacks(
    private val onAttach: () -> Unit
) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun k(fm: FragmentManager, fragment: Fragment) {
        onAttach()
    }

}
