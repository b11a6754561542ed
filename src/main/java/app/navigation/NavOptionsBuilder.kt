/*
 * Mutable navigation option values: each animation id and popUpToId start at -1, saveState at
 * false.
 */
package app.navigation

class NavOptionsBuilder {
    class AnimBuilder {
        @JvmField var enterAnim = -1
        @JvmField var exitAnim = -1
        @JvmField var popEnterAnim = -1
        @JvmField var popExitAnim = -1
    }

    @JvmField val animBuilder = AnimBuilder()
    @JvmField var popUpToId = -1
    @JvmField var saveState = false
}
