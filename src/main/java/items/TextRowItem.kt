package items

/** A one-text row (the account menu's version line, the addresses screen's note): ContentItem's text mode. */
typealias TextRowItem = app.checkout.items.ContentItem
