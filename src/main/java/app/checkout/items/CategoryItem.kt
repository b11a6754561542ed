/*
 * List row that shows one category's name, an optional count and an icon, with a ClickDispatcher
 * on the whole row. initializeViewBinding builds the TextRowBinding that bindViewHolder casts and
 * fills. If a view is missing, it throws with the resource name of the first missing view.
 */
package app.checkout.items

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.callbacks.ClickCallback
import app.databinding.TextRowBinding
import app.list.AbstractItem
import app.ui.clicks.ClickDispatcher
import com.bumptech.glide.Glide
import com.zalritia.app.R
import com.zalritia.app.model.api.categories.Category

class CategoryItem(val category: Category, val count: Int, val onCategoryClick: ClickCallback) : AbstractItem() {

    override fun getLayoutId(): Int {
        return R.layout.text_row
    }

    override fun bindViewHolder(binding: ViewBinding, position: Int) {
        binding as TextRowBinding
        val context: Context = binding.root.context

        val nameString = category.name
        binding.valueText.text = nameString

        // A count of -1 hides the label. Any other value, including 0, is shown as text.
        if (count == -1) {
            binding.labelText.visibility = View.GONE
        } else {
            binding.labelText.text = count.toString()
            binding.labelText.visibility = View.VISIBLE
        }

        // A blank link clears any pending Glide load and the drawable, so a reused row does not
        // keep the previous category's icon.
        if (!category.imageLink.isBlank()) {
            Glide.with(context).load(category.imageLink).into(binding.iconImage)
        } else {
            Glide.with(context).clear(binding.iconImage)
            binding.iconImage.setImageDrawable(null)
        }

        // Taps anywhere on the row go to a ClickDispatcher built with code 20 and this item.
        binding.root.setOnClickListener(
            ClickDispatcher(20, this)
        )
    }

    /**
     * Checks the label, image and name views in that order. The root must be a LinearLayout for
     * the cast to succeed.
     */
    override fun initializeViewBinding(v: View): ViewBinding {
        // The id of the view being looked up is kept for the error message
        var id = R.id.label_text
        val labelText = ViewBindings.findChildViewById<TextView>(v, R.id.label_text)
        if (labelText != null) {
            id = R.id.image_view
            val iconImage = ViewBindings.findChildViewById<ImageView>(v, R.id.image_view)
            if (iconImage != null) {
                id = R.id.name_text
                val valueText = ViewBindings.findChildViewById<TextView>(v, R.id.name_text)
                if (valueText != null) {
                    return TextRowBinding(v as LinearLayout, labelText, iconImage, valueText)
                }
            }
        }
        val resourceName = v.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
