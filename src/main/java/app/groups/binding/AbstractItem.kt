/*
 * Subclasses supply layoutId and bindViewHolder; getLayout and bind forward to them, so Groupie
 * inflates and binds each item through these names.
 */
package app.groups.binding

import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem

/** Groupie's BindableItem under other member names. */
abstract class AbstractItem : BindableItem<ViewBinding>() {
    abstract val layoutId: Int
    abstract fun bindViewHolder(viewBinding: ViewBinding, position: Int)

    override fun getLayout() = layoutId
    override fun bind(viewBinding: ViewBinding, position: Int) = bindViewHolder(viewBinding, position)
}
