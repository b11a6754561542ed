package functions

/** A one-argument callback, as the compiled ObserverAdapter names it. */
typealias ClickCallback = (Any?) -> Any?
