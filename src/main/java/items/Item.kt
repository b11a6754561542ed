package items

/** An item of a list. */
open class Item
