package app.lambda

import app.adapter.GroupAdapter
import app.checkout.items.ProductCartItem
import com.zalritia.app.model.api.products.ProductImage
import com.zalritia.app.ui.products.ProductFragment

/** A product's images: the cover image goes on the item, and the list is redrawn. */
class ProductImagesCallback(
    val adapter: GroupAdapter,
    val item: ProductCartItem,
    val fragment: ProductFragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(images: Any?) {
        (images as List<*>?)?.filterIsInstance<ProductImage>()?.find { it.cover }?.let { item.setImageUrl(it.webpLink) }
        adapter.notifyDataSetChanged()
    }
}
