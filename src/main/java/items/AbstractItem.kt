package items

import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem

/** Groupie's BindableItem with createBinding as the name of initializeViewBinding. */
abstract class AbstractItem : BindableItem<ViewBinding>() {
    abstract fun createBinding(view: View): ViewBinding

    override fun initializeViewBinding(view: View) = createBinding(view)
}
