/*
 * Plain holder of a key and an optional data key; unlike CompositeKey, it compares by identity.
 */
package runtime

class KeyedEntry(@JvmField val key: Any, @JvmField val dataKey: Any?)
