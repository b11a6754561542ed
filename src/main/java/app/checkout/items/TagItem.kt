/*
 * Shows one tag in a list, either as an image loaded by key (viewType 0) or as a grade icon picked
 * from a fixed set of letters (any other viewType). layoutId, initializeViewBinding and
 * bindViewHolder each branch on viewType in the same way, so the binding type always matches the
 * inflated layout.
 */
package app.checkout.items

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import app.databinding.ItemIconBinding
import app.databinding.ItemImageBinding
import app.groups.binding.AbstractItem
import app.viewbinding.ViewBinding
import app.views.ViewFinder
import com.zalritia.app.R

/**
 * imageKey may be null; both view types accept it.
 */
class TagItem(val imageKey: String?, private val viewType: Int) : AbstractItem() {

    override val layoutId: Int
        get() = when (viewType) {
            0 -> R.layout.item_image
            else -> R.layout.item_icon
        }

    override fun bindViewHolder(viewBinding: ViewBinding, position: Int) {
        when (viewType) {
            0 -> {
                val binding = viewBinding as ItemImageBinding
                // A null key skips loading entirely, so the image view keeps whatever it showed
                // before.
                imageKey?.let { key ->
                    com.bumptech.glide.b_2
                        .g(binding.root)
                        .n(key)
                        .x(binding.imageView)
                }
            }
            else -> {
                val binding = viewBinding as ItemIconBinding
                val iconView = binding.iconView
                // Only the uppercase letters A to E map to icons; any other key, lowercase letters
                // included, and a null key clear the icon, so a recycled view shows none.
                imageKey?.let { key ->
                    when (key) {
                        "A" -> iconView.setImageResource(R.drawable.ic_grade_a)
                        "B" -> iconView.setImageResource(R.drawable.ic_grade_b)
                        "C" -> iconView.setImageResource(R.drawable.ic_grade_c)
                        "D" -> iconView.setImageResource(R.drawable.ic_grade_d)
                        "E" -> iconView.setImageResource(R.drawable.ic_grade_e)
                        else -> iconView.setImageDrawable(null)
                    }
                } ?: iconView.setImageDrawable(null)
            }
        }
    }

    /**
     * Both layouts must contain a view with the id image_view, or NullPointerException names it;
     * the root must be a FrameLayout for viewType 0 and a LinearLayout otherwise.
     */
    override fun initializeViewBinding(view: View): ViewBinding {
        return when (viewType) {
            0 -> {
                val imageView = ViewFinder.findChild(view, R.id.image_view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.image_view))
                ItemImageBinding(view as FrameLayout, imageView)
            }
            else -> {
                val iconView = ViewFinder.findChild(view, R.id.image_view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.image_view))
                ItemIconBinding(view as LinearLayout, iconView)
            }
        }
    }
}
