/*
 * On a click, clears the content item's current highlight, marks the clicked PictureItem selected
 * and redraws it, then moves the pager to that item's adapter position.
 */
package app.dispatch

import android.view.View
import app.checkout.items.ContentItem
import app.checkout.items.PictureItem
import app.databinding.PagerBinding2
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener

/** Kind 12: a tapped gallery thumbnail becomes the selected one and its page is shown. */
class DispatchCallback(private val item: ContentItem, private val kind: Int, private val binding: PagerBinding2) :
    OnItemClickListener {
    override fun onItemClick(clicked: Item<*>, view: View) {
        item.clearHighlight()
        (clicked as? PictureItem)?.apply { selected = true; notifyChanged(0) }
        // The cast assumes contentHolder is a GroupAdapter; any other type throws
        // ClassCastException.
        binding.pager.currentItem = (item.contentHolder as GroupAdapter<*>).getAdapterPosition(clicked)
    }
}
