/*
 * Supplies the fixed tag string "FavoritesFragment" whenever invoked.
 */
package app.favorites

object FavoritesTagLambda : () -> String {
    override fun invoke(): String {
        return "FavoritesFragment"
    }
}
