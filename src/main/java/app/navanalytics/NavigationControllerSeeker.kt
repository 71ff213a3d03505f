/*
 * Puts NavController lookup behind an overridable method so another finder can be supplied; the
 * default uses the Navigation library's view-based lookup.
 */
package app.navanalytics

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation

/**
 * Finds the [NavController] for a view.
 */
abstract class NavigationControllerSeeker {
    object DefaultNavigationControllerSeeker : NavigationControllerSeeker() {
        override fun findNavController(v: View): NavController? = Navigation.findNavController(v)
    }

    abstract fun findNavController(v: View): NavController?
}
