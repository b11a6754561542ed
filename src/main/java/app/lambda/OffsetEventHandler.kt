/*
 * Turns each event into an offset with J5.v0_2.z(event, false), passes the event and the wrapped
 * offset to handler, and then calls J5.v0_2.l on the event. Both kind branches run the same steps.
 */
package app.lambda

import kotlin.jvm.internal.Lambda

class OffsetEventHandler(
    @JvmField val handler: P7.e_2,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), P7.c_2 {
    override fun invoke(p1: Any?): Any? {
        val event = p1 as m0.g_2
        when (kind) {
            0 -> {
                val offset = J5.v0_2.z(event, false)
                handler.invoke(event, c0.c_2(offset))
                J5.v0_2.l(event)
            }

            else -> {
                val offset = J5.v0_2.z(event, false)
                handler.invoke(event, c0.c_2(offset))
                J5.v0_2.l(event)
            }
        }
        return C7.s_2.a
    }
}
