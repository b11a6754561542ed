/*
 * Two-argument favorites callback chosen by index. Index 0 adds a product to the cart through the
 * session view model and passes its list item along. Any other index hands grouped favorites and
 * their categories to the fragment.
 */
package app.favorites

import app.account.callbacks.SwitchedSupplier
import app.main.SessionViewModel

class FavoritesCategoryLambda(val fragment: com.zalritia.app.ui.favorites.FavoritesFragment, val index: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            0 -> {
                val productItem = p1 as app.checkout.items.ProductItem
                val product = p2 as com.zalritia.app.model.api.products.Product
                SessionViewModel.addToCartWithDefaults(fragment.viewModel, product.id, null, SwitchedSupplier(5, productItem), 12)
            }
            else -> {
                val products = p1 as Map<Long, List<com.zalritia.app.model.api.products.Favorite>>?
                val categories = p2 as List<com.zalritia.app.model.api.categories.Category>
                // A null map, which is what index 3 of FavoritesEventLambda sends when no
                // favorites are loaded, leaves the list unchanged.
                if (products != null) {
                    fragment.updateItems(products, categories, false)
                }
            }
        }
        return Unit
    }
}
