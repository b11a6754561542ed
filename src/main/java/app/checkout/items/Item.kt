/*
 * One selectable entry: id, title, non-null typed value, selected flag.
 */
package app.checkout.items

data class Item<T : Any>(
    val id: Int,
            val title: String,
            val value: T,
    val isSelected: Boolean
)
