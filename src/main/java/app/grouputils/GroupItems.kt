package app.grouputils

import com.xwray.groupie.Item

/** Groupie's GroupUtils over an adapter's item list. */
object GroupItems {
    fun count(items: List<Item<*>>) = items.size
    fun itemAt(index: Int, items: List<Item<*>>) = items[index]
}
