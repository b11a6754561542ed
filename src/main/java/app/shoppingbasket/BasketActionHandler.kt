package app.shoppingbasket

import android.view.View
import com.zalritia.app.R
import com.zalritia.app.ui.shopping_basket.ShoppingBasketFragment
import nav.ItemMatcher

/** The empty basket's button: back to the shop. */
class BasketActionHandler(val kind: Int, val fragment: ShoppingBasketFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        ItemMatcher.navController(fragment).navigate(R.id.shop)
    }
}
