package B

import app.checkout.items.ProductRowItem
import com.xwray.groupie.Group
import com.zalritia.app.model.api.products.ProductImage

/** A cart line's images came back: the row shows the cover (else the first) and is redrawn. */
class ImageLoadCallback(val section: Group, val row: ProductRowItem, val index: Int) : (Any?) -> Unit {
    override fun invoke(images: Any?) {
        val list = (images as List<*>).filterIsInstance<ProductImage>()
        row.text = (list.firstOrNull { it.cover } ?: list.firstOrNull())?.imageLink ?: return
        row.notifyChanged()
    }
}
