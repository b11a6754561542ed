package app.checkout.items

/** An option row's data: the same four fields as Item. */
typealias SelectableItem<T> = Item<T>
