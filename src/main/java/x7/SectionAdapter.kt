package x7

import androidx.recyclerview.widget.AdapterListUpdateCallback
import com.xwray.groupie.Group

/** Groupie's adapter with its groups replaced at once (setItems) and a change callback for DiffUtil results. */
class SectionAdapter : h_2() {
    val groups = mutableListOf<Group>()
    val listUpdateCallback = AdapterListUpdateCallback(this)

    fun setItems(items: List<Any>) {
        groups.clear()
        items.forEach { groups += it as Group }
        update(groups)
    }
}
