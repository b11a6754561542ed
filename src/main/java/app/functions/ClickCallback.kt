package app.functions

/** A one-argument callback. */
typealias ClickCallback = (Any?) -> Any?
