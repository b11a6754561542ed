package B0

import androidx.recyclerview.widget.DiffUtil
import com.xwray.groupie.Group

/** Old and new top-level groups of a list compared by identity. */
class ItemDiffCallback(val oldItems: List<Group>, val newItems: List<Any>) : DiffUtil.Callback() {
    override fun getOldListSize() = oldItems.size
    override fun getNewListSize() = newItems.size
    override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = oldItems[oldPosition] === newItems[newPosition]
    override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = false
}
