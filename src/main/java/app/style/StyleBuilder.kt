/*
 * Mutable holder whose map and name feed the ProgrammaticStyle constructor; attributes exposes
 * that same map.
 */
package app.style

data class StyleBuilder(
    val attrResToValueResMap: MutableMap<Int, Int> = HashMap(),
    var name: String = "a programmatic style"
) {
    val attributes: MutableMap<Int, Int> get() = attrResToValueResMap

    override fun toString(): String {
        return "Builder(attrResToValueResMap=$attrResToValueResMap, name=$name)"
    }
}
