/*
 * Gives the current back-stack entry, which may be null, and the graph.
 */
package app.navigation

interface NavBackStackHolder {
    fun currentEntry(): NavBackStackEntry?

    fun graph(): NavGraphBase
}
