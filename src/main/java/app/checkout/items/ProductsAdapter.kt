package app.checkout.items

/** The paged product section under the name the product list uses. */
typealias ProductsAdapter = PagedSectionItem
