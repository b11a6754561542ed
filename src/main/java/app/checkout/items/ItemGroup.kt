package app.checkout.items

import com.xwray.groupie.Group
import com.xwray.groupie.GroupDataObserver
import com.xwray.groupie.Item

class ItemGroup(list: ArrayList<Item<*>>) : Group {
    val items = ArrayList<Item<*>>()

    /** The account menu passes a plain list of its buttons. */
    constructor(list: List<Item<*>>) : this(ArrayList(list))

    init {
        // Interleaves the list: even positions take the first half, odd positions the second half
        for (i in list.indices) {
            // With 5 items the odd offset is 2 + 1 = 3, giving the order 0, 3, 1, 4, 2. With 4
            // items it is 0, 2, 1, 3.
            val index: Int = if (i % 2 == 0) { i / 2 }
            else { (i - 1) / 2 + (list.size / 2f).toInt() + if (list.size % 2 == 1) { 1 } else { 0 } }
            items.add(list[index])
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItem(position: Int): Item<*> = items[position]

    override fun getPosition(item: Item<*>): Int = items.indexOf(item)

    /**
     * No observer is kept, so no change is ever announced. The items are fixed at construction.
     */
    override fun registerGroupDataObserver(groupDataObserver: GroupDataObserver) = Unit

    override fun unregisterGroupDataObserver(groupDataObserver: GroupDataObserver) = Unit
}
