package I

/** Text selection colors: the handle and the background. */
class w_2(@JvmField val a: Long, @JvmField val b: Long)

/** The selection colors' local: a its key. */
object x_2 {
    @JvmField val a = M.a0_2<Any?>()
}
