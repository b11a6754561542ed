package keyvalues

/** Custom keys, at most [maxEntries]. */
class KeysMap(val maxEntries: Int) {
    val keys = LinkedHashMap<String, String>()
}
