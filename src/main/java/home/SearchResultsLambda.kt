/*
 * Casts the result to a list of products and shows it in the SearchItem; both kinds behave the
 * same.
 */
package home

import com.zalritia.app.model.api.products.Product

import app.checkout.items.SearchItem

class SearchResultsLambda(val searchItem: SearchItem, val kind: Int) :
	(Any?) -> Any {
	override fun invoke(value: Any?): Any {
		return when (kind) {
			0 -> {
				searchItem.showResults(value as List<Product>)
				Unit
			}
			else -> {
				searchItem.showResults(value as List<Product>)
				Unit
			}
		}
	}
}
