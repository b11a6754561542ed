package buffer

/** The buffer a Json instance writes into; [kind] 1 is its char buffer. */
class ContentBuffer(@JvmField val kind: Int) {
    @JvmField
    val chars = StringBuilder()
}
