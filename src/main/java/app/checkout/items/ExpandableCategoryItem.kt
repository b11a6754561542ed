/*
 * Summary row for an expandable group. It reuses DetailRowItem's row binding with an upper-cased
 * label, then adds a chevron and bold title text at level 1. setExpandableGroup must run before
 * bindRow, because bindRow reads the lateinit group's item count and expanded flag. One a_2
 * listener, built with this item, 8 and clickAction, handles taps on both the chevron and the
 * whole row.
 */
package app.checkout.items

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.annotation.DrawableRes
import androidx.viewbinding.ViewBinding
import app.databinding.ItemSummaryBinding
import app.expandable.ExpandableGroup
import app.expandable.ExpandableItem
import app.util.ColorResolver
import com.zalritia.app.R
import com.stripe.android.stripe3ds2.views.a_2
import java.util.Locale

/**
 * Upper-cases the label in the default locale before passing it up, with count fixed at -1 and
 * seeMore at false.
 */
class ExpandableCategoryItem(label: String, level: Int = 1, value: String? = null, @DrawableRes icon: Int? = null, val alwaysShowIcon: Boolean = false, clickAction: (() -> Unit)? = null)
    : DetailRowItem(label.uppercase(Locale.getDefault()), -1, level, seeMore = false, value = value, icon = icon, clickAction = clickAction),
    ExpandableItem {

    lateinit var expandableGroup: ExpandableGroup
        private set
    /**
     * Holds the most recent binding and stays null until the first bindRow.
     */
    var viewBinding: ItemSummaryBinding? = null
    val toggleListener: a_2 = a_2(this, 8, clickAction)

    override fun setExpandableGroup(expandableGroup: ExpandableGroup) {
        this.expandableGroup = expandableGroup
    }

    fun bindViewHolder(binding: ViewBinding, position: Int) {
        binding as ItemSummaryBinding
        bindRow(binding, position)
    }

    override fun bindRow(binding: ItemSummaryBinding, position: Int) {
        super.bindRow(binding, position)
        viewBinding = binding

        // The chevron shows when the group has items or alwaysShowIcon is set.
        binding.expandIcon.visibility = if (expandableGroup.items.count() > 0 || alwaysShowIcon) View.VISIBLE else View.GONE
        binding.expandIcon.setImageResource(if (expandableGroup.expanded) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down)
        binding.expandIcon.setOnClickListener(toggleListener)

        val context: Context = binding.root.context
        val nameColor = ColorResolver.resolveColor(context, R.color.colorPrimaryLight)

        // Category
        binding.titleText.setTextColor(nameColor)
        binding.titleText.setTypeface(binding.titleText.typeface, if (level == 1) Typeface.BOLD else Typeface.NORMAL)

        binding.root.setOnClickListener(toggleListener)
    }
}
