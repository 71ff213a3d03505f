// Stands for androidx.navigation:navigation-dynamic-features-runtime (DynamicIncludeGraphNavigator),
// which the registry does not serve: only the type of its included-graph destination, which the
// bottom navigation checks for. The app installs no dynamic feature, so no such destination exists.
package androidx.navigation.dynamicfeatures

import androidx.navigation.NavDestination
import androidx.navigation.Navigator

class DynamicIncludeGraphNavigator {
    /** A destination standing for a graph included from a dynamic feature module. */
    open class DynamicIncludeNavGraph(navigator: Navigator<out NavDestination>) : NavDestination(navigator)
}
