/*
 * Follows graphs through their start destinations until it reaches a non-graph, so graph A
 * starting at graph B starting at C yields C.
 */
package com.zaldavan.android.navigation;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

public final class NavDestinations {
  public static NavDestination findStartDestination(NavDestination graph) {
    if (!(graph instanceof NavGraph)) {
      return graph;
    } else {
      NavGraph g = (NavGraph) graph;
      return findStartDestination(g.findNode(g.getStartDestinationId(), true));
    }
  }
}
