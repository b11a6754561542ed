/*
 * Chains the loads for one cart item row. The default kind stores the fetched price and requests
 * the quantity; kind 0 stores that quantity as stock level and requests the small product images.
 * Each step creates the next callback with the same item, fragment, product and listener, so the
 * order is always price, quantity, then images.
 */
package app.products.internal

import app.checkout.items.ProductCartItem
import app.lambda.ProductImagesCallback
import app.lambdas.GroupAdapter
import app.main.ResponseCallback
import com.zalritia.app.model.ProductImageFormat
import com.zalritia.app.model.api.products.Product
import com.zalritia.app.model.api.products.ProductImagesRequest
import com.zalritia.app.model.api.products.ProductPrice
import com.zalritia.app.ui.products.ProductFragment

class ProductPriceCallback(
    private val item: ProductCartItem,
    private val fragment: ProductFragment,
    private val product: Product,
    private val listener: GroupAdapter,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null quantity is stored as stock level 0.
                item.setStockLevel((value as Int?) ?: 0)
                val viewModel = fragment.viewModel
                val callback = ProductImagesCallback(listener, item, fragment, 11)
                val request = ProductImagesRequest(product.id, ProductImageFormat.SMALL)
                viewModel.api.getProductImages(request, ResponseCallback(viewModel, callback, 4))
            }
            else -> {
                item.price = value as ProductPrice?
                // Price is loaded first, then the quantity
                fragment.viewModel.getProductQuantity(product.id, null, ProductPriceCallback(item, fragment, product, listener, 0))
            }
        }
    }
}
