/*
 * Dispatches one-argument HomeFragment callbacks by kind. Most kinds cast the argument, show the
 * loader and navigate with a Bundle to the manufacturer, category or product screen. Others handle
 * link clicks, cart updates, API errors and data-loaded notices that refresh the fragment. Kind 7
 * resolves a LinkItem and may start a further load whose result comes back through kinds 5 or 6,
 * so those two accept null and log navigation failures. Every branch returns Unit.
 */
package home

import android.os.Bundle
import android.view.View

import com.bumptech.glide.c_2
import com.zalritia.app.MainActivity
import com.zalritia.app.R
import com.zalritia.app.model.api.ApiError
import com.zalritia.app.model.api.cart.Cart
import com.zalritia.app.model.api.categories.Category
import com.zalritia.app.model.api.common.LinkType
import com.zalritia.app.model.api.products.Product
import com.zalritia.app.model.api.products.ProductRequest
import com.zalritia.app.ui.home.HomeFragment

import adapter.LinkItem
import core.AppContext
import data.ApiCallback
import log.ErrorLogger
import nav.NavHelper

// One-argument callbacks of HomeFragment, selected by kind.
class HomeClickLambda(val fragment: HomeFragment, val kind: Int) : (Any?) -> Any {
	override fun invoke(value: Any?): Any {
		when (kind) {
			0 -> {
				// The value must be a Number, and a null or non-number fails the cast; for
				// example, 12L becomes the Int 12.
				val manufacturerId = (value as Number).toInt()
				HomeFragment.bindingOf(fragment).loader.visibility = View.VISIBLE
				val bundle = Bundle()
				bundle.putInt("manufacturer_id", manufacturerId)
				NavHelper.findNavController(fragment).navigate(
					R.id.manufacturer_products_fragment,
					bundle,
					null
				)
				return Unit
            }
			1, 2 -> {
				// Unlike kinds 4, 9 and 11, a null fails this cast, so these kinds need a real
				// category.
				value as Category
				HomeFragment.bindingOf(fragment).loader.visibility = View.VISIBLE
				val bundle = Bundle()
				bundle.putSerializable("category", value)
				NavHelper.findNavController(fragment).navigate(
					R.id.category_products_fragment,
					bundle,
					null
				)
				return Unit
			}
			4, 9, 11 -> {
				// A null passes this cast and is put into the bundle as is before navigating.
				value as Category?
				HomeFragment.bindingOf(fragment).loader.visibility = View.VISIBLE
				val bundle = Bundle()
				bundle.putSerializable("category", value)
				NavHelper.findNavController(fragment).navigate(
					R.id.category_products_fragment,
					bundle,
					null
				)
				return Unit
			}
			3, 8, 10 -> {
				value as Product
				HomeFragment.bindingOf(fragment).loader.visibility = View.VISIBLE
				val bundle = Bundle()
				bundle.putSerializable("product", value)
				NavHelper.findNavController(fragment).navigate(
					R.id.product_fragment,
					bundle,
					null
				)
				return Unit
			}
			5 -> {
				value as Category?
				if (value != null) {
					try {
						HomeFragment.bindingOf(fragment).loader.visibility = View.VISIBLE
						val bundle = Bundle()
						bundle.putSerializable("category", value)
						NavHelper.findNavController(fragment).navigate(
							R.id.category_products_fragment,
							bundle,
							null
						)
					} catch (e: Exception) {
						ErrorLogger.logError(e, StringBuilder("Error: "), "HomeFragment")
					}
				}
				return Unit
			}
			6 -> {
				value as Product?
				if (value != null) {
					try {
						HomeFragment.bindingOf(fragment).loader.visibility = View.VISIBLE
						val bundle = Bundle()
						bundle.putSerializable("product", value)
						NavHelper.findNavController(fragment).navigate(
							R.id.product_fragment,
							bundle,
							null
						)
					} catch (e: Exception) {
						ErrorLogger.logError(e, StringBuilder("Error: "), "HomeFragment")
					}
				}
				return Unit
			}
			7 -> {
				value as LinkItem
				val id = value.id
				val type = value.type
				c_2.r("Click on item " + id.toString() + " (" + type + ")", "HomeFragment")
				// Link types other than these four are only logged, and a null id also ends a
				// category, product or content link here.
				when (type) {
					LinkType.CATEGORY -> {
						if (id != null) {
							fragment.viewModel().loadCategory(id, HomeClickLambda(fragment, 5))
						}
					}

					LinkType.PRODUCT -> {
						if (id != null) {
							val viewModel = fragment.viewModel()
							val callback = HomeClickLambda(fragment, 6)
							val request = ProductRequest(id)
							val apiCallback = ApiCallback(viewModel, callback, 3)
							viewModel.api.getProduct(request, apiCallback)
						}
                    }

					LinkType.BRAND -> {
						// Without an id the link opens the manufacturer list.
						id?.toInt()?.let { manufacturerId ->
							HomeFragment.bindingOf(fragment).loader.visibility = View.VISIBLE
							val bundle = Bundle()
							bundle.putInt("manufacturer_id", manufacturerId)
							NavHelper.findNavController(fragment).navigate(
								R.id.manufacturer_products_fragment,
								bundle,
								null
							)
						} ?: NavHelper.findNavController(fragment).navigate(
							R.id.manufacturers_fragment,
							null,
							null
						)
					}

					// Content links open the web view, passing the link's id, title and url.
					LinkType.CONTENT -> {
						if (id != null) {
							val contentId = id.toInt()
							val bundle = Bundle()
							bundle.putInt("id", contentId)
							bundle.putString("title", value.title)
							bundle.putString("url", value.url)
							NavHelper.findNavController(fragment).navigate(
								R.id.webViewFragment,
								bundle,
								null
							)

						}
					}

					else -> {}
				}
				return Unit
			}
			12 -> {
				value as Cart?
				c_2.r("Cart updated", "HomeFragment")
				// With a safe cast, a fragment not hosted by MainActivity skips the activity
				// update, but the rest of the branch still runs.
				val activity = fragment.activity as? MainActivity
				activity?.updateCart(value)
				// Only the first cart result sets cartLoaded and refreshes the content; later
				// updates leave the content as it is.
				if (!fragment.cartLoaded) {
					fragment.cartLoaded = true
					fragment.refreshContent()
				}
				val cart: Cart? = value
				val products: List<Product>? = cart?.summary?.products
				// A null cart, a null summary or an empty product list all count as empty.
				val isCartEmpty = products.isNullOrEmpty()
				val message = if (!isCartEmpty) "Cart is not empty" else "Cart is empty"
				c_2.r(message, "HomeFragment")
				return Unit
			}
			13 -> {
				value as ApiError?
				if (value != null) {
					when (value.code) {
						// A 400 is split by its trimmed message: " HTTP 503 Service Unavailable"
						// becomes "HTTP 503 Service Unavailable" and shows the unavailable state,
						// while other messages are reported with their code.
						400 -> {
							val message = value.message?.trim() ?: ""
							if (message.startsWith("HTTP 503") || message.startsWith("HTTP 0 Empty response")) {
								fragment.showUnavailable()
							} else {
								val errorMessage = "API Error: ${value.message} (${value.code})"
								c_2.D(errorMessage, AppContext.get())
							}
						}
						// Code 452 reloads the view model instead of reporting the error.
						452 -> {
							fragment.viewModel().reload(null)
						}
						503 -> {
							fragment.showUnavailable()
						}
						else -> {
							val errorMessage = "API Error: ${value.message} (${value.code})"
							c_2.D(errorMessage, AppContext.get())
						}
					}
				}
				return Unit
			}
			14 -> {
				// Kinds 14 to 18 and any other kind ignore the argument, log a notice and refresh
				// the fragment content.
				c_2.r("Home slider data loaded", "HomeFragment")
				fragment.refreshContent()
				return Unit
			}
			15 -> {
				c_2.r("Category star products loaded", "HomeFragment")
				fragment.refreshContent()
				return Unit
			}
			16 -> {
				c_2.r("Category new products loaded", "HomeFragment")
				fragment.refreshContent()
				return Unit
			}
			17 -> {
				c_2.r("Category discount data loaded", "HomeFragment")
				fragment.refreshContent()
				return Unit
			}
			18 -> {
				c_2.r("Manufacturers data loaded", "HomeFragment")
				fragment.refreshContent()
			}
			else -> {
				c_2.r("Categories data loaded", "HomeFragment")
				fragment.refreshContent()
			}
		}
		return Unit
	}
}
