/*
 * Handles bottom navigation taps by navigating the NavController to the tapped item's id with
 * single-top and restore-state options. Each tap first notifies the update callback. Then, when a
 * current destination with a parent graph exists, it resolves the target's start destination and
 * picks animation resources by destination kind. For primary items it also pops back to the graph
 * start, or to the first back stack entry, while saving state. The return value tells the
 * navigation bar whether to show the item as selected.
 */
package com.zaldavan.android.navigation;

import android.view.Menu;
import android.view.MenuItem;

import com.valrerio.otter_merchant.R;

import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;

import com.google.android.material.navigation.NavigationBarView;

import androidx.navigation.dynamicfeatures.DynamicIncludeGraphNavigator;

import java.util.List;

import com.zaldavan.android.navigation.NavigationUpdateListener;

import timber.log.Timber;

public final class BottomNavigationListener implements NavigationBarView.OnItemSelectedListener {
  public final NavigationBarView bottomNavigationView;
  public final NavController navController;
  /**
   * When false and the graph's start destination is not on the back stack, popping targets the
   * first back stack entry instead.
   */
  public final boolean fallbackToStart;
  public final NavigationUpdateListener navigationCallback;

  public BottomNavigationListener(
    NavigationBarView bottomNavigationView,
    NavController navController,
    boolean fallbackToStart,
    NavigationUpdateListener cb) {
    this.bottomNavigationView = bottomNavigationView;
    this.navController = navController;
    this.fallbackToStart = fallbackToStart;
    this.navigationCallback = cb;
  }

  @Override
  public final boolean onNavigationItemSelected(MenuItem item) {
    NavigationBarView bottomNav = this.bottomNavigationView;
    int length = bottomNav.getMenu().size();
    // Returned at the end and set only for destinations that are not activity destinations, so
    // activity targets, or a missing destination or parent graph, leave the item unselected.
    boolean recentlySelected = false;
    for (int i = 0; i < length; ++i) {
      MenuItem menuItem = bottomNav.getMenu().getItem(i);
      var previousMenuItemTitle = menuItem.getTitle().toString();
      var newMenuItemTitle = item.getTitle().toString();
      previousMenuItemTitle.equals(newMenuItemTitle);
    }
    this.navigationCallback.onUpdate();

    NavController navController = this.navController;

    // Passed as the save-state flag of the pop; it becomes true only for items without the
    // secondary category bit.
    var wasRecentlySelected = recentlySelected;

    var currentDestination = navController.getCurrentDestination();
    if (currentDestination == null) {
      Timber.Forest.tag("BottomNavigation");
      Timber.Forest.d("No current destination found.");
    } else {
      var parentGraph = currentDestination.getParent();
      if (parentGraph == null) {
        Timber.Forest.tag("BottomNavigation");
        Timber.Forest.d("Parent graph is missing!");
      } else {
        // findNode with true also searches parent graphs, and a graph result is resolved down to
        // its start destination so the type checks below see a leaf.
        var targetDestination =
            NavDestinations.findStartDestination(parentGraph.findNode(item.getItemId(), true));

        // default navigation animations
        var enterAnim = R.anim.nav_default_enter_anim;
        var exitAnim = R.anim.nav_default_exit_anim;
        var popEnterAnim = R.anim.nav_default_pop_enter_anim;
        var popExitAnim = R.anim.nav_default_pop_exit_anim;

        var popUpTo = -1;

        if (targetDestination instanceof ActivityNavigator.Destination) {
          // Activity
          // no alterations needed for activities
        } else {
          if (targetDestination instanceof DynamicIncludeGraphNavigator.DynamicIncludeNavGraph) {
            Timber.Forest.tag("BottomNavigation");
            Timber.Forest.w(
                "DynamicIncludeNavGraph is not supported! There may be unexpected behavior!");
          }

          // Items whose order carries Menu.CATEGORY_SECONDARY skip popping; an order of 0 counts
          // as primary.
          if ((item.getOrder() & Menu.CATEGORY_SECONDARY) == 0) {
            // Not a secondary item: pop up to the graph's start destination.

            popUpTo = NavGraph.Companion.findStartDestination(navController.getGraph()).getId();

            // getBackStackEntry throws IllegalArgumentException when that destination is absent,
            // which is what selects the fallback below.
            try {
              navController.getBackStackEntry(popUpTo);
            } catch (IllegalArgumentException ignored) {
              // start destination is not on the back stack
              if (!fallbackToStart) {
                var backStackEntries = (List<?>) navController.getCurrentBackStack().getValue();

                // pop up to the first back stack entry's destination instead
                var route = (NavBackStackEntry) backStackEntries.get(0);
                if (route != null) {
                  popUpTo = route.getDestination().getId();
                }
              }
            }
            wasRecentlySelected = true;
          }

          // fragment animation resources for non-activity destinations
          popEnterAnim = R.animator.nav_default_pop_enter_anim;
          popExitAnim = R.animator.nav_default_pop_exit_anim;
          enterAnim = R.animator.nav_default_enter_anim;
          exitAnim = R.animator.nav_default_exit_anim;
          recentlySelected = true;
        }

        // Arguments in order: single top, restore state, pop-up target, pop-up inclusive, save
        // state on pop, then the enter, exit, pop-enter and pop-exit animations.
        var options =
            new NavOptions(
                true,
                true,
                popUpTo,
                false,
                wasRecentlySelected,
                enterAnim,
                exitAnim,
                popEnterAnim,
                popExitAnim);

             try {
               // The item id serves as the destination id; a failed navigate does not change the
               // return value.
               navController.navigate(item.getItemId(), null, options, null);
             } catch (IllegalArgumentException ignored) {
               // navigation failures are ignored
             }
      }
    }
    return recentlySelected;
  }
}
