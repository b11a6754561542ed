package a8

/** A job. */
interface Z_2 : G7.h_2 {
    val parent: Z_2?
}
