package app.checkout.items

/** The input field item, under the name ClickDispatcher's default branch casts to. */
typealias SearchBarHolder = IconInputItem
