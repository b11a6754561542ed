/*
 * Renders one of three kinds of list rows, chosen by `kind`: a manufacturer header (0), an
 * HTML-labelled check row (1), or a relay pickup option (any other value). `createBinding` finds
 * the child views of the layout that `getLayout` picks, `bind` fills them from `item` and attaches
 * listeners, and `unbind` detaches the check row's listener before recycling. `expanded` is the
 * header's expanded state and the checked state of the other two kinds. `binding` is filled by
 * `bind` for kinds 1 and up, and `toggle` depends on it, so `toggle` may only run after a relay
 * row has been bound.
 */
package app.checkout.items

import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.b_2
import com.bumptech.glide.c_2
import com.zalritia.app.R
import com.zalritia.app.model.api.cart.relays.Relay
import com.zalritia.app.model.api.manufacturers.Manufacturer

import app.databinding.ArticleBinding
import app.databinding.CheckRowBinding
import app.databinding.ItemOptionBinding
import app.manufacturers.ManufacturerFragmentConsumer
import app.ui.clicks.ClickDispatcher

import actions.Action2
import bindings.LayoutBinding
import callbacks.Callback
import colors.ColorResolver
import items.AbstractItem
import items.ItemHolder
import listeners.CheckedChangeListener
import markup.HtmlParser
import util.ListUtils
import views.ChildViews

class MixedItemAdapter : AbstractItem {
    /**
     * Picks the layout, the binding class and the `bind` branch, and decides which type `item`
     * must have.
     */
    val kind: Int
    /**
     * A Manufacturer for kind 0, an HTML String for kind 1, otherwise a Relay; any other type
     * fails the casts in `bind` and `toggle`.
     */
    val item: Any

    // Bound view binding of the row; the manufacturer header keeps its second callback here instead
    var binding: Any? = null
    /**
     * For kind 0 it shows the description and hides the read-more button; for the other kinds it
     * sets the checkbox or radio state.
     */
    var expanded: Boolean = false
    /**
     * For relay rows `toggle` casts this to Action2<Relay, Boolean>, so it must be that type or
     * null.
     */
    val callback: Callback<*>?

    /** The header's link taps (0 or 1): its first callback. */
    @Suppress("UNCHECKED_CAST")
    val onLinkClick: ((Int) -> Any?)?
        get() = callback as ((Int) -> Any?)?

    /** The header's read-more tap, given the description: the second callback, kept in binding. */
    val itemCallback: Any?
        get() = binding

    /**
     * Always kind 0 and collapsed; the kind 0 branch of `bind` never assigns `binding`, so the
     * second consumer stays readable through `itemCallback`.
     */
    constructor(item: Manufacturer, fragment: ManufacturerFragmentConsumer, consumer: ManufacturerFragmentConsumer) {
        kind = 0
        this.item = item
        this.expanded = false
        this.callback = fragment
        this.binding = consumer
    }

    /**
     * Here `binding` starts null and is only set once `bind` runs.
     */
    constructor(item: Any, expanded: Boolean, callback: Callback<*>?, kind: Int) {
        this.kind = kind
        this.item = item
        this.expanded = expanded
        this.callback = callback
    }

    /**
     * Each branch checks views in a fixed order and sets `missingId` before each lookup, so the
     * exception names the first one absent. For example, with dateText and readButton found but
     * titleText missing, the message names titleText.
     */
    override fun createBinding(view: View): LayoutBinding {
        when (kind) {
            0 -> {
                var missingId = R.id.dateText
                val dateText = ChildViews.find(view, R.id.dateText) as TextView?
                if (dateText != null) {
                    missingId = R.id.readButton
                    val readButton = ChildViews.find(view, R.id.readButton) as Button?
                    if (readButton != null) {
                        missingId = R.id.titleText
                        val titleText = ChildViews.find(view, R.id.titleText) as TextView?
                        if (titleText != null) {
                            missingId = R.id.thumbnailImage
                            val thumbnailImage = ChildViews.find(view, R.id.thumbnailImage) as ImageView?
                            if (thumbnailImage != null) {
                                missingId = R.id.authorText
                                val authorText = ChildViews.find(view, R.id.authorText) as TextView?
                                if (authorText != null) {
                                    return ArticleBinding(
                                        view as ConstraintLayout,
                                        dateText,
                                        readButton,
                                        titleText,
                                        thumbnailImage,
                                        authorText
                                    )
                                }
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            // The check row's layout needs only the checkbox.
            1 -> {
                val checkBox = ChildViews.find(view, R.id.checkBox) as CheckBox?
                if (checkBox != null) {
                    return CheckRowBinding(view as FrameLayout, checkBox)
                } else {
                    val missingId = view.resources.getResourceName(R.id.checkBox)
                    throw NullPointerException("Missing required view with ID: " + missingId)
                }
            }

            else -> {
                // Order checked is arrowView, addressView, container, radioButton.
                var missingId = R.id.arrowView
                val arrowView = ChildViews.find(view, R.id.arrowView) as TextView?
                if (arrowView != null) {
                    missingId = R.id.addressView
                    val addressView = ChildViews.find(view, R.id.addressView) as TextView?
                    if (addressView != null) {
                        missingId = R.id.container
                        val container = ChildViews.find(view, R.id.container) as FrameLayout?
                        if (container != null) {
                            missingId = R.id.radioButton
                            val radioButton = ChildViews.find(view, R.id.radioButton) as RadioButton?
                            if (radioButton != null) {
                                return ItemOptionBinding(
                                    view as FrameLayout,
                                    arrowView,
                                    addressView,
                                    container,
                                    radioButton
                                )
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }

    override fun bind(viewBinding: LayoutBinding, position: Int) {
        when (kind) {
            0 -> {
                val dynamicBinding = viewBinding as ArticleBinding
                val res = dynamicBinding.rootView.context
                val linkPortion = res.getString(R.string.manufacturer_link_portion)

                val manufacturer = item as Manufacturer
                // The format argument always contains " / ", so the `/` search below finds a
                // slash.
                val description = res.getString(R.string.manufacturer_description, linkPortion + " / " + manufacturer.name)
                val settingsName = manufacturer.name
                val sb = ColorResolver.getColor(dynamicBinding.rootView.context, R.color.colorPrimary)

                val builder2 = SpannableStringBuilder(description)

                // Find index of slash
                val slashIndex = description.indexOf('/')
                // Text from the start up to the first slash becomes tap target 0; 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                builder2.setSpan(ColoredClickSpan(this, sb, 0), 0, slashIndex, 33)

                // The first case-sensitive match of the link text becomes tap target 1, matching
                // the (Int) argument of `onLinkClick`.
                val vegChunk2 = description.indexOf(linkPortion, 0, false)
                builder2.setSpan(ColoredClickSpan(this, sb, 1), vegChunk2, vegChunk2 + linkPortion.length, 33)

                // Everything from the first occurrence of the manufacturer name to the end gets
                // the secondary colour.
                val currentName = description.indexOf(settingsName, 0, false)
                builder2.setSpan(ForegroundColorSpan(ColorResolver.getColor(res, R.color.secondary)), currentName, description.length, 33)

                dynamicBinding.titleText.text = builder2
                // Without LinkMovementMethod the clickable spans set above would not receive taps.
                dynamicBinding.titleText.movementMethod = LinkMovementMethod.getInstance()
                dynamicBinding.dateText.text = settingsName

                val htmlContent = manufacturer.description

                // API 24 and later go through HtmlParser; older versions use the single-argument
                // Html.fromHtml.
                dynamicBinding.authorText.text = if (Build.VERSION.SDK_INT >= 24) {
                    HtmlParser.parse(htmlContent)
                } else {
                    Html.fromHtml(htmlContent)
                }

                b_2.c(res).f(res).n(manufacturer.imageLink).x(dynamicBinding.thumbnailImage)
                // 0 is View.VISIBLE and 8 is View.GONE, so the description only shows when
                // expanded.
                val expandedVisibility = if (expanded) 0 else 8
                dynamicBinding.authorText.visibility = expandedVisibility
                // The read-more button shows only while collapsed and when the check on the
                // description passes.
                val readButtonVisibility = if (!expanded && c_2.t(manufacturer.description)) 0 else 8
                dynamicBinding.buttonReadMore.visibility = readButtonVisibility
                dynamicBinding.buttonReadMore.setOnClickListener(ClickDispatcher(15, this))
            }

            1 -> {
                val splitBinding = viewBinding as CheckRowBinding
                // Kept so the lines below, and later code, can reach the checkbox through
                // `binding`.
                binding = splitBinding

                val html = if (Build.VERSION.SDK_INT >= 24) {
                    HtmlParser.parse(item as String)
                } else {
                    Html.fromHtml(item as String)
                }
                splitBinding.checkBox.text = html

                (binding as CheckRowBinding).checkBox.isChecked = expanded
                (binding as CheckRowBinding).checkBox.setOnCheckedChangeListener(CheckedChangeListener(2, this))
            }

            else -> {
                // Stored so that `toggle` can later update the radio button and container without
                // a rebind.
                binding = viewBinding as ItemOptionBinding

                (binding as ItemOptionBinding).radioButton.isChecked = expanded
                (binding as ItemOptionBinding).container.isSelected = expanded

                val relay = item as Relay

                (binding as ItemOptionBinding).nameView.text = relay.name

                val shared = ListUtils.instance
                // For example, address1 "Main St 1", postal code "12345" and city "Town" give
                // "Main St 1, 12345 Town".
                val formattedAddress = "${relay.address1}, ${relay.postalCode} ${relay.city}"
                (binding as ItemOptionBinding).addressView.text = formattedAddress

                (binding as ItemOptionBinding).rootView.setOnClickListener(IndexedClickListener(this, 0))
                (binding as ItemOptionBinding).radioButton.setOnClickListener(IndexedClickListener(this, 1))
            }
        }
    }

    /**
     * For kind 1 the checked listener is removed first, so a recycled checkbox whose state is set
     * by another item does not report to this one.
     */
    override fun unbind(viewHolder: ItemHolder) {
        when (kind) {
            1 -> {
                (viewHolder.binding as CheckRowBinding).checkBox.setOnCheckedChangeListener(null)
                super.unbind(viewHolder)
            }

            else -> super.unbind(viewHolder)
        }
    }

    override fun getLayout(): Int = when (kind) {
        0 -> R.layout.news_entry
        1 -> R.layout.check_row
        else -> R.layout.item_option
    }

    /**
     * Only ever selects: if already selected it returns at once, so a second tap never deselects
     * and the callback is not called again.
     */
    fun toggle() {
        if (expanded) {
            return
        }
        // This point is reached only with `expanded` false, so it always becomes true and the
        // callback always receives true.
        expanded = !expanded
        val isSelected = expanded
        // Fails unless `bind` has stored an ItemOptionBinding, that is for a relay row that has
        // been bound.
        val clz = binding as ItemOptionBinding
        clz.radioButton.isChecked = isSelected
        val clz2 = binding as ItemOptionBinding
        clz2.container.isSelected = expanded
        // A null callback means the selection is applied to the views only, with no notification.
        val clz4 = callback as Action2<Relay, Boolean>?
        if (clz4 != null) {
            val clz3 = item as Relay
            clz4.invoke(clz3, expanded)
        }
    }
}
