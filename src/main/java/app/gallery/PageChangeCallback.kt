/*
 * When the gallery pager settles on a page, highlights the thumbnail at the same index and scrolls
 * the thumbnail list to it, keeping the pager and list in step.
 */
package app.gallery

import androidx.viewpager2.widget.ViewPager2
import app.checkout.items.ContentItem
import app.checkout.items.PictureItem
import app.databinding.PagerBinding2
import com.xwray.groupie.GroupAdapter

/** Highlights the thumbnail of the page the gallery shows. */
class PageChangeCallback(private val binding: PagerBinding2, private val item: ContentItem) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val thumbnails = item.contentHolder as GroupAdapter<*>
        // Pages past the thumbnail count are skipped, so getItem is never asked for a missing
        // index.
        if (position >= thumbnails.itemCount) return
        item.clearHighlight()
        (thumbnails.getItem(position) as? PictureItem)?.apply { selected = true; notifyChanged(0) }
        binding.logoList.smoothScrollToPosition(position)
    }
}
