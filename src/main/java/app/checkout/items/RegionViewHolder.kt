package app.checkout.items

/** The manufacturer header row that the click dispatcher serves: MixedItemAdapter (item, itemCallback). */
typealias RegionViewHolder = MixedItemAdapter
