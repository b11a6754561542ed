/*
 * Backs one list row in one of two forms chosen by constructor: a checkable text label (type 0) or
 * a spacer (type 1). The type picks the layout, the span, the binding built by
 * initializeViewBinding and the bind path, so all four must agree for a row. The untyped fields
 * data, checked and margin are read back with casts that fit only the constructor that set them;
 * for the label form, margin holds the click callback.
 */
package app.checkout.items

import android.view.View
import android.widget.CheckedTextView
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import app.databinding.CheckableItemBinding
import app.databinding.SpacerBinding
import app.ui.data.TextItemData
import app.ui.callbacks.ClickCallback as LambdaDispatcher
import app.ui.items.AbstractItem
import app.ui.views.ViewExtensions

import com.zalritia.app.R

import java.io.Serializable

class CheckableItem : AbstractItem {
    /**
     * 0 for the label form and 1 for the spacer; it is set once at construction.
     */
    private val type: Int
    private val data: Serializable?
    private var checked: Boolean
    private val margin: Any?

    constructor(label: TextItemData, checked: Boolean, callback: LambdaDispatcher) {
        this.type = 0
        this.data  = label
        this.checked = checked
        this.margin  = callback
    }

    constructor(height: Int?, checked: Boolean = false, margin: Int? = null) {
        this.type = 1
        this.data  = height
        this.checked = checked
        this.margin  = margin
    }

    override fun getLayout(): Int = if (type == 0) R.layout.checkable_item else R.layout.spacer

    /**
     * Labels take one grid column each, while a spacer spans the whole row, for example 3 columns
     * when spanCount is 3.
     */
    override fun getSpanSize(spanCount: Int): Int = if (type == 0) 1 else spanCount

    override fun bind(viewBinding: c2.a_2, position: Int) {
        when (type) {
            0 -> bindStatusItem(viewBinding as CheckableItemBinding)
            else -> bindSpacerItem(viewBinding as SpacerBinding)
        }
    }

    private fun bindStatusItem(binding: CheckableItemBinding) = binding.run {
        val text = (data as TextItemData).text

        checkedLabel.run {
            this.text = text
            isChecked = checked
            // The callback receives the binding before the flag flips. This listener does not set
            // isChecked itself; the next bind applies the flipped flag to the view.
            setOnClickListener {
                (margin as LambdaDispatcher).onClick(binding)
                checked = !checked
            }
        }
    }

    private fun bindSpacerItem(binding: SpacerBinding) = binding.spacerLayout.run {
        val marginValue = margin as Int?
        if (marginValue != null) ViewExtensions.applyMargin(this, marginValue)

        // A null height returns here, after the optional margin, and leaves the layout params and
        // background as they were.
        val height = data as Int? ?: return@run
        // For a spacer, checked means edge-to-edge, with zero side margins and a transparent
        // background; otherwise both sides get list_item_margin.
        val sidesMargin = if (checked) 0 else binding.root.resources.getDimensionPixelSize(R.dimen.list_item_margin)

        val params = layoutParams as FrameLayout.LayoutParams
        params.height = height

        if (checked) setBackgroundResource(android.R.color.transparent)

        params.marginStart = sidesMargin
        params.marginEnd = sidesMargin
        layoutParams = params
    }

    override fun initializeViewBinding(view: View): c2.a_2 = when (type) {
        0 -> {
            val checkedLabel = T2.i_2.m(view, R.id.nameText) as CheckedTextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.nameText)}")

            CheckableItemBinding(view as ConstraintLayout, checkedLabel)
        }
        else -> {
            val spacerLayout = T2.i_2.m(view, R.id.spacerLayout) as FrameLayout?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.spacerLayout)}")

            SpacerBinding(view as FrameLayout, spacerLayout)
        }
    }
}
