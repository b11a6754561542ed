/*
 * Two overloads build product-page header rows by passing their arguments straight to the matching
 * RecyclerItem constructors.
 */
package items

import app.checkout.items.RecyclerItem
import com.zalritia.app.model.api.manufacturers.Manufacturer
import com.zalritia.app.model.api.products.Product
import com.zalritia.app.model.api.products.ReviewsRate

/** The product page's header rows, in RecyclerItem's product forms. */
fun ProductHeaderItem(product: Product, manufacturer: Manufacturer?) = RecyclerItem(product, manufacturer)

/**
 * This form takes review rates and a tap callback instead of a manufacturer.
 */
fun ProductHeaderItem(product: Product, rates: ReviewsRate, onClick: () -> Unit) = RecyclerItem(product, rates, onClick)
