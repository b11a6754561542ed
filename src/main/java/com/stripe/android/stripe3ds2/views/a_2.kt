package com.stripe.android.stripe3ds2.views

import android.view.View
import app.checkout.items.ExpandableCategoryItem
import com.zalritia.app.R
import com.zalritia.app.ui.shopping_basket.ShoppingBasketFragment
import nav.ItemMatcher

/** A merged click listener (not Stripe); kind 8: an expandable row opens or closes its group; kind 10: the basket's main button opens the cart recap (vouchers). */
class a_2(val target: Any?, val kind: Int, val capture: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            8 -> (target as ExpandableCategoryItem).run {
                expandableGroup.onToggleExpanded()
                viewBinding?.expandIcon?.setImageResource(if (expandableGroup.isExpanded) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down)
                (capture as? () -> Unit)?.invoke()
            }
            10 -> ItemMatcher.navController(target as ShoppingBasketFragment).navigate(R.id.voucherInputFragment)
            else -> Unit
        }
    }
}
