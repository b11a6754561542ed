/*
 * A graph is itself a destination, so graphs can nest.
 */
package app.navigation

open class NavGraphBase(id: Int, parent: NavGraphBase?) : NavDestinationBase(id, parent)
