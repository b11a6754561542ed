package app.ui.items

import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Groupie's BindableItem with a layoutId property, a one-argument getSpanSize and a bind of
 * c2.a_2 bindings.
 */
abstract class AbstractItem : BindableItem<ViewBinding>() {
    open val layoutId: Int get() = layout

    open fun getSpanSize(spanCount: Int) = spanCount
    override fun getSpanSize(spanCount: Int, position: Int) = getSpanSize(spanCount)

    override fun getLayout() = layoutId
    open fun bind(viewBinding: c2.a_2, position: Int) = Unit
    override fun bind(viewBinding: ViewBinding, position: Int) = bind(viewBinding as c2.a_2, position)
}
