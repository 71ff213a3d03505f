/*
 * Routes navigation requests for fragment destinations, one back stack entry at a time. An entry
 * goes to the dynamic `Host` only when its destination is this file's `Destination`, has a class
 * name, and the host accepts that name. Every other entry goes to the base fragment navigation
 * with unwrapped extras. `Destination` reads its class name from the inflated XML attributes and
 * includes it in equality and hashing.
 */
package app.navigation.fragment

import android.content.Context
import android.util.AttributeSet
import androidx.emoji2.text.i_2
import androidx.fragment.app.FragmentManager
import navcore.NavBackStackEntry
import navcore.NavOptions
import navcore.Navigator
import navdynamic.Extras
import navdynamic.Host
import navfragment.BaseFragmentNavigator

@Navigator.Name("fragment")
class FragmentNavigator(
    context: Context,
    manager: FragmentManager,
    containerId: Int,
    val fragmentHost: Host
) : BaseFragmentNavigator(context, manager, containerId) {

    /**
     * Both factory methods build the same `Destination` type, bound to this navigator.
     */
    override fun createDestination() = Destination(this)

    override fun createNavDestination() = Destination(this)

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        // Each entry is dispatched separately, so one call can send some entries to the host and
        // others to the base navigator.
        for (entry in entries) {
            val navigatorTarget = entry.destination
            val extras = navigatorExtras as? Extras
            if (navigatorTarget is Destination && navigatorTarget.className != null && fragmentHost.accepts(navigatorTarget.className!!)) {
                fragmentHost.navigateTo(entry, extras, navigatorTarget.className!!)
            } else {
                // When the extras are the dynamic `Extras` wrapper, its `target` is passed on.
                // Otherwise the original extras go through unchanged, including null.
                super.navigate(listOf(entry), navOptions, extras?.target ?: navigatorExtras)
            }
        }
    }

    class Destination(
        navigator: Navigator<out BaseFragmentNavigator.Destination>
    ) : BaseFragmentNavigator.Destination(navigator) {
        var className: String? = null

        override fun equals(other: Any?): Boolean {
            // Two destinations with equal base state but different class names are unequal. A null
            // class name equals only another null.
            if (other == null || other !is Destination || !super.equals(other)) return false
            return className == other.className
        }

        override fun hashCode(): Int {
            // Combines the base hash with the class name hash, using 0 for null, so the hash stays
            // consistent with `equals`.
            var result = super.hashCode() * 31
            result += className?.hashCode() ?: 0
            return result
        }

        override fun inflate(context: Context, attrs: AttributeSet) {
            super.inflate(context, attrs)
            // The attribute at index 0 of the styleable becomes `className`. The `TypedArray` must
            // be recycled after reading, as the next line does.
            val a = context.obtainStyledAttributes(attrs, i_2.h_3, 0, 0)
            className = a.getString(0)
            a.recycle()
        }
    }
}
