/*
 * A clickable text span that, when tapped, passes its category to the owning CategoryHeaderItem's
 * onCategoryClick. The callback is read at click time and may be null. The span draws its text in
 * a fixed color with no underline.
 */
package app.checkout.items

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import com.zalritia.app.model.api.categories.Category

class CategorySpan(private val owner: CategoryHeaderItem, private val category: Category, @ColorInt private val color: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        owner.onCategoryClick?.invoke(category)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.apply {
            color = this@CategorySpan.color
            isUnderlineText = false
        }
    }
}
