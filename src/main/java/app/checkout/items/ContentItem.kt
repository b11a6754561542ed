/*
 * Builds a list row in one of two modes fixed by the constructor: a text row (mode 1) that renders
 * an HTML string with an alignment and a click listener, or a gallery row (mode 0) with a pager of
 * pictures and a strip of thumbnails. The gallery constructor builds both adapters up front and
 * preselects the first thumbnail; binding then attaches them to the pager and the thumbnail list.
 * contentHolder is shared state whose type depends on the mode: the thumbnail adapter in gallery
 * mode, and the latest text binding once a text row has been bound. clearHighlight reads it as the
 * thumbnail adapter, so it belongs to gallery rows only.
 */
package app.checkout.items

import android.os.Build
import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.actions.ContentAction
import app.databinding.ItemTextBinding
import app.databinding.PagerBinding2
import app.decoration.SpacingDecoration
import app.dispatch.DispatchCallback
import app.gallery.PageChangeCallback
import com.xwray.groupie.GroupAdapter
import app.groups.GroupHolder
import app.groups.binding.AbstractItem
import app.grouputils.GroupItems
import app.html.HtmlApi24
import app.shoppingbasket.ShoppingClickListener
import app.viewbinding.ViewBinding
import app.views.ViewFinder
import com.zalritia.app.R

class ContentItem : AbstractItem {
    /**
     * 0 for gallery and 1 for text; layoutId, initializeViewBinding and bindViewHolder all branch
     * on it and treat any non-zero value as text.
     */
    val mode: Int
    /**
     * Holds the HTML string in text mode and the original list of picture URLs in gallery mode.
     */
    val value: Any
    val alignment: Int

    // Pager adapter in the gallery mode, click action in the text mode.
    val adapterOrAction: Any?

    var contentHolder: Any? = null

    /**
     * Text-mode form; the string is parsed as HTML only at bind time. The defaults form delegates
     * here: defaults 6 sets both bits, giving align 4 and a null action, while defaults 2 keeps
     * the action but forces align 4.
     */
    constructor(text: String, align: Int = 4, action: ContentAction? = null) {
        mode = 1
        value = text
        alignment = align
        adapterOrAction = action
    }

    /** The text mode's synthetic defaults form: bit 2 of [defaults] takes the default align, bit 4 no action. */
    constructor(text: String, align: Int, action: ContentAction?, defaults: Int) :
        this(text, if ((defaults and 2) != 0) 4 else align, if ((defaults and 4) != 0) null else action)

    /**
     * Gallery mode: every element must be a String, or the cast while filling the pager adapter
     * throws ClassCastException. Each URL yields one PictureItem2 page and one PictureItem
     * thumbnail, so both adapters have the same count and order.
     */
    constructor(align: Int, items: List<*>) {
        mode = 0
        value = items
        alignment = align

        val outerGroup = GroupAdapter<GroupHolder>()
        outerGroup.clear()
        items.forEach { item ->
            outerGroup.add(PictureItem2(item as String, align <= 0))
        }
        adapterOrAction = outerGroup

        val innerGroup = GroupAdapter<GroupHolder>()
        innerGroup.clear()
        // The cast is unchecked, so it succeeds for any list and the thumbnails mirror the pages
        // one to one.
        val imageList = items as? List<String>
        imageList?.forEach { url ->
            innerGroup.add(PictureItem(url))
        }
        val groups = innerGroup.items
        // Preselects the first thumbnail so the strip starts highlighted on page 0; an empty list,
        // as from the placeholder constructor, skips this. observer is checked for null, so
        // without one only the flag changes.
        if (GroupItems.count(groups) > 0) {
            val firstItem = GroupItems.itemAt(0, groups)
            if (firstItem is PictureItem) {
                firstItem.selected = true
                firstItem.observer?.notifyItemChanged(firstItem, 0)
            }
        }
        contentHolder = innerGroup
    }

    /** Gallery mode with nothing to show yet: a placeholder row while a list loads. */
    constructor(align: Int, @Suppress("UNUSED_PARAMETER") items: Nothing?) : this(align, emptyList<Any?>())

    /**
     * The gallery layout is used for mode 0, and the text layout for every other mode.
     */
    override val layoutId: Int
        get() = when (mode) {
            0 -> R.layout.item_image_gallery
            else -> R.layout.item_text
        }

    override fun bindViewHolder(viewBinding: ViewBinding, position: Int) {
        when (mode) {
            0 -> setupModeZero(viewBinding)
            else -> setupModeOne(viewBinding)
        }
    }

    /**
     * Looks up every view the layout must contain and throws NullPointerException naming a missing
     * one; label_out_of_stock and pager_indicator are checked for presence but not kept in the
     * binding. The root must be a ConstraintLayout in gallery mode and a LinearLayout in text
     * mode, or the cast fails.
     */
    override fun initializeViewBinding(view: View): ViewBinding {
        return when (mode) {
            0 -> {
                val pager = ViewFinder.findChild(view, R.id.pager) as ViewPager2?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.pager))
                ViewFinder.findChild(view, R.id.label_out_of_stock) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.label_out_of_stock))
                val logoList = ViewFinder.findChild(view, R.id.logo_list) as RecyclerView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.logo_list))
                ViewFinder.findChild(view, R.id.pager_indicator) as FrameLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.pager_indicator))
                PagerBinding2(view as ConstraintLayout, pager, logoList)
            }
            else -> {
                val textView = ViewFinder.findChild(view, R.id.text_view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text_view))
                ItemTextBinding(view as LinearLayout, textView)
            }
        }
    }

    private fun setupModeZero(viewBinding: ViewBinding) {
        val binding = viewBinding as PagerBinding2
        val pagerAdapter = adapterOrAction as GroupAdapter<GroupHolder>
        // The adapter belongs to this item and is reattached on every bind, so the pager shows the
        // pages built in the constructor.
        binding.pager.adapter = pagerAdapter

        (binding.pager.getTag(R.id.pager) as? ViewPager2.OnPageChangeCallback)?.let {
            binding.pager.unregisterOnPageChangeCallback(it)
        }
        val pageCallback = PageChangeCallback(binding, this)
        binding.pager.registerOnPageChangeCallback(pageCallback)
        binding.pager.setTag(R.id.pager, pageCallback)

        // Decorations stay on a recycled list, so one is added only the first time; adding it on
        // every bind would stack the spacing.
        if (binding.logoList.itemDecorationCount == 0) {
            val spacingDp = com.bumptech.glide.d_2.F(8)
            binding.logoList.addItemDecoration(SpacingDecoration(spacingDp, 1))
        }

        val logoAdapter = contentHolder as GroupAdapter<GroupHolder>
        // The listener is replaced on each bind so that it captures the current binding.
        logoAdapter.itemClickListener = DispatchCallback(this, 12, binding)

        binding.logoList.setHasFixedSize(true)
        binding.logoList.adapter = logoAdapter
    }

    private fun setupModeOne(viewBinding: ViewBinding) {
        val binding = viewBinding as ItemTextBinding
        // In text mode contentHolder starts null and holds the latest binding from here on.
        contentHolder = binding

        // API 24 and above go through HtmlApi24; older versions use the one-argument fromHtml,
        // which is deprecated.
        val htmlText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            HtmlApi24.fromHtml(value as String)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(value as String)
        }
        binding.textView.text = htmlText

        // The safe cast always succeeds after the assignment above, so the alignment and the
        // listener are applied on every text bind.
        val holder = contentHolder as? ItemTextBinding
        holder?.textView?.textAlignment = alignment

        holder?.rootView?.setOnClickListener(ShoppingClickListener(1, this))
    }

    /**
     * Gallery only: casting contentHolder to the thumbnail adapter fails for a text item. It stops
     * at the first selected thumbnail, so if several are selected only one is cleared per call;
     * with none selected, nothing changes.
     */
    fun clearHighlight() {
        val logoAdapter = contentHolder as GroupAdapter<GroupHolder>
        val count = GroupItems.count(logoAdapter.items)
        for (i in 0 until count) {
            val item = GroupItems.itemAt(i, logoAdapter.items)
            if (item is PictureItem && item.selected) {
                item.selected = false
                item.observer?.notifyItemChanged(item, 0)
                return
            }
        }
    }
}
