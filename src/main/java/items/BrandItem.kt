package items

import android.view.View
import androidx.annotation.ColorRes
import app.checkout.items.ProductRowItem
import com.xwray.groupie.Group

/** A shortcut row of the categories tab: its title in the given colour; a tap hands on the view, the title and the colour. */
class BrandItem(title: String, @ColorRes imageRes: Int, clickDispatcher: (View, String, Int) -> Unit) :
    Group by ProductRowItem(title, null, imageRes, null, View.OnClickListener { clickDispatcher(it, title, imageRes) })
