/*
 * Holds a list of entries, and its elements may be null.
 */
package runtime

class EntryGroup(@JvmField val entries: List<Any?>)
