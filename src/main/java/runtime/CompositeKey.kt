/*
 * A data class, so equality and hashCode compare both key and dataKey.
 */
package runtime

data class CompositeKey(val key: Any, val dataKey: Any)
