package app.checkout.items

/** A labelled spinner row: MultiTypeItem's spinner variant (onSelected, items). */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias SpinnerField<T> = MultiTypeItem
