package items

import android.view.View
import app.checkout.items.ProductRowItem
import com.xwray.groupie.Group

/** A list's title row with a back arrow; a tap hands on the view and the title. */
class ToolbarItem(title: String, onBack: (View, String) -> Unit) :
    Group by ProductRowItem(title, null, null, androidx.appcompat.R.drawable.abc_ic_ab_back_material, View.OnClickListener { onBack(it, title) })
