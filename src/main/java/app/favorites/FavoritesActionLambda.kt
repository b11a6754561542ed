/*
 * Zero-argument favorites callback: index 0 reloads the fragment and returns Unit, while any other
 * index returns a new AppViewModelFactory built from the fragment's context.
 */
package app.favorites

class FavoritesActionLambda(val fragment: com.zalritia.app.ui.favorites.FavoritesFragment, val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                fragment.reload()
                kotlin.Unit
            }
            else -> {
                app.main.AppViewModelFactory(fragment.context, 14)
            }
        }
    }
}
