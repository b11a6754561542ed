/*
 * Binds a row showing a title with an optional start icon and a subtitle. bind fills the views,
 * while initializeViewBinding finds the required children and builds the IconTextBinding that bind
 * then casts and stores in binding. The info button is always hidden.
 */
package app.checkout.items

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.R
import app.databinding.IconTextBinding
import app.ui.items.AbstractItem

class IconTextItem(
    private val title: String?,
    private val subtitle: String?,
    private val iconRes: Int?,
) : AbstractItem() {
    lateinit var binding: IconTextBinding

    override val layoutId: Int = R.layout.item_icon_text

    override fun bind(viewBinding: ViewBinding, position: Int) {
        binding = viewBinding as IconTextBinding
        binding.itemTitle.text = title
        // A null subtitle gives empty text, and an empty subtitle is replaced by the sample string
        // resource; the "%s" format passes the chosen text through unchanged.
        binding.subtitleView.text = if (subtitle == null) "" else {
            val safe = if (subtitle.isEmpty()) binding.root.context.getString(R.string.dynamic_content_sample) else subtitle
            "%s".format(safe)
        }

        // The icon goes at the start of the title; with no iconRes, every compound drawable is
        // cleared, so an icon from an earlier bind of this view does not stay.
        if (iconRes != null) {
            binding.itemTitle.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
        } else {
            binding.itemTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        binding.buttonInfo.isVisible = false

        binding.buttonInfo.setOnClickListener {
        }
    }

    /**
     * Required children are looked up in order, and id always holds the one last tried, so the
     * error names the first missing view; the root must be a FrameLayout or the cast throws.
     */
    override fun initializeViewBinding(view: View): ViewBinding {
        var id = R.id.button_info
        val buttonInfo = ViewBindings.findChildViewById<ImageButton>(view, id)
        if (buttonInfo != null) {
            id = R.id.item_title
            val itemTitle = ViewBindings.findChildViewById<TextView>(view, id)
            if (itemTitle != null) {
                id = R.id.subtitle_view
                val subtitleView = ViewBindings.findChildViewById<TextView>(view, id)
                if (subtitleView != null) {
                    return IconTextBinding(view as FrameLayout, buttonInfo, itemTitle, subtitleView)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
