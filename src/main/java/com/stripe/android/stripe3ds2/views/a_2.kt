package com.stripe.android.stripe3ds2.views

import android.view.View
import app.checkout.items.ExpandableCategoryItem
import com.zalritia.app.R

/** A merged click listener (not Stripe); kind 8: an expandable row opens or closes its group. */
class a_2(val target: Any?, val kind: Int, val capture: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            8 -> (target as ExpandableCategoryItem).run {
                expandableGroup.onToggleExpanded()
                viewBinding?.expandIcon?.setImageResource(if (expandableGroup.isExpanded) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down)
                (capture as? () -> Unit)?.invoke()
            }
            else -> Unit
        }
    }
}
