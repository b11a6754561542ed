package items

import app.checkout.items.DetailRowItem

/** Title row heading one of the product page's sections. */
class ExpandableItem(title: String) : DetailRowItem(title)
