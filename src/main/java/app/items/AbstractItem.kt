/*
 * Subclasses implement the three abstract methods, and each Groupie override forwards its call to
 * one of them unchanged, so Groupie reaches them whenever it lays out or binds a row.
 */
package app.items

import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem

/** Groupie's BindableItem under other member names. */
abstract class AbstractItem<T : ViewBinding> : BindableItem<T>() {
    abstract fun getLayoutRes(): Int
    abstract fun bindView(viewBinding: T, position: Int)
    abstract fun createBinding(view: View): T

    override fun getLayout() = getLayoutRes()
    override fun bind(viewBinding: T, position: Int) = bindView(viewBinding, position)
    override fun initializeViewBinding(view: View) = createBinding(view)
}
