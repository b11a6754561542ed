/*
 * findStartDestination returns the graph itself, not one of its children.
 */
package app.navhelpers

import app.navigation.NavDestinationBase
import app.navigation.NavGraphBase

object NavGraphs {
    @JvmStatic
    fun findStartDestination(graph: NavGraphBase): NavDestinationBase = graph
}
