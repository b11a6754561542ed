package app.ui.holders

/** A link row: ClickDispatcher 12 hands its item to its callback. */
class PageLinkHolder(@JvmField val item: Any?, @JvmField val callback: ((Any?) -> Any?)?)
