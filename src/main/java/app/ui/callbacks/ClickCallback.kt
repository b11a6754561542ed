package app.ui.callbacks

/** A one-argument item callback. */
typealias ClickCallback = (Any?) -> Any?
