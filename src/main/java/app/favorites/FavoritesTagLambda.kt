package app.favorites

/**
 * Always returns the same string, so every call yields an equal tag.
 */
object FavoritesTagLambda : () -> Any? {
    override fun invoke(): Any? {
        return "FavoritesFragment"
    }
}
