package app.navanalytics

import android.content.res.Resources
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavController.OnDestinationChangedListener
import androidx.navigation.NavDestination
import app.bottomnav.BottomNavController
import timber.log.Timber
import app.analytics.Analytics

/**
 * Track navigation events and log them with analytics.
 */
class AnalyticsNavigationListener(
    private val resources: Resources,
    private val analytics: Analytics,
    private val bottomNavigationContentProvider: BottomNavController
) : OnDestinationChangedListener {

    /**
     * Selects the bottom navigation tab that belongs to the destination's parent and logs the
     * navigation, noting whether that tab showed a badge.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // First find the tab whose destination id matches the parent of the new destination.
        val badgeModifications = bottomNavigationContentProvider.getModifications()
        // This is null for a destination with no parent, such as the root graph.
        val destinationDevID = destination.parent?.id
        val modifiedMenuItem = badgeModifications.entries
            .firstOrNull {
                // A null parent id never matches, so no tab is selected for it. The stored id is
                // compared after conversion with toInt().
                destinationDevID != null && it.value.second.toInt() == destinationDevID
            }

        // With no matching entry, the selected tab is left unchanged and the badge is logged as
        // false.
        modifiedMenuItem?.key?.let {
            bottomNavigationContentProvider.selectTab(it)
        }

        // Then track the navigation.
        val data = mapOf("badgeDisplayed" to (modifiedMenuItem?.value?.first ?: false).toString())

        // The "from" name is the graph's own id, not the previously shown destination.
        val fromScreenName = resolveDestinationName(controller.graph)
        val toScreenName = resolveDestinationName(destination)

        analytics.trackScreen(fromScreenName, toScreenName, data)
    }

    /**
     * Looks up the resource entry name of the [NavDestination]'s id, falling back to "none" if
     * the resource can't be found.
     */
    fun resolveDestinationName(destination: NavDestination): String {
        // getResourceEntryName throws NotFoundException for ids without a resource entry. "none"
        // keeps the navigation tracked anyway.
        return try {
            resources.getResourceEntryName(destination.id)
        } catch (nfe: Resources.NotFoundException) {
            Timber.tag("Analytics").w(nfe, "Unable to determine navigation location")
            "none"
        }
    }
}
