package app.checkout.items

/** The input field item, under the name ClickDispatcher's default branch casts to. */
typealias SearchBarHolder = IconInputItem

/** The field's listener, which receives the typed text. */
val SearchBarHolder.onSuggestionSelected: ((String) -> Unit)?
    get() = listener
