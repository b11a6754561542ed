package C7

/** kotlin.Unit under its shrunk name. */
object s_2 {
    @JvmField
    val a: Unit = Unit
}
