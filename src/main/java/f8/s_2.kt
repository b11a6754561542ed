package f8

/** A scope coroutine. */
interface s_2 : a8.Z_2
