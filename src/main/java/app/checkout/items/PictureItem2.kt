/*
 * Loads one product image from a URL string into a row with Glide and shows an out-of-stock label
 * when outOfStock is set. bindView repairs a URL missing a slash after the scheme, loads it,
 * clears the row's selected state and sets the label's visibility.
 */
package app.checkout.items

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import app.R
import app.databinding.AvatarItemBinding
import app.items.AbstractItem
import com.bumptech.glide.Glide
import java.util.regex.Pattern

class PictureItem2(
    val picture: String,
    val outOfStock: Boolean,
) : AbstractItem<AvatarItemBinding>() {

    override fun getLayoutRes() = R.layout.avatar_item

    override fun bindView(
        viewBinding: AvatarItemBinding,
        position: Int,
    ) {
        // Restores the second slash of URLs stored as "https:/host..."
        val imageUrl = Pattern.compile("https:\\/[a-z].*")
            .matcher(picture)
            .matches()
            .let {
                if (it) {
                    picture.replaceFirst(":/", "://")
                } else picture
            }

        val context = viewBinding.root

        // Glide.with(View) scopes the request to that view's lifecycle, and into() on the same
        // ImageView replaces any request left from an earlier bind.
        Glide.with(context)
            .load(imageUrl)
            .g()
            .into(viewBinding.avatarImage)

        context.isSelected = false

        viewBinding.labelOutOfStock.isVisible = outOfStock
    }

    // Looks up every child view; the first missing one is reported by its resource name.
    override fun createBinding(view: View): AvatarItemBinding {
        var id = 2131362385
        run {
            val labelOutOfStock = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131362601
            val avatarImage = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            return AvatarItemBinding(view as FrameLayout, labelOutOfStock, avatarImage)
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
