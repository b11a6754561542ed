package B

import app.checkout.items.ProductRowItem
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.Group
import com.zalritia.app.model.api.products.ProductImage

/**
 * A cart line's row and its images: the row takes its place in the lines' section when its images
 * are asked for (the lines are asked in order, so index is the row's place), and when they come back
 * the row shows the cover (else the first) and is redrawn.
 */
class ImageLoadCallback(val section: Group, val row: ProductRowItem, val index: Int) : (Any?) -> Unit {
    init {
        (section as? ExpandableGroup)?.add(row)
    }

    override fun invoke(images: Any?) {
        val list = (images as List<*>).filterIsInstance<ProductImage>()
        row.text = (list.firstOrNull { it.cover } ?: list.firstOrNull())?.imageLink ?: return
        row.notifyChanged()
    }
}
