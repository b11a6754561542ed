package app.checkout.items

/** A description row whose "more" tap runs [onToggle] (ClickDispatcher 26, never built). */
class FullDescriptionViewHolder(@JvmField val onToggle: (() -> Any?)?)
