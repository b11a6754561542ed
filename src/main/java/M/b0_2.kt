package M

open class b0_2 {
    open fun a(value: Any?) {}
}
