package M

/** A composition-local key. */
open class a0_2<T> {
    open fun v(value: Any?, composer: j_2): Any? = value
}
