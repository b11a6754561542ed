package app.callbacks

/** Item callbacks by argument count: the dispatcher lambdas the screens pass. */
typealias Action0 = () -> Any?
typealias ClickCallback = (Any?) -> Any?
typealias Action2 = (Any?, Any?) -> Any?
typealias CarrierSelectListener = (Any?, Any?, Any?) -> Any?
