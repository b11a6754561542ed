/*
 * Subclasses give the layout id and the bind code, which Groupie's getLayout and bind reach;
 * initializeViewBinding stays abstract, so subclasses supply it too.
 */
package app.list

import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem

/** Groupie's BindableItem under other member names. */
abstract class AbstractItem : BindableItem<ViewBinding>() {
    abstract fun getLayoutId(): Int
    abstract fun bindViewHolder(binding: ViewBinding, position: Int)

    override fun getLayout() = getLayoutId()
    override fun bind(viewBinding: ViewBinding, position: Int) = bindViewHolder(viewBinding, position)
}
