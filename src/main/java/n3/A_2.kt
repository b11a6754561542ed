package n3

/** A Facebook login manager: d logs out. */
open class A_2 {
    open fun d() {}
}
