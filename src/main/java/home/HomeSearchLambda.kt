/*
 * Handles search-box events and quantity changes from HomeFragment. Kind 1 takes a SearchItem, the
 * query text and a submit flag. A submitted query opens the search products screen. An unsubmitted
 * query that differs from the current one is stored in the view model and fetched as the first
 * page of 24 name-sorted results, which SearchResultsLambda shows in the SearchItem. Any other
 * kind passes an item, a product and a quantity to HomeFragment.updateQuantity.
 */
package home

import android.os.Bundle

import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.zalritia.app.R
import com.zalritia.app.model.Algorithm
import com.zalritia.app.model.SortOrder
import com.zalritia.app.model.api.products.Product
import com.zalritia.app.model.api.search.ProductSearchRequest
import com.zalritia.app.ui.home.HomeFragment

import adapter.ProductItem
import app.checkout.items.SearchItem
import callback.ResultCallback
import log.ErrorLogger
import nav.NavHelper

class HomeSearchLambda(val fragment: HomeFragment, val kind: Int) :
	(Any?, Any?, Any?) -> Any {
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
		when (kind) {
			1 -> {
				val searchItem = p1 as SearchItem
				val query = p2 as String?
				val submit = p3 as Boolean
				if (d_2.r(query?.length, 2)) {
					if (submit) {
						val bundle = Bundle()
						bundle.putString("search", query)
						try {
							NavHelper.findNavController(fragment).navigate(R.id.searchProducts, bundle, null)
						} catch (e: Exception) {
							ErrorLogger.logError(e, StringBuilder("Error: "), "HomeFragment")
						}
					} else if (query != null && query != fragment.viewModel().searchQuery.value) {
						val viewModel = fragment.viewModel()
						val resultsCallback = SearchResultsLambda(searchItem, 0)
						val order = SortOrder.NAME_AZ
						val callback = ResultCallback(5, resultsCallback)
						try {
							// Key of this search: query/sort field/sort direction/page
							val key = c_2.q(
								query + "/" + order.by + "/" + order.way + "/1",
								Algorithm.SHA_1
							)
							// The view model and the response callback receive the same key.
							viewModel.searchKey = key
							viewModel.searchQuery.postValue(query)
							val request = ProductSearchRequest(query, 24, 1, order.by, order.way)
							viewModel.api.searchProducts(request, SearchResponseCallback(viewModel, key, callback, 0))
						} catch (e: Exception) {
							ErrorLogger.logError(e, StringBuilder("Error: "), "n")
						}
					}
				}
				return Unit
            }
			else -> {
				HomeFragment.updateQuantity(fragment, p1 as ProductItem, p2 as Product, (p3 as Number).toInt())
				return Unit
			}
		}
	}
}
