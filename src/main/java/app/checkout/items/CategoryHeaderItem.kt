/*
 * List item that binds a detail card for one category: a clickable breadcrumb header built from
 * the category path, the category name, an HTML description and a cover image.
 * initializeViewBinding builds the DetailCardBinding by looking up each child view by id.
 * bindViewHolder casts to that binding and fills it. The header carries clickable spans, so it
 * needs LinkMovementMethod to receive taps. After the views are filled, a posted
 * DescriptionRunnable and a ClickDispatcher on the open button receive the binding or this item.
 */
package app.checkout.items

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.account.callbacks.LinkSpan
import app.callbacks.ClickCallback
import app.databinding.DetailCardBinding
import app.list.AbstractItem
import app.ui.clicks.ClickDispatcher
import app.ui.tasks.DescriptionRunnable
import app.util.ColorResolver
import com.bumptech.glide.Glide
import com.zalritia.app.R
import com.zalritia.app.model.api.categories.Category

class CategoryHeaderItem(val category: Category, val path: List<Category>, val onCategoryClick: ClickCallback, val onPathClick: ClickCallback) : AbstractItem() {

    /**
     * This is a val set to false, so every bind hides the body text.
     */
    val descriptionVisible: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.detail_card
    }

    override fun bindViewHolder(binding: ViewBinding, position: Int) {
        binding as DetailCardBinding
        val context: Context = binding.root.context

        // Drops path entries whose name is exactly Racine or Accueil.
        val normalizedPath = path.filterNot { listOf("Racine", "Accueil").contains(it.name) }
        // Each kept segment gets a trailing separator. For example, the path [Racine, Food, Fruit]
        // gives "Food / Fruit / ", and the current category name is appended after the last slash.
        val pathString = normalizedPath.toList().joinToString("") {
            it.name + " / "
        }

        // Category header
        val headerString = context.getString(R.string.category_header, "$pathString${category.name}")
        val forestGreen = ColorResolver.resolveColor(context, R.color.colorPrimaryLight)
        val ssb: SpannableStringBuilder = SpannableStringBuilder(headerString)

        // The LinkSpan covers the header from its start to the first slash. That includes any text
        // the format string puts before the path, plus the first breadcrumb name.
        val index = headerString.indexOf('/')
        ssb.setSpan(LinkSpan(forestGreen, 2, this), 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        normalizedPath.toList().forEach {
            // indexOf finds the first occurrence, so a name that also appears earlier in the
            // header, or repeats in the path, gets its span on that earlier text.
            val start = headerString.indexOf(it.name)
            val end = start + it.name.length
            ssb.setSpan(CategorySpan(this, it, forestGreen), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        run {
            // This span runs from the first occurrence of the category name to the end of the
            // header. It also covers any text the format string adds after the name.
            val start = headerString.indexOf(category.name)
            val end = headerString.length
            ssb.setSpan(ForegroundColorSpan(ColorResolver.resolveColor(context, R.color.font500)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.titleText.text = ssb
        // Without LinkMovementMethod, the clickable spans in the title do not react to taps.
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()

        // Category name
        binding.footerText.text = category.name

        // Category description
        val descriptionString = category.description
        // Uses HtmlCompat on API 24 and above and the older single-argument Html.fromHtml below
        // that. Both turn the description markup into styled text.
        val description = if (Build.VERSION.SDK_INT >= 24) HtmlCompat.fromHtml(descriptionString, HtmlCompat.FROM_HTML_MODE_LEGACY) else Html.fromHtml(descriptionString)
        binding.bodyText.text = description

        // Images
        binding.coverImage.imageTintList = null
        // Both tints are cleared first, so tints from an earlier bind of this view do not carry
        // over. Only the fixed-id branches below set them again.
        binding.coverImage.backgroundTintList = null
        // These fixed category ids get a bundled drawable and a colored background instead of the
        // remote image. Only 984 also tints the icon itself.
        when (category.id) {
            986L -> {
                Glide.with(context).asDrawable().load(R.drawable.ic_shopping_cart).into(binding.coverImage)
                binding.coverImage.backgroundTintList = ColorStateList.valueOf(ColorResolver.resolveColor(context, R.color.colorPrimary))
            }
            981L -> {
                Glide.with(context).asDrawable().load(R.drawable.ic_sparkles).into(binding.coverImage)
                binding.coverImage.backgroundTintList = ColorStateList.valueOf(ColorResolver.resolveColor(context, R.color.colorOrange))
            }
            299L -> {
                Glide.with(context).asDrawable().load(R.drawable.ic_play_circle).into(binding.coverImage)
                binding.coverImage.backgroundTintList = ColorStateList.valueOf(ColorResolver.resolveColor(context, R.color.colorBlue))
            }
            147L -> {
                Glide.with(context).asDrawable().load(R.drawable.ic_category_secondary).into(binding.coverImage)
                binding.coverImage.backgroundTintList = ColorStateList.valueOf(ColorResolver.resolveColor(context, R.color.colorSecondary))
            }
            984L -> {
                Glide.with(context).asDrawable().load(R.drawable.ic_category_outline).into(binding.coverImage)
                binding.coverImage.imageTintList = ColorStateList.valueOf(ColorResolver.resolveColor(context, R.color.categoryIconTint))
                binding.coverImage.backgroundTintList = ColorStateList.valueOf(ColorResolver.resolveColor(context, R.color.categoryIconBackground))
            }
            else -> {
                // Any other id loads category.imageLink through Glide.
                Glide.with(context).asDrawable().load(category.imageLink).into(binding.coverImage)
            }
        }

        binding.bodyText.visibility = if (descriptionVisible) View.VISIBLE else View.GONE
        // post queues DescriptionRunnable to run on the UI thread after this bind returns, with
        // the binding, the value 28 and this item.
        binding.bodyText.post(DescriptionRunnable(binding, 28, this))

        // Taps on the open button go to a ClickDispatcher built with code 19 and this item.
        binding.openButton.setOnClickListener(
            ClickDispatcher(19, this)
        )
    }

    /**
     * Looks up the title, open button, body, image and name views in that order. The first null
     * falls through to the throw. The root must be a ConstraintLayout or the cast fails.
     */
    override fun initializeViewBinding(v: View): ViewBinding {
        // The id of the view being looked up is kept for the error message
        var id = R.id.title_text
        val titleText = ViewBindings.findChildViewById<TextView>(v, R.id.title_text)
        if (titleText != null) {
            id = R.id.open_button
            val openButton = ViewBindings.findChildViewById<Button>(v, R.id.open_button)
            if (openButton != null) {
                id = R.id.body_text
                val bodyText = ViewBindings.findChildViewById<TextView>(v, R.id.body_text)
                if (bodyText != null) {
                    id = R.id.image_view
                    val coverImage = ViewBindings.findChildViewById<ImageView>(v, R.id.image_view)
                    if (coverImage != null) {
                        id = R.id.name_text
                        val footerText = ViewBindings.findChildViewById<TextView>(v, R.id.name_text)
                        if (footerText != null) {
                            return DetailCardBinding(v as ConstraintLayout, titleText, openButton, bodyText, coverImage, footerText)
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        val resourceName = v.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
