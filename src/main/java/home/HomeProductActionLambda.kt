/*
 * Casts its arguments to a ProductItem and a Product, asks the view model to refresh that product
 * id, and routes the result to an ItemRefreshLambda of kind 1, 2 or 3, chosen by this kind.
 */
package home

import com.zalritia.app.model.api.products.Product
import com.zalritia.app.ui.home.HomeFragment

import adapter.ProductItem
import items.ItemRefreshLambda

class HomeProductActionLambda(val fragment: HomeFragment, val kind: Int) :
	(Any?, Any?) -> Any {
	override fun invoke(item: Any?, product: Any?): Any {
		item as ProductItem
		product as Product
		when (kind) {
			0 -> fragment.viewModel()
				.refreshProduct(product.id, null, ItemRefreshLambda(item, 1))
			1 -> fragment.viewModel()
				.refreshProduct(product.id, null, ItemRefreshLambda(item, 2))
			else -> fragment.viewModel()
				.refreshProduct(product.id, null, ItemRefreshLambda(item, 3))
		}
		return Unit
	}
}
