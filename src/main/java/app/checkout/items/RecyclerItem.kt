/*
 * Turns four kinds of catalogue data into list rows, chosen by constructor: a manufacturer tile
 * (type 0), a category row (1), a product line with its manufacturer (2) and a review-rating row
 * (3). The type drives getLayout, getSpanSize, initializeViewBinding and bind together, so each
 * type's binding class must match its layout. The two untyped fields hold the row's value and its
 * click target, and they are read back with casts that fit only the constructor that filled them.
 * The product form is the exception: it stores the manufacturer in item and the product in extra.
 */
package app.checkout.items

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.products.internal.ProductFragmentAction
import app.databinding.ImageRowBinding
import app.databinding.ItemAddressBinding
import app.databinding.ItemGalleryBinding
import app.databinding.ProfileHeaderBinding

import app.ui.callbacks.ClickCallback
import app.ui.items.AbstractItem

import com.bumptech.glide.Glide
import com.zalritia.app.R
import com.zalritia.app.model.api.categories.Category
import com.zalritia.app.model.api.manufacturers.Manufacturer
import com.zalritia.app.model.api.products.Product
import com.zalritia.app.model.api.products.ReviewsRate

import java.math.BigDecimal
import java.math.RoundingMode

class RecyclerItem : AbstractItem {
    private val type: Int
    val item: Any?
    val extra: Any?

    /** The click dispatcher's names for extra (the callback) and item (the value). */
    val callback: Any?
        get() = extra
    val value: Any?
        get() = item

    constructor(manufacturer: Manufacturer, callback: ClickCallback) {
        this.type = 0
        this.item = manufacturer
        this.extra = callback
    }

    constructor(category: Category, callback: ClickCallback) {
        this.type = 1
        this.item = category
        this.extra = callback
    }

    /**
     * Here the two slots swap roles. item may be null, and bindProduct reads the manufacturer from
     * item and the product from extra.
     */
    constructor(product: Product, manufacturer: Manufacturer?) {
        this.type = 2
        this.item = manufacturer
        this.extra = product
    }

    /**
     * Both rating constructors set type 3 and keep only the rates and the callback; the product
     * argument is not stored.
     */
    constructor(product: Product, rates: ReviewsRate, callback: ProductFragmentAction) {
        this.type = 3
        this.item = rates
        this.extra = callback
    }

    constructor(product: Product, rates: ReviewsRate, callback: () -> Unit) {
        this.type = 3
        this.item = rates
        this.extra = callback
    }

    override fun getLayout(): Int = when (type) {
        0 -> R.layout.profile_header
        1 -> R.layout.image_row
        2 -> R.layout.item_address
        else -> R.layout.item_gallery
    }

    /**
     * Manufacturer tiles take one grid column each, and every other row spans the full width.
     */
    override fun getSpanSize(spanCount: Int): Int =
        if (type == 0) 1 else spanCount

    override fun bind(viewBinding: c2.a_2, position: Int) {
        when (type) {
            0 -> bindManufacturer(viewBinding as ProfileHeaderBinding)
            1 -> bindCategory(viewBinding as ImageRowBinding)
            2 -> bindProduct(viewBinding as ItemAddressBinding)
            else -> bindReviewsRate(viewBinding as ItemGalleryBinding)
        }
    }

    private fun bindManufacturer(binding: ProfileHeaderBinding) = binding.run {
        val manufacturer = item as Manufacturer

        // Alpha is reset to 0 on every bind, so a recycled tile does not keep an earlier image's
        // opacity. Nothing in this method raises it again; the Glide request is given a
        // ManufacturerImageListener built from this binding.
        avatarImage.alpha = 0f
        name.visibility = View.VISIBLE
        Glide.with(root.context).load(manufacturer.imageLink).z(ManufacturerImageListener(this)).into(avatarImage)
        name.text = manufacturer.name
        avatarImage.contentDescription = manufacturer.name
        // The click hands the stored manufacturer to the callback.
        root.setOnClickListener { (extra as ClickCallback).onClick(item) }
    }

    private fun bindCategory(binding: ImageRowBinding) = binding.run {
        val category = item as Category
        // Six fixed category IDs show a bundled drawable and ignore imageLink. For example, ID 44
        // loads img_cat_cosmetics, while ID 45 loads its imageLink. Glide takes either a resource
        // ID or the link, which is why data is typed Any?.
        val data: Any? = when (category.id) {
            10L -> R.drawable.img_cat_boots
            44L -> R.drawable.img_cat_cosmetics
            100L -> R.drawable.img_cat_clothes
            147L -> R.drawable.img_cat_supplements
            198L -> R.drawable.img_cat_shoes
            986L -> R.drawable.img_cat_general
            else -> category.imageLink
        }

        /* Category Icon */
        Glide.with(root).load(data).into(photoImage)
        /* Category Label */
        titleText.text = category.name
        /* Category Products Count */
        subtitleText.text = root.context.getString(R.string.product_counter, category.productsCount)

        /* OnClick Listener */
        root.setOnClickListener { (extra as ClickCallback).onClick(item) }
    }

    private fun bindProduct(binding: ItemAddressBinding) = binding.run {
        val manufacturer = item as Manufacturer?

        /* Manufacturer Icon */
        manufacturer?.imageLink?.let { Glide.with(root).load(it).into(iconView) } ?: Glide.with(root).clear(iconView)
        val product = extra as Product
        /* Manufacturer Label */
        val name = manufacturer?.name ?: product.manufacturerName
        subtitleView.text = name
        /* Product Label */
        titleView.text = product.name
    }

    private fun bindReviewsRate(binding: ItemGalleryBinding) = binding.run {
        val rate = item as ReviewsRate

        // Rounds up to one decimal, so 3.41 becomes 3.5 and 3.0 stays 3.0. Building from toString
        // keeps the decimal value the rate prints as, so binary representation error cannot lift
        // it a tenth under RoundingMode.UP. toFloat then gives the same floats as the literals
        // below, so 3.9 meets the 3.9f range end exactly.
        val rateValue = BigDecimal(rate.rate.toString()).setScale(1, RoundingMode.UP).toFloat()

        // Star n is half for n-0.5 through n-0.1 and full from n upward. A one-decimal value never
        // falls between x.9 and x+1.0. With 3.5, stars one to three are full, four is half, and
        // five is left empty, also on a recycled row.
        listOf(imageOne, imageTwo, imageThree, imageFour, imageFive).forEach { it.setImageDrawable(null) }
        when {
            // A rate under 0.5, such as 0.2 after rounding, matches no branch here or below, so
            // all five stars stay empty.
            rateValue in 0.5f..0.9f -> imageOne.setImageResource(R.drawable.ic_star_half_24px)
            rateValue >= 1.0f -> imageOne.setImageResource(R.drawable.ic_star_24px)
        }

        when {
            rateValue in 1.5f..1.9f -> imageTwo.setImageResource(R.drawable.ic_star_half_24px)
            rateValue >= 2.0f -> imageTwo.setImageResource(R.drawable.ic_star_24px)
        }

        when {
            rateValue in 2.5f..2.9f -> imageThree.setImageResource(R.drawable.ic_star_half_24px)
            rateValue >= 3.0f -> imageThree.setImageResource(R.drawable.ic_star_24px)
        }

        when {
            rateValue in 3.5f..3.9f -> imageFour.setImageResource(R.drawable.ic_star_half_24px)
            rateValue >= 4.0f -> imageFour.setImageResource(R.drawable.ic_star_24px)
        }

        when {
            rateValue in 4.5f..4.9f -> imageFive.setImageResource(R.drawable.ic_star_half_24px)
            rateValue >= 5.0f -> imageFive.setImageResource(R.drawable.ic_star_24px)
        }

        /* Reviews count label */
        titleView.text = root.context.getString(R.string.review_counter, rate.count)

        /* OnClick Listener */
        root.setOnClickListener { (extra as () -> Any?).invoke() }
    }

    /**
     * Builds the binding class that matches getLayout for the same type. The root view is cast to
     * that layout's root type: ConstraintLayout for type 0, FrameLayout for 1, LinearLayout for 2
     * and FrameLayout for 3. Each required child that comes back null raises NullPointerException
     * with the ID's resource name.
     */
    override fun initializeViewBinding(view: View): c2.a_2 = when (type) {
        0 -> {
            val avatarImage = T2.i_2.m(view, R.id.avatarImage) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.avatarImage)}")

            val nameText = T2.i_2.m(view, R.id.nameText) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.nameText)}")

            ProfileHeaderBinding(view as ConstraintLayout, avatarImage, nameText)
        }
        1 -> {
            val photoImage = T2.i_2.m(view, R.id.photoImage) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.photoImage)}")

            val titleText = T2.i_2.m(view, R.id.titleText) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.titleText)}")

            val subtitleText = T2.i_2.m(view, R.id.subtitleText) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.subtitleText)}")

            ImageRowBinding(view as FrameLayout, photoImage, titleText, subtitleText)
        }
        2 -> {
            val subtitleView = T2.i_2.m(view, R.id.subtitleView) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.subtitleView)}")

            val iconView = T2.i_2.m(view, R.id.iconView) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.iconView)}")

            val titleView = T2.i_2.m(view, R.id.titleView) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.titleView)}")

            ItemAddressBinding(view as LinearLayout, subtitleView, iconView, titleView)
        }
        else -> {
            // The rating layout's countLabel fills the binding's titleView slot, which
            // bindReviewsRate uses for the review count.
            val titleView = T2.i_2.m(view, R.id.countLabel) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.countLabel)}")

            val imageOne = T2.i_2.m(view, R.id.imageOne) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.imageOne)}")

            val imageTwo = T2.i_2.m(view, R.id.imageTwo) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.imageTwo)}")

            val imageThree = T2.i_2.m(view, R.id.imageThree) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.imageThree)}")

            val imageFour = T2.i_2.m(view, R.id.imageFour) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.imageFour)}")

            val imageFive = T2.i_2.m(view, R.id.imageFive) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.imageFive)}")

            ItemGalleryBinding(view as FrameLayout, titleView, imageOne, imageTwo, imageThree, imageFour, imageFive)
        }
    }
}
