package W

/** A list of interactions (c its change tracker). */
class p_2 : ArrayList<Any?>() {
    @JvmField var c: Any? = null
}
