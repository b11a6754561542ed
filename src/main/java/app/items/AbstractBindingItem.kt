package app.items

import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem

/** Another name of Groupie's BindableItem. */
abstract class AbstractBindingItem<T : ViewBinding> : BindableItem<T>()
