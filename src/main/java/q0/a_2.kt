package q0

/** A composable lambda. */
open class a_2 {
    open fun a(composer: M.j_2, changed: Int): Any? = C7.s_2.a
}
