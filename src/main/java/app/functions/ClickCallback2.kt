package app.functions

/** A two-argument callback. */
typealias ClickCallback2 = (Any?, Any?) -> Any?
