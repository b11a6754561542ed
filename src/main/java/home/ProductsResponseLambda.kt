/*
 * Posts the response's product list to starProducts for kind 0, or to newProducts otherwise; a
 * null response posts null.
 */
package home

import com.zalritia.app.model.api.products.ProductsResponse

class ProductsResponseLambda(val viewModel: HomeViewModel, val kind: Int) : (Any?) -> Any {
	override fun invoke(value: Any?): Any {
		value as ProductsResponse?
		return when (kind) {
			0 -> {
				viewModel.starProducts.postValue(value?.products)
				Unit
			}
			else -> {
				viewModel.newProducts.postValue(value?.products)
				Unit
            }
		}
	}
}
