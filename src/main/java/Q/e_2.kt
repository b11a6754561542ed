package Q

/** A persistent map builder: put, then a() builds. */
class e_2(from: Map<Any?, Any?>) {
    private val map = LinkedHashMap(from)

    fun put(key: Any?, value: Any?): Any? = map.put(key, value)

    fun a(): Map<Any?, Any?> = LinkedHashMap(map)
}
