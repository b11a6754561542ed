/*
 * Pairs a mutable set of pending values with a callback that takes one value.
 */
package watching

class ObservedSet(@JvmField val pending: MutableSet<Any?>, @JvmField val callback: (Any?) -> Any?)
